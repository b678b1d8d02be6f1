/*
 * Shows one agreement's link in a WebView under its title, with buttons for back, forward, reload,
 * share and close. Layout and view ids are looked up by name. Both extras are read from the
 * launching intent each time they are needed.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/** An agreement's details page: the extras agreement_title and agreement_details (its link). */
public class AgreementWebActivity extends Activity {
	/**
	 * Kept as a field so the button listeners can drive its history.
	 */
	private WebView agreement_webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(ResourceUtils.getResourceID(this, "R.layout.activity_agreement_web"));

		((TextView) findViewById(ResourceUtils.getResourceID(this, "R.id.agreement_title"))).setText(getIntent().getStringExtra("agreement_title"));
		agreement_webview = findViewById(ResourceUtils.getResourceID(this, "R.id.agreement_webview"));
		// A default WebViewClient keeps page loads and followed links inside this WebView instead
		// of handing them to another app.
		agreement_webview.setWebViewClient(new WebViewClient());
		agreement_webview.loadUrl(getIntent().getStringExtra("agreement_details"));

		findViewById(ResourceUtils.getResourceID(this, "R.id.agreement_web_back")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				agreement_webview.goBack();
			}
		});
		findViewById(ResourceUtils.getResourceID(this, "R.id.agreement_web_forward")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				agreement_webview.goForward();
			}
		});
		findViewById(ResourceUtils.getResourceID(this, "R.id.agreement_web_replay")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				agreement_webview.reload();
			}
		});
		findViewById(ResourceUtils.getResourceID(this, "R.id.agreement_web_share")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the details link and then the title to the share helper.
				AgreementTools.system_share(AgreementWebActivity.this, getIntent().getStringExtra("agreement_details"), getIntent().getStringExtra("agreement_title"));
			}
		});
		findViewById(ResourceUtils.getResourceID(this, "R.id.agreement_web_exit")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes the page and returns to whatever started it.
				finish();
			}
		});
	}
}
