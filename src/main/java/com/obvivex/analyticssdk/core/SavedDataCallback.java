package com.obvivex.analyticssdk.core;

import android.content.Context;

/**
 * Handed to DataStore.restore once init has restored the saved data: the store's remote task
 * sends the pending sessions through it.
 */
public class SavedDataCallback {
    private final SdkCore core;
    private final Context context;

    SavedDataCallback(SdkCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    public void send() {
        core.sendPendingSession(context);
    }
}
