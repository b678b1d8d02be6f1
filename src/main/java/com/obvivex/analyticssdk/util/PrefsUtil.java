package com.obvivex.analyticssdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences, in the file "analytics_sdk"; a missing value reads as null.
 */
public class PrefsUtil {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("analytics_sdk", Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
