package com.obvivex.analyticssdk.core;

import android.content.Context;

import com.obvivex.analyticssdk.task.ReportTask;
import com.obvivex.analyticssdk.util.PrefsUtil;

import java.util.Observable;
import java.util.Observer;

/**
 * Once the first-launch report is sent, the device id is kept as "firstLaunch", so it goes out once.
 */
class FirstLaunchObserver implements Observer {
    private final SdkCore core;
    private final ReportTask task;
    private final Context context;

    FirstLaunchObserver(SdkCore core, ReportTask task, Context context) {
        this.core = core;
        this.task = task;
        this.context = context;
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (task.isSent()) {
            PrefsUtil.put(context, "firstLaunch", core.getDeviceInfo().deviceId);
        }
    }
}
