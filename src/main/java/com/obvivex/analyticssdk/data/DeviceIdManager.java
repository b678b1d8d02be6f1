package com.obvivex.analyticssdk.data;

import android.content.Context;

import com.obvivex.analyticssdk.util.PrefsUtil;

import java.util.UUID;

/**
 * The device id, made once and then read back from the SDK's preferences; and the device info of
 * the SDK that initialize started.
 */
public class DeviceIdManager {
    private static DeviceInfo deviceInfo;

    public static synchronized String getDeviceId(Context context) {
        String deviceId = PrefsUtil.get(context, "deviceId");
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            PrefsUtil.put(context, "deviceId", deviceId);
        }
        return deviceId;
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static void setDeviceInfo(DeviceInfo info) {
        deviceInfo = info;
    }
}
