package com.obvivex.analyticssdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class FlagUtil {
    /**
     * True when the app is a debuggable build: its sessions are flagged as test data.
     */
    public static boolean isEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
