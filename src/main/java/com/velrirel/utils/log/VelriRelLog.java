/*
 * Writes debug and error lines to Android's log under the fixed tag "VelriRel" through one lazily
 * made instance. The Throwable overloads pass the exception along so its stack trace is logged
 * too.
 */
package com.velrirel.utils.log;

import android.util.Log;

public class VelriRelLog {
    private static final String TAG = "VelriRel";
    private static VelriRelLog instance;

    public static VelriRelLog getInstance() {
        if (instance == null) {
            instance = new VelriRelLog();
        }
        return instance;
    }

    public void d(String msg) {
        Log.d(TAG, msg);
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }

    public void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public void e(Throwable e, String msg) {
        Log.e(TAG, msg, e);
    }
}
