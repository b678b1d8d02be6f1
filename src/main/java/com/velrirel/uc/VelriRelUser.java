/*
 * User-side adapter for the UC channel that forwards framework calls to the shared UCSDK instance.
 * init, login, logout and exit go straight to it, and onDestroy unregisters its event receiver.
 * Login, logout and exit results come back later through UCSDK's event handlers rather than from
 * these methods. The other lifecycle hooks are empty, and the service, forum and center features
 * report as unavailable.
 */
package com.velrirel.uc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.user.VelriRelUserBase;

public class VelriRelUser extends VelriRelUserBase {

    @Override
    public void applicationOnCreate(Context ctx) {
        //application
    }

    @Override
    public void init() {
        // The extras map must hold a numeric app_id, which UCSDK.init parses into the game id.
        UCSDK.getInstance().init(getExtrasParams());
    }

    @Override
    public void onCreate() {
        //activity
    }

    @Override
    public void onStart() {
        //activity
    }

    @Override
    public void onPause() {
        //activity
    }

    @Override
    public void onResume() {
        //activity
    }

    @Override
    public void onStop() {
        //activity
    }

    @Override
    public void onDestroy() {
        // After this, SDK events for init, login, pay, logout and exit no longer reach the game's
        // callbacks.
        UCSDK.getInstance().destroy();
    }

    @Override
    public void onRestart() {
        //activity
    }

    @Override
    public void onFinish() {
        //activity
    }

    @Override
    public void onNewIntent(Intent intent) {
        //activity
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //activity
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //activity
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //activity
    }

    @Override
    public void login() {
        UCSDK.getInstance().login();
    }

    @Override
    public int getLogoutType() {
        // Fixed code 1302 is returned as is, while the exit code is taken from UCSDK.
        return 1302;
    }

    @Override
    public void logout() {
        UCSDK.getInstance().logout();
    }

    @Override
    public int getExitType() {
        return UCSDK.getInstance().getExitType();
    }

    @Override
    public void exit() {
        UCSDK.getInstance().exit();
    }

    /**
     * Left empty here; this channel's version-check callback is sent by UCSDK.checkVersion once
     * init succeeds.
     */
    @Override
    public void checkVersion() {
    }

    @Override
    public boolean hasToolBar() {
        return true;
    }

    @Override
    public void showToolBar() {
    }

    @Override
    public void hideToolBar() {
    }

    @Override
    public boolean hasService() {
        return false;
    }

    @Override
    public void openService() {
    }

    @Override
    public boolean hasForum() {
        return false;
    }

    @Override
    public void openForum() {
    }

    @Override
    public boolean hasCenter() {
        return false;
    }

    @Override
    public void openCenter() {
    }

}
