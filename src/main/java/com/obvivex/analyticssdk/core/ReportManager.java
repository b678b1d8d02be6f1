package com.obvivex.analyticssdk.core;

import android.content.Context;

import com.velrirel.net.SdkClient;
import com.velrirel.net.SdkHttpCallback;

import java.util.Map;

/**
 * Sends the reports to the report address of the config: the one that initialize set, or before
 * that the one built from the app's files.
 */
public class ReportManager {
    private static ReportManager instance;
    private SdkConfig config;

    private ReportManager(Context context) {
        config = SdkCore.getConfig(context);
    }

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager(context);
        }
        return instance;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    /** Posts the params off the main thread; the answer comes back on it. */
    public void post(Map<String, ?> params, SdkHttpCallback<String> callback) {
        SdkClient.getInstance().post(config.getReportUrl(), params, callback);
    }
}
