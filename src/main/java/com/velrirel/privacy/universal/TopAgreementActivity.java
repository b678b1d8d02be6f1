/*
 * Entry screen for the agreement flow. Based on AgreementTools.isAgreement, the stored agreement
 * map and a server version check, it either shows the agreement dialog or starts
 * TopAgreementJapanActivity and finishes. Three quick taps also jump straight to that activity.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.internal.LinkedTreeMap;
import com.velrirel.utils.util.LogUtil;
import com.velrirel.utils.util.LogUtils;

public class TopAgreementActivity extends Activity {
	final static int COUNTS = 3;
	final static long DURATION = 1000l;
	/**
	 * Uptime of the last COUNTS touch-downs, oldest first; all entries start at zero.
	 */
	long[] mHits = new long[COUNTS];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 继承的background
		if (AgreementCommponent.getInstance().getAgreementCallBack() == null) {
			getWindow().getDecorView().setBackgroundColor(0xff000000);
		} else {
			getWindow().getDecorView().setBackgroundColor(0x00000000);
		}

		this.setContentView(ResourceUtils.getResourceID(this, "R.layout.activity_top_agreement"));
		OpenAgreementFragment openAgreementFragment = new OpenAgreementFragment(this);
		LinkedTreeMap map = AgreementTools.getAgreement(TopAgreementActivity.this);
		boolean isAgreement = AgreementTools.isAgreement(TopAgreementActivity.this);
		// In this branch the dialog appears only when the map has a version and the check answers
		// isOpen; every other case moves on to TopAgreementJapanActivity.
		if (isAgreement) {
			if (!map.isEmpty()) {
				if (map.containsKey("version")) {
					final String version = map.get("version").toString();
					LogUtil.d("version:" + version);
					AgreementTools.getAgreementVersion(TopAgreementActivity.this, version, new CheckVersionCallback() {
						@Override
						public void onResult(String msg, boolean isOpen) {
							if (isOpen) {
								openAgreementFragment.show();
							} else {
								startActivity(new Intent(TopAgreementActivity.this, TopAgreementJapanActivity.class));
								finish();
							}
						}
					});
				} else {
					System.err.println("xxxxxxx + null");
					startActivity(new Intent(TopAgreementActivity.this, TopAgreementJapanActivity.class));
					finish();
				}
			} else {
				startActivity(new Intent(TopAgreementActivity.this, TopAgreementJapanActivity.class));
				finish();
			}
		} else {
			// The version check still runs, its result is ignored, and the dialog is shown at
			// once.
			if (map.containsKey("version")) {
				final String version = map.get("version").toString();
				LogUtil.d("version:" + version);
				AgreementTools.getAgreementVersion(TopAgreementActivity.this, version, new CheckVersionCallback() {
					@Override
					public void onResult(String msg, boolean isOpen) {

					}
				});
			}
			openAgreementFragment.show();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			LogUtils.d("");
			// Shift the history left and append the current time. The jump fires when the oldest
			// of three presses lies within DURATION of now: presses at 100, 500 and 900 ms
			// qualify, since 100 >= 900 - 1000.
			System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
			mHits[mHits.length - 1] = SystemClock.uptimeMillis();
			if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
				startActivity(new Intent(TopAgreementActivity.this, TopAgreementJapanActivity.class));
				finish();
			}
		}
		return super.onTouchEvent(event);
	}
}
