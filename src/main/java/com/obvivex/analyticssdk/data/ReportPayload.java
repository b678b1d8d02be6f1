package com.obvivex.analyticssdk.data;

import android.content.Context;

import com.obvivex.analyticssdk.core.SdkConfig;
import com.obvivex.analyticssdk.core.SdkCore;
import com.obvivex.analyticssdk.task.ReportConstants;
import com.obvivex.analyticssdk.task.ReportTask;
import com.obvivex.analyticssdk.task.TaskFactory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a report carries: the config's app fields, the device and its detail, and the stored
 * items (sessions, pages, events) it delivers.
 */
public class ReportPayload {
    private final SdkConfig config;
    private final DeviceInfo deviceInfo;
    private final List<Item> items = new ArrayList<>();
    private int type;
    private Map<String, Object> detail;

    public ReportPayload(SdkConfig config, DeviceInfo deviceInfo) {
        this.config = config;
        this.deviceInfo = deviceInfo;
    }

    /** Sets the report's type and the device detail it carries. */
    public void prepare(int type, Map<String, Object> detail) {
        this.type = type;
        this.detail = detail;
    }

    public List<Item> getItems() {
        return items;
    }

    public String toJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", type);
        json.put("appKey", config.getAppKey());
        json.put("channel", config.getChannel());
        json.put("channelName", config.getChannelName());
        json.put("channelCode", config.getChannelCode());
        json.put("sdkVersion", config.getSdkVersion());
        json.put("appVersionName", config.getAppVersionName());
        json.put("appVersionCode", config.getAppVersionCode());
        json.put("deviceId", deviceInfo.deviceId);
        json.put("detail", detail);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Item item : items) {
            data.add(item.data);
        }
        json.put("items", data);
        return new JSONObject(json).toString();
    }

    /** Reports that the app was launched today, with the config built from the app's files. */
    public static void reportDailyActive(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo(context);
        deviceInfo.deviceId = DeviceIdManager.getDeviceId(context);
        ReportPayload payload = new ReportPayload(SdkCore.getConfig(context), deviceInfo);
        payload.prepare(ReportConstants.TYPE_DAILY_ACTIVE, deviceInfo.getDetail());
        ReportTask task = TaskFactory.create(context, ReportConstants.TYPE_DAILY_ACTIVE);
        task.setPayload(payload);
        task.execute();
    }

    /** A stored row: its table, its row id and its values. */
    public static class Item {
        final String table;
        final long rowId;
        final Map<String, Object> data;

        Item(String table, long rowId, Map<String, Object> data) {
            this.table = table;
            this.rowId = rowId;
            this.data = data;
        }
    }
}
