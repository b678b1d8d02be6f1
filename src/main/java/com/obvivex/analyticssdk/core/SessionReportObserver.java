package com.obvivex.analyticssdk.core;

import com.obvivex.analyticssdk.data.DataStore;
import com.obvivex.analyticssdk.data.ReportPayload;
import com.obvivex.analyticssdk.task.ReportTask;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Once the pending sessions are sent, their items are deleted; sent or not, the next
 * sendPendingSession may run.
 */
class SessionReportObserver implements Observer {
    private final SdkCore core;
    private final ReportTask task;
    private final List<ReportPayload.Item> items;

    SessionReportObserver(SdkCore core, ReportTask task, List<ReportPayload.Item> items) {
        this.core = core;
        this.task = task;
        this.items = items;
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (task.isSent()) {
            DataStore.delete(items);
        }
        core.sessionSent = false;
    }
}
