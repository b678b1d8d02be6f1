package com.obvivex.analyticssdk;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which permissions the user granted; the analytics SDK reads device details and the
 * app list only with them.
 */
public class BaseSdk {
    public static final String PRIVACY_PERMISSION = Manifest.permission.READ_PHONE_STATE;
    public static final String APP_LIST_PERMISSION = "com.android.permission.GET_INSTALLED_APPS";

    private static final Set<String> granted = new HashSet<>();

    /**
     * A permission granted in this result is remembered; one denied is forgotten.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                granted.remove(permissions[i]);
            }
        }
    }

    public static boolean isUserPrivacyGet() {
        return granted.contains(PRIVACY_PERMISSION);
    }

    public static boolean isAppListGet() {
        return granted.contains(APP_LIST_PERMISSION);
    }
}
