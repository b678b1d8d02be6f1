package com.ixvetor.miretec;

import android.app.Activity;

import com.velrirel.VelriRelConfig;
import com.velrirel.callback.VelriRelCallbackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program with Robolectric as the Android host: registers the game's callbacks as the
 * Unity scripts would, launches the game and prints what the screen shows.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        VelriRelCallbackManager callbacks = VelriRelCallbackManager.getInstance();
        callbacks.setInitCallback((code, msg) -> System.out.println("[game] init callback: " + code + " " + msg));
        callbacks.setLoginCallback((code, msg) -> System.out.println("[game] login callback: " + code + " " + msg));
        callbacks.setPayCallback((code, msg) -> System.out.println("[game] pay callback: " + code + " " + msg));

        Activity game = Host.startGame().get();
        System.out.println("[screen] " + game.getClass().getSimpleName() + " of " + VelriRelConfig.getInstance().getAppName()
                + ", channel " + VelriRelConfig.getInstance().getChannel());
        Host.idle();
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("[screen] toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("[game] back key");
        if (Host.exits(game::onBackPressed)) {
            System.out.println("[screen] toast: " + ShadowToast.getTextOfLatestToast() + ", the game exits");
        }
    }
}
