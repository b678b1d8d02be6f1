package com.obvivex.analyticssdk.data;

/**
 * A stretch of play: its start, its duration in s once ended, the ms since the session before.
 */
public class Session {
    public String id;
    public long startTime;
    public long duration;
    public long interval;
    public int flag;
    public int counter;
}
