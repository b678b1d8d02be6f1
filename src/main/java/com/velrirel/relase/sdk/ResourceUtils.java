package com.velrirel.relase.sdk;

import android.content.Context;

public class ResourceUtils {

	/**
	 * The id of a resource named as in code, e.g. "R.layout.demo_login_layout"; 0 when the app has
	 * no such resource.
	 */
	public static int getResourceID(Context context, String name) {
		String[] parts = name.split("\\.");
		return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
	}
}
