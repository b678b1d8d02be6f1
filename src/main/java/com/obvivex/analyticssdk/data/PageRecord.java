package com.obvivex.analyticssdk.data;

/**
 * An activity shown in a session: the page before it is its referrer; its duration is in ms.
 */
public class PageRecord {
    public String name;
    public String sessionId;
    public String referrer;
    public long startTime;
    public int duration;
    public long elapsedTime;
}
