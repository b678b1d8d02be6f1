/*
 * Loads the SDK settings once from the asset string named sdkconfig into a lazily created
 * singleton, then serves them through getters to the rest of the SDK. init must run before any
 * getter returns data; until then, or when parsing fails, the fields stay null. The plugins object
 * groups per-feature JSON arrays (user, pay, analytics, crashreport, push, share), each read
 * eagerly by init and also reachable by key through getPlugins(String). getAdCode and getAppName
 * read the current Activity from VelriRel rather than from stored state.
 */
package com.velrirel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velrirel.adcode.AdChannel;
import com.velrirel.adcode.toutiao.BytedanceUtils;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.utils.VelriRelUtil;
import com.velrirel.utils.log.VelriRelLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VelriRelConfig {
    private static VelriRelConfig instance;

    private String appId;// 应用ID
    private String appKey;// 应用Key
    private String channel;// 渠道ID
    private String platform;// 平台
    private String adCode;// 广告平台的编码
    private String adChannelId;// 综合广告平台的编码（字节跳动）
    private JSONObject plugins;// 插件
    private JSONArray user;// 用户
    private JSONArray pay;// 支付
    private JSONArray analytics;// 统计
    private JSONArray crashreport;// 捕获异常
    private JSONArray push;// 推送
    private JSONArray share;// 分享


    private VelriRelConfig() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static VelriRelConfig getInstance() {
        if (instance == null) {
            instance = new VelriRelConfig();
        }
        return instance;
    }

    public void init(Context context) {

        // appId, appKey, channel and plugins are required: a missing key makes getString or
        // getJSONObject throw, the catch only logs, and fields assigned before the throw keep
        // their values while later ones stay null.
        try {
            String data = VelriRelUtil.getAssetFileString(context, "sdkconfig");

            JSONObject json = new JSONObject(data);
            appId = json.getString("appId");
            appKey = json.getString("appKey");
            channel = json.getString("channel");
            // adcode and platform are optional and stay null when absent.
            if (json.has("adcode")) {
                adCode = json.getString("adcode");
            }
            if (json.has("platform")) {
                platform = json.getString("platform");
            }
            plugins = json.getJSONObject("plugins");
            // Each feature array is optional; an absent key leaves its field null rather than an
            // empty array.
            if (plugins.has("user")) {
                user = plugins.getJSONArray("user");
            }
            if (plugins.has("pay")) {
                pay = plugins.getJSONArray("pay");
            }
            if (plugins.has("analytics")) {
                analytics = plugins.getJSONArray("analytics");
            }
            if (plugins.has("crashreport")) {
                crashreport = plugins.getJSONArray("crashreport");
            }
            if (plugins.has("push")) {
                push = plugins.getJSONArray("push");
            }

            if (plugins.has("share")) {
                share = plugins.getJSONArray("share");
            }

        } catch (Exception e) {
            VelriRelLog.getInstance().e(e);
        }

    }


    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Each call initialises the Hume SDK again and rebuilds the value as adCode followed by the
     * channel id, e.g. "ab" and "12" give "ab12"; without an adcode it is the channel id alone.
     */
    public String getAdCode() {
        BytedanceUtils.getInstance().initHumeSdk(VelriRel.getInstance().getContext());
        String code = AdChannel.getChannel("");
        String id = BytedanceUtils.getInstance().getChannelId(code);
        adChannelId = (adCode == null ? "" : adCode) + id;
        return adChannelId;
    }

    public JSONArray getUser() {
        return user;
    }

    public JSONArray getPay() {
        return pay;
    }

    public JSONArray getAnalytics() {
        return analytics;
    }

    public JSONArray getCrashreport() {
        return crashreport;
    }

    public JSONArray getPush() {
        return push;
    }

    public JSONArray getShare() {
        return share;
    }

    public JSONObject getPlugins() {
        return plugins;
    }

    public JSONArray getPlugins(String plugin) throws JSONException {
        // A null plugins object means init failed or never ran, so the init callback gets code
        // 1001 before null is returned; a key that exists but does not hold an array makes
        // getJSONArray throw JSONException to the caller.
        if (plugins == null) {
            VelriRelCallbackManager.getInstance().callInitCallback(1001, "配置读取失败");
            return null;
        }
        if (plugins.has(plugin)) {
            return plugins.getJSONArray(plugin);
        }
        return null;
    }

    public String getAppName() {
        Activity context = VelriRel.getInstance().getContext();
        int stringId = context.getResources().getIdentifier("app_name", "string", context.getPackageName());
        String defaultName = context.getString(stringId);
        // Falls back to the fixed name 测试 when the app_name resource resolves to an empty string.
        return TextUtils.isEmpty(defaultName) ? "测试" : defaultName;
    }

    /**
     * 是否是横屏
     */
    public boolean isHorizonOrientaion() {
        // Always reports landscape; no device or config value is consulted.
        return true;
    }
}
