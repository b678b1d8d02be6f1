package com.velrirel.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A channel plugin named in sdkconfig: it gets its params from the config and the activity's life
 * cycle from VelriRel. Every hook does nothing unless the plugin overrides it.
 */
public abstract class VelriRelPlugin {
    private Map<String, String> extrasParams = new HashMap<>();

    public Map<String, String> getExtrasParams() {
        return extrasParams;
    }

    void setExtrasParams(Map<String, String> extrasParams) {
        this.extrasParams = extrasParams;
    }

    public void applicationOnCreate(Context ctx) {
    }

    public void init() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRestart() {
    }

    public void onFinish() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
