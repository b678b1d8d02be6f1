/*
 * Holds one shared instance and one activity, and setContext must come before onCreate, which
 * hands that activity to the config. onCreate then loads user plugins and then pay plugins. Every
 * later life-cycle call is relayed to each loaded plugin, user plugins first. Exit stores the
 * game's callback with the callback manager before asking the user plugins to exit, so the result
 * can reach the game.
 */
package com.velrirel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.base.VelriRelPlugin;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.callback.VelriRelExitCallback;
import com.velrirel.pay.VelriRelPayManager;
import com.velrirel.user.VelriRelUserManager;

import java.util.function.Consumer;

/**
 * Entry point of the channel SDK: holds the game activity, reads the config, loads the channel
 * plugins and forwards the activity's life cycle to them.
 */
public class VelriRel {
    private static VelriRel instance;

    /**
     * The game activity. AdChannel reads it to find the installed APK, so it must be set before
     * any channel lookup.
     */
    private Activity context;

    public static VelriRel getInstance() {
        if (instance == null) {
            instance = new VelriRel();
        }
        return instance;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    /**
     * User plugins are visited before pay plugins, each in its manager's load order.
     */
    private void forEachPlugin(Consumer<VelriRelPlugin> call) {
        VelriRelUserManager.getInstance().forEachPlugin(call);
        VelriRelPayManager.getInstance().forEachPlugin(call);
    }

    public void onCreate() {
        // The config is read first because loadPlugins asks VelriRelConfig which plugin classes to
        // create.
        VelriRelConfig.getInstance().init(context);
        VelriRelUserManager.getInstance().loadPlugins();
        VelriRelPayManager.getInstance().loadPlugins();
        // Plugins were already inited while loading; this is their activity onCreate hook.
        forEachPlugin(plugin -> plugin.onCreate());
    }

    public void onStart() {
        forEachPlugin(plugin -> plugin.onStart());
    }

    public void onResume() {
        forEachPlugin(plugin -> plugin.onResume());
    }

    public void onRestart() {
        forEachPlugin(plugin -> plugin.onRestart());
    }

    public void onPause() {
        forEachPlugin(plugin -> plugin.onPause());
    }

    public void onStop() {
        forEachPlugin(plugin -> plugin.onStop());
    }

    public void onDestroy() {
        forEachPlugin(plugin -> plugin.onDestroy());
    }

    public void onNewIntent(Intent intent) {
        forEachPlugin(plugin -> plugin.onNewIntent(intent));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        forEachPlugin(plugin -> plugin.onActivityResult(requestCode, resultCode, data));
    }

    public void onSaveInstanceState(Bundle outState) {
        forEachPlugin(plugin -> plugin.onSaveInstanceState(outState));
    }

    public void onConfigurationChanged(Configuration newConfig) {
        forEachPlugin(plugin -> plugin.onConfigurationChanged(newConfig));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        forEachPlugin(plugin -> plugin.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    public int getExitType() {
        return VelriRelUserManager.getInstance().getExitType();
    }

    public void exit(VelriRelExitCallback callback) {
        // Registered before exit() so that a result the user plugin reports finds the callback.
        VelriRelCallbackManager.getInstance().setExitCallback(callback);
        VelriRelUserManager.getInstance().exit();
    }
}
