/*
 * Runs the demo channel against the stub server. Init reports after a delay, login and pay go
 * through alert dialogs whose buttons the tests press, and SdkClient reports HTTP errors and
 * unreachable hosts as failures. setUp records init, login and pay callbacks as "kind code
 * message" strings in results. Tests wait on that list because server calls finish asynchronously.
 */
package com.velrirel.relase.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ixvetor.miretec.Host;
import com.velrirel.VelriRelData;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.net.SdkClient;
import com.velrirel.net.SdkHttpCallback;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.pay.VelriRelPayManager;
import com.velrirel.server.VelriRelURLManager;
import com.velrirel.user.VelriRelUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import velrirel.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemoChannelTest {
    private final List<String> results = new ArrayList<>();
    private Activity game;

    @Before
    public void setUp() {
        Host.reset();
        Host.startServer();
        VelriRelCallbackManager callbacks = VelriRelCallbackManager.getInstance();
        callbacks.setInitCallback((code, msg) -> results.add("init " + code + " " + msg));
        callbacks.setLoginCallback((code, msg) -> results.add("login " + code + " " + msg));
        callbacks.setPayCallback((code, msg) -> results.add("pay " + code + " " + msg));
    }

    private View view(AlertDialog dialog, String id) {
        // Resource ids are looked up by name through the game activity, so game must be set first.
        return dialog.findViewById(ResourceUtils.getResourceID(game, "R.id." + id));
    }

    private AlertDialog login(String account) {
        // Opens the login dialog, submits the account and waits for the first callback, so results
        // must be empty beforehand.
        VelriRelUserManager.getInstance().login();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) view(dialog, "accountEdt")).setText(account);
        view(dialog, "velrirel_demo_btn").performClick();
        Host.await(() -> !results.isEmpty());
        return dialog;
    }

    @Test
    public void initReportsAfterThreeSeconds() {
        game = Host.startGame().get();
        // Init completes 3 s after start, along with a toast: nothing at 2.9 s, success at 3.0 s.
        shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(results.isEmpty());
        shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("init 1000 初始化成功"), results);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("SDK正在运行在demo渠道中"));
    }

    @Test
    public void loginBeforeInitFails() {
        // Called without startGame, so login fails with code 1.
        DemoSDK.getInstance().loginSDK();
        assertEquals(List.of("login 1 SDK没有初始化"), results);
    }

    @Test
    public void loginChecksAccountWithServer() {
        game = Host.startGame().get();
        AlertDialog dialog = login("bob");
        // Success carries the login JSON. The stub server's answer sets the SDK user id to the
        // account and the top user name to top_ plus the account.
        assertTrue(results.get(0).startsWith("login 0 {"));
        assertFalse(dialog.isShowing());
        assertEquals("bob", VelriRelData.getInstance().getSdkUserID());
        assertEquals("top_bob", VelriRelData.getInstance().getTopUserName());

        results.clear();
        // A blank account is refused with code 1 and the dialog stays open.
        assertTrue(login(" ").isShowing());
        assertEquals(List.of("login 1 empty account"), results);
    }

    private AlertDialog pay(int userId) {
        VelriRelPayParams params = new VelriRelPayParams();
        params.setUserId(userId);
        params.setProductId("gem");
        params.setPrice(600);
        VelriRelPayManager.getInstance().pay(params);
        // Waits for either a callback or the pay dialog. After a reset, the result is null when
        // the order failed before any dialog was shown.
        Host.await(() -> !results.isEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void payGetsOrderThenReportsDialogChoice() {
        game = Host.startGame().get();
        login("carol");
        results.clear();
        // Clears the login dialog so the latest alert dialog is the pay one.
        ShadowAlertDialog.reset();

        // Choosing success reports code 0 with the product id, and the stub server then records
        // the paid order.
        view(pay(VelriRelData.getInstance().getTopUserID()), "velrirel_demo_pay_success").performClick();
        assertEquals(List.of("pay 0 支付成功: gem"), results);
        Host.await(() -> StubServer.paidOrders.size() > 0);
        ShadowAlertDialog.reset();
        results.clear();

        AlertDialog dialog = pay(VelriRelData.getInstance().getTopUserID());
        view(dialog, "velrirel_demo_pay_fail").performClick();
        assertEquals(List.of("pay 1 支付失败: gem"), results);
        assertFalse(dialog.isShowing());
        ShadowAlertDialog.reset();
        results.clear();

        // User 0 is refused when the order is requested, so no dialog appears and the server's
        // message is passed on.
        pay(0);
        assertEquals(List.of("pay 1 支付失败: unknown user 0"), results);
    }

    @Test
    public void refusedOrUnreachableRequestsFail() {
        Host.startGame();
        SdkHttpCallback<String> callback = new SdkHttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                results.add("answer " + data);
            }

            @Override
            public void onFailed(Exception e) {
                results.add("failed " + e.getMessage());
            }
        };
        // An unknown path on the first SDK URL answers 404. Each wait keeps the two requests in
        // order.
        SdkClient.getInstance().post(VelriRelURLManager.getInstance().getHttpUrls()[0] + "api/none", Map.of(), callback);
        Host.await(() -> results.size() == 1);
        // Nothing listens on port 1, so the request fails with whatever message the connection
        // error carries.
        SdkClient.getInstance().get("http://127.0.0.1:1/", Map.of(), callback);
        Host.await(() -> results.size() == 2);
        assertTrue(results.get(0), results.get(0).startsWith("failed HTTP 404"));
        assertTrue(results.get(1), results.get(1).startsWith("failed "));
    }
}
