package com.obvivex.analyticssdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The device and app fields that SdkCore.getInformation gives the game, by name.
 */
public class Information {
    private final Map<String, Object> data = new HashMap<>();

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public Object getData(String key) {
        return data.get(key);
    }
}
