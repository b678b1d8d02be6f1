/*
 * Lists the package name of each installed package the package manager returns and hands the list
 * to an AppListCallback on the caller's thread. One shared instance keeps the package manager of
 * the first context it was given.
 */
package com.obvivex.analyticssdk.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obvivex.analyticssdk.core.AppListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps by package name.
 */
public class AppListCollector {
    private static AppListCollector instance;
    private final PackageManager packageManager;

    private AppListCollector(Context context) {
        packageManager = context.getPackageManager();
    }

    public static synchronized AppListCollector getInstance(Context context) {
        if (instance == null) {
            instance = new AppListCollector(context);
        }
        return instance;
    }

    public void collect(AppListCallback callback) {
        List<String> apps = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            apps.add(info.packageName);
        }
        // The callback runs before collect returns, so the rest of init completes inside this
        // call.
        callback.onCollected(apps);
    }
}
