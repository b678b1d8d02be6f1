package com.obvivex.analyticssdk.core;

import android.util.Log;

/**
 * The SDK's detail logs are on when the tag "AnalyticsSdk" is loggable at DEBUG
 * (adb shell setprop log.tag.AnalyticsSdk DEBUG).
 */
public class LogSwitch {
    public static boolean isEnabled() {
        return Log.isLoggable("AnalyticsSdk", Log.DEBUG);
    }
}
