package com.obvivex.analyticssdk;

import android.app.Activity;
import android.util.Log;

import com.obvivex.analyticssdk.core.LogSwitch;

/**
 * The player's time in the game: from the last resume (the login time) to the pause.
 */
public class AnalyticsEvent {
    private static long loginTime;

    public static void setLoginTimeRecord() {
        loginTime = System.currentTimeMillis();
    }

    /**
     * Fills the info with the login time, the logout time and the time between, in ms.
     */
    public static void logout(Activity activity, LoginInfo info) {
        info.loginTime = loginTime;
        info.logoutTime = System.currentTimeMillis();
        info.duration = info.logoutTime - info.loginTime;
        if (LogSwitch.isEnabled()) {
            Log.i("AnalyticsSdk", activity.getLocalClassName() + " online " + info.duration + " ms");
        }
    }

    public static class LoginInfo {
        public long loginTime;
        public long logoutTime;
        public long duration;
    }
}
