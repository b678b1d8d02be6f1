/*
 * Checks the game activity's host duties, starting each test from cleared singletons. The wake
 * lock must follow resume and pause, and the activity must be handed to VelriRel. The back key
 * must exit at once when the channel has no exit, and the QQ group link must be built and
 * launched. Permission results must be passed on to BaseSdk.
 */
package com.ixvetor.miretec;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.obvivex.analyticssdk.BaseSdk;
import com.velrirel.VelriRel;
import com.velrirel.VelriRelConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivitySelfTest {

    @Before
    public void setUp() {
        // Each test starts the activity anew, so singletons from earlier tests are cleared first;
        // the asserted instances then come from this start.
        Host.reset();
    }

    @Test
    public void startHoldsWakeLockAndHandsActivityToVelriRel() {
        ActivityController<UnityPlayerActivitySelf> game = Host.startGame();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertSame(game.get(), VelriRel.getInstance().getContext());
        assertSame(game.get(), UnityPlayerActivitySelf.GetInstance());
        assertEquals("demo_app_key", VelriRelConfig.getInstance().getAppKey());
        // Pausing must release the lock and resuming take it again; after destroy it stays
        // released.
        game.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        game.resume();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        game.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void backKeyWithoutChannelExitFinishesAtOnce() {
        Activity game = Host.startGame().get();
        // The back key must reach System.exit, which Host.exits traps, and the toast must say the
        // game exited successfully.
        assertTrue(Host.exits(game::onBackPressed));
        assertEquals("退出游戏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
    }

    @Test
    public void joinQQGroupStartsViewWithKeyAsLastParameter() {
        UnityPlayerActivitySelf game = Host.startGame().get();
        assertTrue(game.joinQQGroup("abc123"));
        Intent started = shadowOf(game).getNextStartedActivity();
        // The launched URI carries the group link in its url query parameter, and that link's last
        // parameter must be the key, k.
        String inner = started.getData().getQueryParameter("url");
        assertTrue(inner.endsWith("&k=abc123"));
        assertEquals("abc123", Uri.parse(inner).getQueryParameter("k"));

        // With checkActivities(true), Robolectric refuses intents that no activity resolves, so
        // joinQQGroup must then report false.
        shadowOf(game.getApplication()).checkActivities(true);
        assertFalse(game.joinQQGroup("abc123"));
    }

    @Test
    public void permissionResultsReachBaseSdk() {
        UnityPlayerActivitySelf game = Host.startGame().get();
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, BaseSdk.APP_LIST_PERMISSION};
        // Results pair with permissions by index: phone state granted, app list denied. The second
        // call flips both, showing that each result replaces the last.
        game.onRequestPermissionsResult(1, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(BaseSdk.isUserPrivacyGet());
        assertFalse(BaseSdk.isAppListGet());
        game.onRequestPermissionsResult(1, permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertFalse(BaseSdk.isUserPrivacyGet());
        assertTrue(BaseSdk.isAppListGet());
    }
}
