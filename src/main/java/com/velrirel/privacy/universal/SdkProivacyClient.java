/*
 * Forwards the privacy module's GET requests to the shared SdkClient. One lazily made instance
 * serves every caller, and the Context passed to getInstance is neither kept nor used.
 */
package com.velrirel.privacy.universal;

import android.content.Context;

import com.velrirel.net.SdkClient;
import com.velrirel.net.SdkHttpCallback;

import java.util.Map;

/** The privacy module's requests, sent through the SDK's HTTP client. */
public class SdkProivacyClient {
	private static SdkProivacyClient instance;

	public static SdkProivacyClient getInstance(Context context) {
		if (instance == null) {
			instance = new SdkProivacyClient();
		}
		return instance;
	}

	public void get(String url, Map<String, String> params, SdkHttpCallback<String> callback) {
		SdkClient.getInstance().get(url, params, callback);
	}
}
