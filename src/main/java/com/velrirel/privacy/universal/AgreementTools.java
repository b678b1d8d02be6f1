/*
 * Static helpers for the agreement flow. They read agreement.json from assets and pick the section
 * for the resolved language, and open a details link in AgreementWebActivity or an external
 * chooser, depending on meta-data. They also share text and persist the agreed flag and two
 * version strings. Those values live in the "agreement" SharedPreferences, held in a static field
 * that is set up on first use. A remote check stores the fetched version as "current", and the
 * user is up to date when the saved "local" version equals it.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.velrirel.net.SdkHttpCallback;
import com.velrirel.utils.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AgreementTools {

    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Try-with-resources closes the asset stream even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which suits JSON but drops line breaks.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On failure, such as a missing asset, the text read so far is returned, possibly "".
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static String getMetaData(Context context, String key) {
        String metaData = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metadata = ai.metaData;
            // A missing metaData bundle throws NullPointerException, which is caught, and a
            // non-string value makes getString return null. Both cases end as "".
            metaData = metadata.getString(key) != null ? metadata.getString(key) : "";
        } catch (Throwable ignored) {
        }
        return metaData;
    }

    /**
     * 跳转至详情
     *
     * @param context
     * @param details
     */
    public static void start_details(Context context, String name, String details) {
        // No link means there is nothing to open, so the click does nothing.
        if (TextUtils.isEmpty(details)) {
            return;
        }
        // Only "web", in any case, selects the in-app page; any other value, including a missing
        // one, opens a browser chooser.
        if (getMetaData(context, "default_showAgreement").equalsIgnoreCase("web")) {
            start_details_with_webView(context, details, name);
        } else {
            start_details_with_browser(context, details, name);
        }
    }

    private static void start_details_with_browser(Context context, String details, String name) {
        Uri uri = Uri.parse(details);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The chooser is titled with the agreement name.
        context.startActivity(Intent.createChooser(intent, name));
    }

    private static void start_details_with_webView(Context context, String details, String name) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("agreement_title", name);
        // AgreementWebActivity receives the title and URL under these two extra keys.
        bundle.putString("agreement_details", details);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void system_share(Context context, String details, String name) {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, name + ":" + details);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }


    /**
     * Initialised from the first Context passed in; later calls reuse it.
     */
    private static SharedPreferences sp;

    public static void save_agreement(Context context, boolean agree) {
        initSP(context);
        // commit writes synchronously, so isAgreement sees the new value immediately after.
        sp.edit().putBoolean("agree_agreement", agree).commit();
    }


    public static LinkedTreeMap getAgreement(Context context) {
        String jsonAgreement = AgreementTools.getJson("agreement.json", context);
        Gson gson = new Gson();
        LinkedTreeMap<String, LinkedTreeMap<String, Agreement>> finalParam = new LinkedTreeMap<>();
        // Gson parses into a Map whose nested objects are LinkedTreeMaps, and the generic cast
        // below is unchecked.
        Map result = gson.fromJson(jsonAgreement, Map.class);
        String language = AgreementCommponent.getInstance().initLanguage(context, result);
        LogUtil.d("open language: "+language);
        Set set = result.keySet();
        for(Object key : set) {
            // Language keys match case-insensitively here. If several keys match, the last one
            // wins; if none match, the empty map is returned.
            if(((String)key).equalsIgnoreCase(language)) {
                finalParam = (LinkedTreeMap<String, LinkedTreeMap<String, Agreement>>) result.get(key);
            }
        }
        return finalParam;

    }

    public static String getCurrentLanguage(Context context) {
        String jsonAgreement = AgreementTools.getJson("agreement.json", context);
        Gson gson = new Gson();
        Map result = gson.fromJson(jsonAgreement, Map.class);
        // Same resolution as getAgreement, without extracting the section.
        String language = AgreementCommponent.getInstance().initLanguage(context, result);
        return language;
    }

    /**
     * 检查版本，提醒用户是否更新
     *
     * @param activity
     */
    public static void getAgreementVersion(final Activity activity, final String versionDetails, final CheckVersionCallback callback) {
        // A GET with no parameters to the versionDetails URL.
        SdkProivacyClient.getInstance(activity).get(versionDetails, new HashMap<String, String>(), new SdkHttpCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtil.d("save current version: " + result);
                saveCurrentVersion(activity, result);
                // The response is saved first, so the second argument is true exactly when the
                // saved local version differs from it, meaning the user should re-agree.
                callback.onResult(result, !isLatestVersion(activity));
            }

            @Override
            public void onFailed(Exception e) {
                // On failure the callback is not called, and the stored versions stay unchanged.
                LogUtil.d(versionDetails + "xxxxxxxxxxxx" + e.toString());
            }
        });
    }

    /**
     * 是否最新版本
     *
     * @param activity
     * @return
     */
    public static boolean isLatestVersion(Activity activity) {
        LogUtil.d("local version: " + getLocalVersion(activity));
        LogUtil.d("current version: " + getCurrentVersion(activity));
        // Both default to "0", so before any version is saved this returns true.
        return getLocalVersion(activity).equalsIgnoreCase(getCurrentVersion(activity));
    }

    /**
     * 保存最新的版本信息
     *
     * @param activity
     * @param version
     */
    public static void saveCurrentVersion(Activity activity, String version) {
        initSP(activity);
        // Stored under "agree_current_version", separate from the "agreement_version" local key.
        sp.edit().putString("agree_current_version", version).commit();
    }

    public static String getCurrentVersion(Context context) {
        initSP(context);
        // Returns "0" until a remote version has been saved.
        return sp.getString("agree_current_version", "0");
    }

    private static void initSP(Context context) {
        // Created only once; later calls keep the first file handle whatever context they pass.
        if (sp == null) {
            sp = context.getSharedPreferences("agreement", Context.MODE_PRIVATE);
        }
    }

    public static void saveLocalVersion(Context context, String version) {
        System.err.println("save current version to local: " + version);
        initSP(context);
        // Stores the value that isLatestVersion later compares with the current version.
        sp.edit().putString("agreement_version", version).commit();
    }

    public static String getLocalVersion(Activity activity) {
        initSP(activity);
        return sp.getString("agreement_version", "0");
    }

    public static boolean isAgreement(Context context) {
        initSP(context);
        // Defaults to false, so a fresh install counts as not agreed.
        return sp.getBoolean("agree_agreement", false);
    }
}
