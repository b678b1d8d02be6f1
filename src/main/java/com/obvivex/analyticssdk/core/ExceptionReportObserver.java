package com.obvivex.analyticssdk.core;

import com.obvivex.analyticssdk.data.DataStore;
import com.obvivex.analyticssdk.data.ReportPayload;
import com.obvivex.analyticssdk.task.ReportTask;

import java.util.Observable;
import java.util.Observer;

/**
 * Once the saved data of an earlier run is sent, it is deleted; else it waits for the next init.
 */
class ExceptionReportObserver implements Observer {
    private final ReportTask task;
    private final ReportPayload payload;

    ExceptionReportObserver(SdkCore core, ReportTask task, ReportPayload payload) {
        this.task = task;
        this.payload = payload;
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (task.isSent()) {
            DataStore.delete(payload.getItems());
        }
    }
}
