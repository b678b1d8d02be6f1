/*
 * Static wrappers over android.util.Log; debug and info lines use the "VelriRel" tag unless a tag
 * is given.
 */
package com.velrirel.utils.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "VelriRel";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
