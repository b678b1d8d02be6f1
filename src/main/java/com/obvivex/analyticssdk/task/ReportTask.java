/*
 * Builds one report as an ordered parameter map, with its type set at construction, and posts it
 * through the shared ReportManager. The setters add fields to that map and can be combined;
 * setPayload adds the payload as a JSON string. When the post ends, finish records whether the
 * server took the report, marks the task changed and notifies the observers, which read isSent.
 */
package com.obvivex.analyticssdk.task;

import android.content.Context;

import com.obvivex.analyticssdk.core.ReportManager;
import com.obvivex.analyticssdk.data.ReportPayload;
import com.velrirel.net.SdkHttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;

/**
 * One report: its type and fields, posted to the report address. The server answers
 * {"code": 0} when it took the report; then, on the main thread, the observers hear the result.
 */
public class ReportTask extends Observable {
    private final Context context;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean sent;

    ReportTask(Context context, int type) {
        this.context = context;
        // The type is the first key, because the map keeps insertion order.
        params.put("type", type);
    }

    public void setChannelInfo(String channel, String timeStamp, String signature) {
        params.put("channel", channel);
        params.put("timestamp", timeStamp);
        params.put("sign", signature);
    }

    public void setDeviceReport(String appKey, String channel, String sdkVersion, String deviceId, String imei,
                                String mac, String deviceType, String model, String appVersion) {
        params.put("appKey", appKey);
        params.put("channel", channel);
        params.put("sdkVersion", sdkVersion);
        params.put("deviceId", deviceId);
        params.put("imei", imei);
        params.put("mac", mac);
        params.put("deviceType", deviceType);
        params.put("model", model);
        params.put("appVersion", appVersion);
    }

    public void setPayload(ReportPayload payload) {
        // The payload is serialized now, so changes made to it after this call are not sent.
        params.put("data", payload.toJson());
    }

    /** Whether the server took the report; read by the observers. */
    public boolean isSent() {
        return sent;
    }

    public void execute() {
        ReportManager.getInstance(context).post(params, new SdkHttpCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                try {
                    // Any code other than 0, or a missing code (read as -1), counts as not sent;
                    // e.g. {"code":1} finishes with false.
                    finish(new JSONObject(answer).optInt("code", -1) == 0);
                } catch (JSONException e) {
                    finish(false);
                }
            }

            @Override
            public void onFailed(Exception e) {
                finish(false);
            }
        });
    }

    private void finish(boolean sent) {
        this.sent = sent;
        // Without setChanged first, notifyObservers would tell no observer.
        setChanged();
        notifyObservers();
    }
}
