package com.obvivex.analyticssdk.core;

import android.content.Context;
import android.util.Log;

import java.util.TimerTask;

/**
 * Runs on the Timer thread 2000 ms after initialize. It calls initSdk only if the OAID callback
 * has not already claimed initStarted.
 */
class DelayedInitTask extends TimerTask {
    final SdkCore core;
    final Context context;
    final SdkCore.InitCallback callback;

    DelayedInitTask(SdkCore core, Context context, SdkCore.InitCallback callback) {
        this.core = core;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The OAID callback and the timer task run on different threads: check and set as one step.
        synchronized (core) {
            if (core.initStarted) {
                return;
            }
            core.initStarted = true;
        }
        if (LogSwitch.isEnabled()) {
            Log.e("AnalyticsSdk", "initial after delay time");
        }
        core.initSdk(context, callback);
    }
}
