/*
 * Splash step that shows a Japanese layout for three seconds when the openJP meta-data is open and
 * the device language is ja. After that it launches the activity named by
 * OpenAgreementFragment.getMainActivity(). In every other case it launches that activity
 * immediately.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.velrirel.utils.util.LogUtils;

import java.util.Locale;

public class TopAgreementJapanActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 继承的background
		getWindow().getDecorView().setBackgroundColor(0xffffffff);
		final OpenAgreementFragment openAgreementFragment = new OpenAgreementFragment(this);
		String language = Locale.getDefault().getLanguage();
		LogUtils.d("开始日本的闪屏:语言环境:" + language);
		// 判断是否显示日本隐私版本
		if (AgreementTools.getMetaData(this, "openJP").equalsIgnoreCase("open")) {
			if (language.equalsIgnoreCase("ja") || language.equalsIgnoreCase("ja-jp")) {
				setContentView(ResourceUtils.getResourceID(this, "R.layout.activity_agreement_japan_layout"));
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// the player may have left the splash with the back key
						if (!isFinishing()) {
							start_next_activity(openAgreementFragment);
						}
					}
				}, 3000);
			} else {
				start_next_activity(openAgreementFragment);
			}
		} else {
			start_next_activity(openAgreementFragment);
		}
	}

	/**
	 * Starts the named activity inside this package with no transition animation, then finishes so
	 * that back does not return to the splash.
	 */
	private void start_next_activity(OpenAgreementFragment openAgreementFragment) {
		LogUtils.d("跳转SDK：" + openAgreementFragment.getMainActivity());
		Intent intent = new Intent();
		intent.setClassName(getPackageName(), openAgreementFragment.getMainActivity());//包名,Activity名称
		startActivity(intent);
		overridePendingTransition(0, 0);
		finish();
	}
}
