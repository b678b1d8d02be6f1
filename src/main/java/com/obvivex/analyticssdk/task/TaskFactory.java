package com.obvivex.analyticssdk.task;

import android.content.Context;

import com.obvivex.analyticssdk.util.PrefsUtil;

public class TaskFactory {
    /**
     * The report task of that type. A channel report, once sent, is marked under APP_CHANNEL so
     * that initialize sends it once.
     */
    public static ReportTask create(Context context, int type) {
        ReportTask task = new ReportTask(context, type);
        if (type == ReportConstants.TYPE_CHANNEL) {
            task.addObserver((observable, arg) -> {
                if (task.isSent()) {
                    PrefsUtil.put(context, ReportConstants.APP_CHANNEL, "1");
                }
            });
        }
        return task;
    }
}
