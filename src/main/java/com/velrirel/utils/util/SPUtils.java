/*
 * Reads and writes strings in private preferences through one lazily made instance. The
 * preferences are fetched from VelriRel's context on every call, so VelriRel must already hold a
 * context before put or getString runs.
 */
package com.velrirel.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrirel.VelriRel;

/**
 * The SDK's own preferences, in the file "velrirel" of the activity VelriRel holds.
 */
public class SPUtils {
    private static SPUtils instance;

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return VelriRel.getInstance().getContext().getSharedPreferences("velrirel", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }
}
