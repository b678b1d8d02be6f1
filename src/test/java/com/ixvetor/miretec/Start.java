/*
 * Drives one end-to-end run against the stub server. Each step acts on Robolectric views, then
 * uses Host.await so that background HTTP replies are handled on the main looper before the next
 * step. The order matters: the server starts before the launcher asks for the agreement version,
 * and the game activity is reached only by replaying started intents. Login must also finish
 * before its user id goes into the pay params. Views are found by resource name because their ids
 * live in the app's resources.
 */
package com.ixvetor.miretec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.analyticssdk.core.SdkCore;
import com.velrirel.VelriRelConfig;
import com.velrirel.VelriRelData;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.pay.VelriRelPayManager;
import com.velrirel.privacy.universal.AgreementTools;
import com.velrirel.privacy.universal.TopAgreementActivity;
import com.velrirel.user.VelriRelUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import velrirel.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program with Robolectric as the Android host on a Chinese device: registers the game's
 * callbacks as the Unity scripts would, launches the launcher, agrees, follows the started
 * activities to the game and prints what the screen shows; then starts the analytics SDK as the
 * game would and prints what reached the report endpoint.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class Start {

    @Test
    public void start() throws Exception {
        // Callbacks are registered before any activity starts, so results reported during the
        // launch below reach them.
        VelriRelCallbackManager callbacks = VelriRelCallbackManager.getInstance();
        callbacks.setInitCallback((code, msg) -> System.out.println("[game] init callback: " + code + " " + msg));
        callbacks.setLoginCallback((code, msg) -> System.out.println("[game] login callback: " + code + " " + msg));
        callbacks.setPayCallback((code, msg) -> System.out.println("[game] pay callback: " + code + " " + msg));

        // Started before the launcher, so its agreement-version request finds the stub listening.
        Host.startServer();
        Activity activity = Robolectric.buildActivity(TopAgreementActivity.class).setup().get();
        // The agreement dialog is the latest dialog Robolectric recorded; its decor view is the
        // root for the name-based lookups.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ", agree dialog: " + text(dialog, "agreement_title"));
        System.out.println("[screen]   " + text(dialog, "agreement_tips"));
        Host.idle();
        ListView items = (ListView) view(dialog, "agreement_list_view");
        for (int i = 0; i < items.getChildCount(); i++) {
            System.out.println("[screen]   [ ] " + text(items.getChildAt(i), "agreement_item_name"));
        }
        // A final copy for the lambda, since activity is reassigned in the loop below.
        Activity launcher = activity;
        // Waits until AgreementTools reports the same version the stub serves, which shows the
        // version request has finished.
        Host.await(() -> AgreementTools.getCurrentVersion(launcher).equals(StubServer.agreementVersion));
        System.out.println("[server] agreement version: " + StubServer.agreementVersion);
        view(items.getChildAt(0), "agreement_select_checkbox").performClick();
        System.out.println("[screen] the player ticks \"" + text(items.getChildAt(0), "agreement_item_name") + "\" and taps \""
                + text(dialog, "agreement_btn_ok") + "\"");
        view(dialog, "agreement_btn_ok").performClick();
        System.out.println("[app] agreed: " + AgreementTools.isAgreement(activity) + ", version " + AgreementTools.getLocalVersion(activity));
        // Each pass builds the activity named by the last started intent and then follows whatever
        // that one starts. The loop stops at an activity that starts nothing, and that last
        // activity is taken as the game.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("[screen] " + activity.getClass().getSimpleName());
        }
        Activity game = activity;
        System.out.println("[screen] the game of " + VelriRelConfig.getInstance().getAppName()
                + ", channel " + VelriRelConfig.getInstance().getChannel());
        // Advances the main looper's clock by three seconds, so posts delayed up to then run
        // before the toast is read.
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("[screen] toast: " + ShadowToast.getTextOfLatestToast());

        VelriRelUserManager.getInstance().login();
        // tap runs after login() returns and acts on the latest AlertDialog, so the login dialog
        // must already be showing.
        System.out.println("[game] login; the player types \"player1\" and taps " + tap("velrirel_demo_btn", "accountEdt", "player1"));
        // The user id read below comes from this login data, so the test waits until the
        // background reply has filled it.
        Host.await(() -> VelriRelData.getInstance().getTopLoginData().length() > 0);

        VelriRelPayParams params = new VelriRelPayParams();
        params.setUserId(VelriRelData.getInstance().getTopUserID());
        params.setProductId("gem_60");
        params.setPrice(600);
        // Clearing the recorded alert dialogs lets the wait below see only a new dialog, not the
        // login dialog left over from before.
        ShadowAlertDialog.reset();
        VelriRelPayManager.getInstance().pay(params);
        Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        System.out.println("[game] pay; the server's order " + params.getOrderID() + " shows the pay dialog");
        System.out.println("[screen] the player taps " + tap("velrirel_demo_pay_success", null, null));
        // Finishes only when the stub server has recorded this exact order as paid.
        Host.await(() -> StubServer.paidOrders.contains(params.getOrderID()));
        System.out.println("[server] paid orders: " + StubServer.paidOrders);

        SdkCore analytics = new SdkCore();
        AtomicBoolean initialized = new AtomicBoolean();
        analytics.setDeviceIdCallback(game, id -> System.out.println("[analytics] device id: " + id));
        analytics.initialize(game, "demo_app_key", VelriRelConfig.getInstance().getChannel(), null, () -> {
            System.out.println("[analytics] initialized");
            initialized.set(true);
        });
        Host.await(initialized::get);
        analytics.onResume(game);
        analytics.trackEvent(game, "pay", "paid", Map.of("productId", "gem_60", "price", 600));
        // Resume, the event, pause and sendPendingSession run in the game's order; the wait below
        // then requires a report carrying the "paid" event.
        analytics.onPause(game);
        analytics.sendPendingSession(game);
        Host.await(() -> StubServer.reports.stream().anyMatch(report -> report.contains("\"paid\"")));
        StubServer.reports.forEach(report -> System.out.println("[server] analytics report: " + report));

        System.out.println("[game] back key");
        // Host.exits traps System.exit, so the run survives the back key and prints the toast only
        // when an exit was attempted.
        if (Host.exits(game::onBackPressed)) {
            System.out.println("[screen] toast: " + ShadowToast.getTextOfLatestToast() + ", the game exits");
        }
    }

    /** Types the text into the dialog's field, if any, taps the button and gives the button's word. */
    private static String tap(String button, String field, String text) {
        // Acts on whichever AlertDialog was shown last, so each call must come right after the
        // dialog it targets appears.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Context context = dialog.getContext();
        if (field != null) {
            ((EditText) dialog.findViewById(id(context, field))).setText(text);
        }
        Button view = dialog.findViewById(id(context, button));
        view.performClick();
        return "\"" + view.getText() + "\"";
    }

    private static View view(View root, String id) {
        return root.findViewById(id(root.getContext(), id));
    }

    private static String text(View root, String id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    /**
     * Resolves a view id by name in the app's package; getIdentifier returns 0 for an unknown
     * name.
     */
    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
