package com.obvivex.analyticssdk.core;

import android.content.Context;
import android.util.Log;

import com.obvivex.analyticssdk.OaidListener;

/**
 * Races DelayedInitTask. Whichever runs first sets initStarted and calls initSdk; the other
 * returns without doing anything.
 */
class OaidCallback implements OaidListener {
    final SdkCore core;
    final Context context;
    final SdkCore.InitCallback callback;

    OaidCallback(SdkCore core, Context context, SdkCore.InitCallback callback) {
        this.core = core;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onOaidReceived() {
        // The OAID callback and the timer task run on different threads: check and set as one step.
        synchronized (core) {
            if (core.initStarted) {
                return;
            }
            core.initStarted = true;
        }
        if (LogSwitch.isEnabled()) {
            Log.e("AnalyticsSdk", "initial after oaid callback");
        }
        core.initSdk(context, callback);
    }
}
