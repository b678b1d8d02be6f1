/*
 * Builds the SDK settings from the package's meta-data, its version info, a string resource and
 * the screen layout, letting a non-null value stored in preferences override the meta-data or
 * package value. The app key, channel and version setters also record their value in a pending
 * map, which save() writes to preferences so that configs constructed later pick it up. The SDK
 * version, channel name and channel code live only in memory. The report URL, device type and
 * version code are fixed at construction.
 */
package com.obvivex.analyticssdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obvivex.analyticssdk.util.PrefsUtil;
import com.velrirel.utils.VelriRelUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's settings. App key and channel come from the manifest meta-data "analytics_app_key" and
 * "analytics_channel", the version from the package, the report address from the string
 * "analytics_report_url". Values kept by save() (the game's arguments) come first; the others are
 * read afresh on each run.
 */
public class SdkConfig {
    private final Context context;
    private final String reportUrl;
    private final String deviceType;
    private final int appVersionCode;
    private String appKey;
    private String channel;
    private String appVersionName;
    private String sdkVersion;
    private String channelName;
    private String channelCode;
    private final Map<String, String> given = new HashMap<>();

    public SdkConfig(Context context) {
        // Only the application context is kept, so the config does not hold an activity, and every
        // preference read and write goes through it.
        this.context = context.getApplicationContext();
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find its own package is not expected, so construction aborts with an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
        Bundle meta = info.applicationInfo.metaData;
        appKey = saved("appKey", meta.getString("analytics_app_key"));
        channel = saved("channel", meta.getString("analytics_channel"));
        appVersionName = saved("appVersion", info.versionName);
        appVersionCode = info.versionCode;
        reportUrl = VelriRelUtil.getString(context, "analytics_report_url");
        // Masks out just the size bits of screenLayout; LARGE and XLARGE both give "pad", while
        // SMALL or NORMAL give "phone".
        int screen = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        deviceType = screen >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }

    /**
     * Any non-null stored value wins; only null falls back to the meta-data or package value.
     */
    private String saved(String key, String fromFiles) {
        String value = PrefsUtil.get(context, key);
        return value != null ? value : fromFiles;
    }

    /**
     * Keeps the app key, channel and version that the game set, for the configs built later (the
     * next run's).
     */
    public void save() {
        // Writes every value a setter recorded on this instance; if nothing was set, nothing is
        // written. Setting the same key twice keeps only the last value.
        for (Map.Entry<String, String> value : given.entrySet()) {
            PrefsUtil.put(context, value.getKey(), value.getValue());
        }
    }

    public String getReportUrl() {
        return reportUrl;
    }

    /** "pad" on a large screen, else "phone". */
    public String getDeviceType() {
        return deviceType;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Recorded for save(), so the value reaches later runs only once save() is called.
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
        given.put("appKey", appKey);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        given.put("channel", channel);
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersion(String appVersionName) {
        this.appVersionName = appVersionName;
        given.put("appVersion", appVersionName);
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Unlike the app key, channel and version, this value and the channel name and code are not
     * recorded for save().
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
