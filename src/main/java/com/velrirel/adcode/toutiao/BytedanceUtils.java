package com.velrirel.adcode.toutiao;

import android.content.Context;

import com.velrirel.utils.log.VelriRelLog;

/**
 * Wrapper of Bytedance's Hume channel SDK. That SDK is not part of this build: init only logs and
 * the channel id is the channel read from the APK.
 */
public class BytedanceUtils {
    private static BytedanceUtils instance;

    public static BytedanceUtils getInstance() {
        if (instance == null) {
            instance = new BytedanceUtils();
        }
        return instance;
    }

    public void initHumeSdk(Context context) {
        VelriRelLog.getInstance().d("Hume SDK is not available in " + context.getPackageName());
    }

    public String getChannelId(String channel) {
        return channel;
    }
}
