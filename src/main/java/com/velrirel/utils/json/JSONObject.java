package com.velrirel.utils.json;

import java.util.LinkedHashMap;

/**
 * A JSON object built up with put and written out with toJSONString.
 */
public class JSONObject extends LinkedHashMap<String, Object> {

    public String toJSONString() {
        return new org.json.JSONObject(this).toString();
    }
}
