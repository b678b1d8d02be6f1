/*
 * Exercises the agreement dialogs opened from a running game rather than from the launcher
 * activity. openAgreement asks only while the agreement has not been given at the current version
 * and reports through TopAgreementCallBack. showAgreement lists the agreements for reading, and an
 * agreement's name opens its text in AgreementWebActivity or a browser chooser. A plain activity
 * serves as the VelriRel context, and the view lookup helpers come from AgreementLauncherTest.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvetor.miretec.Host;
import com.velrirel.VelriRel;
import com.velrirel.callback.TopAgreementCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static com.velrirel.privacy.universal.AgreementLauncherTest.item;
import static com.velrirel.privacy.universal.AgreementLauncherTest.text;
import static com.velrirel.privacy.universal.AgreementLauncherTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementFromGameTest {
    private final List<String> results = new ArrayList<>();
    private final TopAgreementCallBack callBack = new TopAgreementCallBack() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFailed() {
            results.add("failed");
        }
    };
    private Activity game;

    @Before
    public void setUp() {
        Host.reset();
        // setup() takes the activity through create, start and resume so it can host dialogs and
        // record the activities it starts.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        VelriRel.getInstance().setContext(game);
    }

    @Test
    public void openAgreementAsksUntilAgreedAtTheCurrentVersion() {
        AgreementCommponent.getInstance().openAgreement(callBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OpenAgreementFragment && dialog.isShowing());
        item(dialog, 0, "agreement_item_name").performClick();
        view(dialog, "agreement_btn_ok").performClick();
        assertEquals(List.of("success"), results);
        assertTrue(AgreementTools.isAgreement(game));
        // Accepting records success and saves the agreement; unlike the launcher path, no next
        // activity is started.
        assertNull(shadowOf(game).getNextStartedActivity());

        // Already agreed at this version: success is reported at once and no second dialog is
        // shown.
        AgreementCommponent.getInstance().openAgreement(callBack);
        assertEquals(List.of("success", "success"), results);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Raising the current version to 2 makes the saved agreement outdated, so the dialog comes
        // back.
        AgreementTools.saveCurrentVersion(game, "2");
        AgreementCommponent.getInstance().openAgreement(callBack);
        view(ShadowDialog.getLatestDialog(), "agreement_btn_cancel").performClick();
        // Declining twice reports failed. From a game this does not exit, while the launcher exits
        // on the same button.
        assertFalse(Host.exits(() -> view(ShadowDialog.getLatestDialog(), "agreement_btn_still_cancel").performClick()));
        assertEquals(List.of("success", "success", "failed"), results);
    }

    @Test
    public void showAgreementListsTheAgreements() {
        // With the agreement already saved, the list opens with its boxes ticked.
        AgreementTools.save_agreement(game, true);
        AgreementCommponent.getInstance().showAgreement();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShowAgreementFragment && dialog.isShowing());
        assertEquals("User Agreement and Privacy Policy", text(dialog, "agreement_title"));
        assertEquals("I have read and agree to the Privacy Policy", ((TextView) item(dialog, 2, "agreement_item_name")).getText().toString());
        assertTrue(((CheckBox) item(dialog, 1, "agreement_select_checkbox")).isChecked());
        view(dialog, "agreement_btn_ok").performClick();
        // OK only closes the list.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementNameOpensItsDetails() {
        AgreementCommponent.getInstance().showAgreement();
        // Row 1's name opens AgreementWebActivity on the user agreement's URL.
        item(ShadowDialog.getLatestDialog(), 1, "agreement_item_name").performClick();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(AgreementWebActivity.class, intent).setup().get();
        WebView webView = web.findViewById(ResourceUtils.getResourceID(web, "R.id.agreement_webview"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/agreement/user"));
        // Share sends an ACTION_SEND whose text ends with a colon followed by the loaded URL.
        web.findViewById(ResourceUtils.getResourceID(web, "R.id.agreement_web_share")).performClick();
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(":" + shadowOf(webView).getLastLoadedUrl()));

        // With default_showAgreement set to browser, the same click in the still-open dialog
        // starts a chooser around an intent for that URL instead.
        AgreementLauncherTest.setMetaData("default_showAgreement", "browser");
        item(ShadowDialog.getLatestDialog(), 1, "agreement_item_name").performClick();
        intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        assertEquals(shadowOf(webView).getLastLoadedUrl(), ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void failedVersionCheckOnlyLogs() {
        // Nothing listens on port 1 of localhost. The callback must not be called, a log line
        // beginning with the URL is written, and the current version keeps its default 0.
        AgreementTools.getAgreementVersion(game, "http://127.0.0.1:1/version", (msg, isOpen) -> fail());
        Host.await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("http://127.0.0.1:1/version")));
        assertEquals("0", AgreementTools.getCurrentVersion(game));
    }
}
