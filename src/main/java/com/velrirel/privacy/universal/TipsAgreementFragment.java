/*
 * Non-cancelable dialog that takes all its texts from the map given to the constructor, writes the
 * names of the listed agreements into the cancel message and offers two buttons. One button
 * dismisses the dialog and then reports failure through the registered agreement callback, or
 * exits the process when no callback is set. The other dismisses it and shows a new
 * OpenAgreementFragment. onCreate reads the map and binds the views, and onStart sizes the window
 * to the screen.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class TipsAgreementFragment extends Dialog {
	private ArrayList<LinkedTreeMap> agreement = new ArrayList<>();
	private Activity currentActivity;
	private TextView agreement_cancel_tips;
	private Button agreement_btn_still_cancel;
	private Button agreement_btn_return;
	private String cancel_tips;
	private String btn_still_cancel;
	private String btn_return_open;
	private TextView agreement_title;
	private String title;
	private boolean selected;
	private LinkedTreeMap default_value;
	private String addAgreement;

	/**
	 * The context is cast to Activity, so any other Context throws ClassCastException here.
	 */
	public TipsAgreementFragment(Context context, LinkedTreeMap default_value) {
		super(context);
		this.default_value = default_value;
		currentActivity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Back press and outside touches cannot close it, so the two buttons are the only way out.
		setCancelable(false);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(ResourceUtils.getResourceID(currentActivity, "R.layout.tips_fragment_agreement_layout"));

		// Values are cast to String, so each of these keys must hold a string or be absent.
		cancel_tips = (String) default_value.get("cancel_tips");
		btn_still_cancel = (String) default_value.get("btn_still_cancel");
		btn_return_open = (String) default_value.get("btn_return_open");

		title = (String) default_value.get("title");
		agreement = (ArrayList<LinkedTreeMap>) default_value.get("agreements");
		addAgreement = (String) default_value.get("addAgreement");

		// 拼接协议列表到标题内容
		String agreementNames = "";
		// Entries with empty details are skipped, but positions count over the full list. Every
		// entry except the last two gets a trailing 、, the second-to-last gets none, and the last
		// is prefixed with addAgreement. So entries A, B and C give A、B + addAgreement + C.
		for (int i = 0; i < agreement.size(); i++) {
			LinkedTreeMap item = agreement.get(i);
			Agreement entry = new Agreement();
			entry.setAgreement(item.get("agreement").toString());
			entry.setDetails(item.get("details").toString());
			entry.setCheck(selected);
			if (!TextUtils.isEmpty(entry.getDetails())) {
				String name = entry.getAgreement();
				if (i == agreement.size() - 1) {
					agreementNames += addAgreement + name;
				} else if (i == agreement.size() - 2) {
					agreementNames += name;
				} else {
					agreementNames += name + "、";
				}
			}
		}
		// Every occurrence of the placeholder velrirel_agreements_title in the cancel text becomes
		// the joined names.
		cancel_tips = cancel_tips.replace("velrirel_agreements_title", agreementNames);

		agreement_cancel_tips = findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_cancel_tips"));
		agreement_btn_still_cancel = findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_btn_still_cancel"));
		agreement_btn_return = findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_btn_return"));

		agreement_title = findViewById(ResourceUtils.getResourceID(currentActivity, "R.id.agreement_title"));
		agreement_title.setText(title);

		NoUnderLineSpan spans = new NoUnderLineSpan();
		if (agreement_cancel_tips.getText() instanceof Spannable) {
			Spannable text = (Spannable) agreement_cancel_tips.getText();
			text.setSpan(spans, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		agreement_cancel_tips.setMovementMethod(LinkMovementMethod.getInstance());

		// 设置内容
		agreement_cancel_tips.setText(cancel_tips);
		agreement_btn_still_cancel.setText(btn_still_cancel);
		agreement_btn_return.setText(btn_return_open);

		agreement_btn_still_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TipsAgreementFragment.this.dismiss();
				// Without a registered agreement callback, refusing ends the process; with one,
				// onFailed lets the host decide what happens next.
				if (AgreementCommponent.getInstance().getAgreementCallBack() == null) {
					System.exit(0);
				} else {
					AgreementCommponent.getInstance().getAgreementCallBack().onFailed();
				}
			}
		});

		agreement_btn_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TipsAgreementFragment.this.dismiss();
				new OpenAgreementFragment(currentActivity).show();
			}
		});
	}

	@Override
	public void onStart() {
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		Point point = new Point();
		display.getSize(point);
		// The width is half the screen width in landscape and 80% in portrait, and the height
		// wraps the content: a 1920x1080 screen gives 960 pixels, and 1080x1920 gives 864.
		if (point.x > point.y) {
			// 横屏
			lp.width = (int) (point.x * 0.5);
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		} else {
			// 竖屏
			lp.width = (int) (point.x * 0.8);
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		getWindow().setAttributes(lp);
		super.onStart();
	}

	/**
	 * Clears the underline flag after the base class sets it, so text under this span draws
	 * without an underline.
	 */
	public static class NoUnderLineSpan extends UnderlineSpan {
		@Override
		public void updateDrawState(TextPaint tp) {
			super.updateDrawState(tp);
			tp.setUnderlineText(false);
		}
	}

}
