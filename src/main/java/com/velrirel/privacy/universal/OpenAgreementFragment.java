/*
 * Built on an Activity, which it needs for resource lookups, for saving consent and for launching
 * the next screen. onCreate fills the texts from the language map that AgreementTools returns and
 * lists its agreements unticked, and the adapter's select flag drives the agree button. Agreeing
 * records consent and the current version, then either tells the registered agreement callback or
 * replaces the host with TopAgreementJapanActivity. Cancelling swaps this dialog for the tips
 * dialog built from the same map.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

/**
 * The agree dialog: the language's texts and agreements; agree is enabled once every agreement is
 * ticked.
 */
public class OpenAgreementFragment extends Dialog {
	private Activity currentActivity;

	public OpenAgreementFragment(Context context) {
		super(context);
		// The cast throws ClassCastException for a context that is not an Activity.
		currentActivity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Back and outside taps cannot close it, so only the two buttons end the dialog.
		setCancelable(false);

		// Must come before setContentView, because Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(ResourceUtils.getResourceID(currentActivity, "R.layout.open_fragment_agreement_layout"));

		final LinkedTreeMap map = AgreementTools.getAgreement(currentActivity);
		((TextView) findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_title"))).setText((String) map.get("title"));
		((TextView) findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_tips"))).setText((String) map.get("tips"));
		final Button agreement_btn_ok = findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_btn_ok"));
		Button agreement_btn_cancel = findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_btn_cancel"));
		agreement_btn_ok.setText((String) map.get("btn_agree"));
		agreement_btn_cancel.setText((String) map.get("btn_cancel"));
		// Starts disabled because every item starts unticked.
		agreement_btn_ok.setEnabled(false);

		AgreementAdapter adapter = new AgreementAdapter(currentActivity, (String) map.get("item_tips"), agreements(map, false));
		adapter.setChangeListener(new AgreementAdapter.OnChangeSelected() {
			@Override
			public void onSelect(boolean select) {
				agreement_btn_ok.setEnabled(select);
			}
		});
		((ListView) findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_list_view"))).setAdapter(adapter);

		agreement_btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				OpenAgreementFragment.this.dismiss();
				// Consent and version are saved before the callback runs, so any code it triggers
				// already sees the agreement accepted.
				AgreementTools.save_agreement(currentActivity, true);
				AgreementTools.saveLocalVersion(currentActivity, AgreementTools.getCurrentVersion(currentActivity));
				if (AgreementCommponent.getInstance().getAgreementCallBack() != null) {
					AgreementCommponent.getInstance().getAgreementCallBack().onSuccess();
				} else {
					// With no callback registered, this dialog opens the next screen itself and
					// closes the host activity.
					currentActivity.startActivity(new Intent(currentActivity, TopAgreementJapanActivity.class));
					currentActivity.finish();
				}
			}
		});

		agreement_btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				OpenAgreementFragment.this.dismiss();
				// Passes the same map so the tips dialog shows this language's texts.
				new TipsAgreementFragment(currentActivity, map).show();
			}
		});
	}

	/** The language's agreements (item 0 is the "all" entry), each ticked or not. */
	static List<Agreement> agreements(LinkedTreeMap map, boolean check) {
		List<Agreement> list = new ArrayList<>();
		// A map without an "agreements" list makes this loop throw NullPointerException.
		for (Object item : (List) map.get("agreements")) {
			Agreement agreement = new Agreement();
			agreement.setAgreement((String) ((LinkedTreeMap) item).get("agreement"));
			agreement.setDetails((String) ((LinkedTreeMap) item).get("details"));
			agreement.setCheck(check);
			list.add(agreement);
		}
		return list;
	}

	/** The class name of the activity that comes after the agreement (manifest meta-data). */
	public String getMainActivity() {
		return AgreementTools.getMetaData(currentActivity, "main_activity");
	}
}
