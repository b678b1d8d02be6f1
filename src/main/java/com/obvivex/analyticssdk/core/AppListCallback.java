/*
 * Finishes init once the installed apps are listed. onCollected stores the list in the core's
 * device info and logs the count. It then restores the stored data with a SavedDataCallback,
 * resends the saved session, marks the core initialized and finally tells the init callback.
 */
package com.obvivex.analyticssdk.core;

import android.content.Context;
import android.util.Log;

import com.obvivex.analyticssdk.data.DataStore;

import java.util.List;

/**
 * Init's app-list branch: the installed apps join the device detail, then init finishes as on the
 * other branch.
 */
public class AppListCallback {
    private final SdkCore core;
    private final long startTime;
    private final Context context;
    private final SdkCore.InitCallback callback;

    AppListCallback(SdkCore core, long startTime, Context context, SdkCore.InitCallback callback) {
        this.core = core;
        this.startTime = startTime;
        this.context = context;
        this.callback = callback;
    }

    public void onCollected(List<String> apps) {
        core.getDeviceInfo().appList = apps;
        if (LogSwitch.isEnabled()) {
            // The elapsed time counts from the startTime passed in, e.g. a start of 1000 and a
            // clock of 1350 logs 350 ms.
            Log.i("AnalyticsSdk", apps.size() + " apps listed in " + (System.currentTimeMillis() - startTime) + " ms");
        }
        DataStore.restore(new SavedDataCallback(core, context));
        core.resendSavedSession(context);
        core.initialized = true;
        callback.onInitialized();
    }
}
