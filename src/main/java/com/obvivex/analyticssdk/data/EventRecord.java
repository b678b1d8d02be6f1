package com.obvivex.analyticssdk.data;

import java.util.Map;

/**
 * An event the game tracked, with its segment (its values by name), in a session.
 */
public class EventRecord {
    public String type;
    public String name;
    public Map<String, Object> segment;
    public long timestamp;
    public String sessionId;
}
