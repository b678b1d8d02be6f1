/*
 * Robolectric tests that run the game activity against the UC channel with the SDK stub and local
 * server, checking what reaches the SDK and what the game's callbacks report. Each callback set in
 * setUp appends one text line to a shared list, in arrival order, and the tests compare that list
 * with the expected lines. The SDK stub answers by posting its events to the main looper, so a
 * result shows only after the test lets that looper run or waits for the list to change. Log lines
 * under the SDK's tag show the parameters the channel handed over.
 */
package com.velrirel.uc;

import android.app.Activity;
import android.content.res.Configuration;

import com.ixvetor.miretec.Host;
import com.ixvetor.miretec.UnityPlayerActivitySelf;
import com.velrirel.VelriRelData;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.pay.VelriRelPayManager;
import com.velrirel.user.VelriRelUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.uc.gamesdk.UCGameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UcChannelConfig.class, instrumentedPackages = "com.velrirel.utils")
public class UCChannelTest {
    /**
     * Filled by the callbacks below; tests clear it before each step whose replies they check.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        Host.reset();
        Host.startServer();
        VelriRelCallbackManager callbacks = VelriRelCallbackManager.getInstance();
        callbacks.setInitCallback((code, msg) -> results.add("init " + code + " " + msg));
        callbacks.setCheckVersionCallback((code, type, msg) -> results.add("version " + code + " " + type + " " + msg));
        callbacks.setLoginCallback((code, msg) -> results.add("login " + code + " " + msg));
        // Only the code is kept, so every logout entry reads "logout 0" or similar, with no
        // message.
        callbacks.setLogoutCallback((code, msg) -> results.add("logout " + code));
        callbacks.setPayCallback((code, msg) -> results.add("pay " + code + " " + msg));
    }

    private static String sdkLog() {
        StringBuilder log = new StringBuilder();
        // The tag must match the SDK stub's TAG, or the log reads empty and every contains check
        // fails.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSdk")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    private Activity startAndLogin() {
        Activity game = Host.startGame().get();
        Host.idle();
        // Clearing here drops the init and version lines that startup adds, so entry 0 is the
        // login answer.
        results.clear();
        VelriRelUserManager.getInstance().login();
        Host.await(() -> !results.isEmpty());
        return game;
    }

    @Test
    public void initGivesAppIdToSdkThenReportsInitAndVersion() {
        Host.startGame();
        Host.idle();
        // The text comes from initSdk logging the gameParams entry, a ParamInfo printed as
        // "gameId=..., orientation=...".
        assertTrue(sdkLog().contains("initSdk gameId=1234567, orientation=LANDSCAPE"));
        assertEquals(List.of("init 1000 初始化成功", "version 0 1202 当前渠道不支持检查更新"), results);
    }

    @Test
    public void loginGoesThroughServerAndLogoutAndFailuresReport() {
        UCSDK.getInstance().login();
        // With no activity, the SDK stub throws AliLackActivityException("no activity"), and the
        // channel reports it as login code 1.
        assertEquals(List.of("login 1 no activity"), results);

        startAndLogin();
        assertTrue(results.get(0).startsWith("login 0 {"));
        // The stub logs in with a "uc_sid_" session id; the server finds it is not JSON, so it
        // uses it as the account and returns it as sdkUserID.
        assertTrue(VelriRelData.getInstance().getSdkUserID().startsWith("uc_sid_"));

        results.clear();
        UCGameSdk.defaultSdk().postEvent(5, "用户取消登录");
        VelriRelUserManager.getInstance().logout();
        Host.idle();
        assertEquals(List.of("login 1 用户取消登录", "logout 0"), results);
    }

    @Test
    public void accountSwitchLogsOutThenLogsInAfterTwoSeconds() {
        Activity game = startAndLogin();
        results.clear();
        // Event 23 with one argument reaches only one-parameter methods subscribed to 23, because
        // postEvent matches on argument count.
        UCGameSdk.defaultSdk().postEvent(23, "");
        Host.idle();
        assertEquals(List.of("logout 0"), results);
        // Jumping the clock two seconds lets the delayed re-login run; without it, only the logout
        // line appears.
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.await(() -> results.size() == 2);
        assertTrue(results.get(1).startsWith("login 0 {"));
    }

    @Test
    public void rotationKeepsGameSoLoginStillWorks() {
        ActivityController<UnityPlayerActivitySelf> game = Host.startGame();
        Host.idle();
        Configuration rotated = new Configuration(game.get().getResources().getConfiguration());
        // The orientation is flipped whichever way it started, so a real configuration change
        // always happens.
        rotated.orientation = rotated.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        game.configurationChange(rotated);
        Host.idle();
        results.clear();
        VelriRelUserManager.getInstance().login();
        Host.await(() -> !results.isEmpty());
        assertTrue(results.get(0).startsWith("login 0 {"));
        assertTrue(VelriRelData.getInstance().getSdkUserID().startsWith("uc_sid_"));
    }

    private VelriRelPayParams pay(int userId) {
        results.clear();
        VelriRelPayParams params = new VelriRelPayParams();
        params.setUserId(userId);
        params.setProductId("gem");
        params.setPrice(600);
        VelriRelPayManager.getInstance().pay(params);
        Host.await(() -> !results.isEmpty());
        return params;
    }

    @Test
    public void payHandsServerSignToSdkAndWindowCloseReports() {
        startAndLogin();
        VelriRelPayParams params = pay(VelriRelData.getInstance().getTopUserID());
        assertEquals(List.of("pay 0 支付窗口关闭"), results);
        String log = sdkLog();
        // The sign is the extension from the server's order answer; the check wants exactly 32
        // lowercase hex characters.
        assertTrue(log, log.matches("(?s).*pay \\{.*sign=[0-9a-f]{32}.*"));
        assertTrue(log, log.contains("cpOrderId=" + params.getOrderID()));
        // A price of 600 arrives as amount 6; the key's place in the map text is not fixed, so
        // either ending is accepted.
        assertTrue(log, log.contains("amount=6,") || log.contains("amount=6}"));

        // The server gives login ids from 1 to 1000000, so user 0 is never known, the order is
        // refused, and pay reports code 1.
        pay(0);
        assertEquals(List.of("pay 1 "), results);
    }

    @Test
    public void backKeyExitsThroughSdkAndCancelKeepsGame() {
        Activity game = Host.startGame().get();
        Host.idle();
        assertTrue(Host.exits(() -> {
            game.onBackPressed();
            Host.idle();
        }));
        assertEquals("退出游戏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());

        // Event 16 is the SDK's cancelled exit; the game stays and shows the failure toast.
        UCGameSdk.defaultSdk().postEvent(16, "cancel");
        Host.idle();
        assertEquals("退出游戏失败", ShadowToast.getTextOfLatestToast());
    }
}
