package com.obvivex.analyticssdk.task;

public class ReportConstants {
    /** Preference key that marks the channel report as sent. */
    public static final String APP_CHANNEL = "appChannel";
    /** Report types besides 0 (device detail) and 1 (sessions, pages and events). */
    public static final int TYPE_DAILY_ACTIVE = 2;
    public static final int TYPE_CHANNEL = 4;
}
