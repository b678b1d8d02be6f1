/*
 * Builds a title-less dialog from the agreement map that AgreementTools returns. The map's title
 * heads the dialog. The list rows come from OpenAgreementFragment.agreements, marked by whether
 * the user has already agreed. The map's btn_close text labels the single button. The dialog only
 * reads agreement state, and its button just dismisses it.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

/** Shows the language's agreements, ticked when agreed to; nothing is saved here. */
public class ShowAgreementFragment extends Dialog {
	private Activity currentActivity;

	public ShowAgreementFragment(Context context) {
		super(context);
		// The cast means this dialog must be built with an Activity; any other Context throws
		// ClassCastException here.
		currentActivity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android requires the no-title feature to be requested before content is set, so this
		// call must stay ahead of setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(ResourceUtils.getResourceID(currentActivity, "R.layout.show_fragment_agreement_layout"));

		// The title, item_tips and btn_close entries are cast to String, so a missing key passes
		// null on to the views.
		LinkedTreeMap map = AgreementTools.getAgreement(currentActivity);
		((TextView) findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_title"))).setText((String) map.get("title"));
		((ListView) findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_list_view"))).setAdapter(
				new AgreementAdapter(currentActivity, (String) map.get("item_tips"), OpenAgreementFragment.agreements(map, AgreementTools.isAgreement(currentActivity))));
		Button agreement_btn_ok = findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_btn_ok"));
		agreement_btn_ok.setText((String) map.get("btn_close"));
		agreement_btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ShowAgreementFragment.this.dismiss();
			}
		});
	}
}
