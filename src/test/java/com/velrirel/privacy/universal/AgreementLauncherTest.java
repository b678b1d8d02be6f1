/*
 * Tests the launcher path. TopAgreementActivity shows the agreement dialog on first launch, or
 * when the stub server's agreement version is newer than the one agreed to. Otherwise it moves on
 * to TopAgreementJapanActivity and from there to the Unity game activity. setUp makes the stub
 * server answer version 1. The helpers find dialog views by resource name and change manifest
 * meta-data at run time.
 */
package com.velrirel.privacy.universal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvetor.miretec.Host;
import com.ixvetor.miretec.UnityPlayerActivitySelf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import velrirel.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementLauncherTest {
    private Activity launcher;

    @Before
    public void setUp() {
        Host.reset();
        Host.startServer();
        StubServer.agreementVersion = "1";
    }

    static void setMetaData(String key, String value) {
        Context app = RuntimeEnvironment.getApplication();
        // Edits the meta-data of the package info held by the shadow package manager, so later
        // reads in the same test see the new value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(key, value);
    }

    static View view(Dialog dialog, String id) {
        return dialog.findViewById(ResourceUtils.getResourceID(dialog.getContext(), "R.id." + id));
    }

    static String text(Dialog dialog, String id) {
        return ((TextView) view(dialog, id)).getText().toString();
    }

    /** The list item's view with that id. */
    static View item(Dialog dialog, int position, String id) {
        // Idling first lets the list lay out its rows; position counts from the first child shown.
        Host.idle();
        ViewGroup row = (ViewGroup) ((ListView) view(dialog, "agreement_list_view")).getChildAt(position);
        return row.findViewById(ResourceUtils.getResourceID(dialog.getContext(), "R.id." + id));
    }

    private Dialog launch() {
        launcher = Robolectric.buildActivity(TopAgreementActivity.class).setup().get();
        // Runs queued work so any dialog is shown; null means the launcher showed none.
        Host.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String next(Activity activity) {
        // peek leaves the intent queued, so a later getNextStartedActivity still returns it.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchTicksAllAgreesAndGoesOnToTheGame() {
        Dialog dialog = launch();
        assertTrue(dialog instanceof OpenAgreementFragment);
        assertEquals("User Agreement and Privacy Policy", text(dialog, "agreement_title"));
        // OK stays disabled until the boxes are ticked.
        assertFalse(view(dialog, "agreement_btn_ok").isEnabled());

        // Ticking row 0 ticks all three rows.
        item(dialog, 0, "agreement_select_checkbox").performClick();
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) item(dialog, i, "agreement_select_checkbox")).isChecked());
        }
        assertTrue(view(dialog, "agreement_btn_ok").isEnabled());

        // The launcher fetches the server's version asynchronously. It must arrive before OK so
        // that 1 is saved as the local version.
        Host.await(() -> AgreementTools.getCurrentVersion(launcher).equals("1"));
        view(dialog, "agreement_btn_ok").performClick();
        assertTrue(AgreementTools.isAgreement(launcher));
        assertEquals("1", AgreementTools.getLocalVersion(launcher));
        assertTrue(launcher.isFinishing());
        assertEquals(TopAgreementJapanActivity.class.getName(), next(launcher));

        // Without openJP meta-data, the Japanese activity goes straight on to the game.
        Activity japan = Robolectric.buildActivity(TopAgreementJapanActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals(UnityPlayerActivitySelf.class.getName(), next(japan));
    }

    @Test
    public void chineseOrUnknownLanguageShowsChinese() {
        for (Locale locale : new Locale[]{Locale.CHINA, Locale.FRANCE}) {
            // Both China and a locale with no text of its own, France, get the Chinese title.
            Locale.setDefault(locale);
            assertEquals("用户协议与隐私政策", text(launch(), "agreement_title"));
        }
    }

    @Test
    public void japaneseSplashShowsForThreeSeconds() {
        setMetaData("openJP", "open");
        Locale.setDefault(Locale.JAPAN);
        Activity japan = Robolectric.buildActivity(TopAgreementJapanActivity.class).setup().get();
        // The splash forwards to the game after 3 s of looper time: nothing at 2.9 s, the game at
        // 3.0 s.
        shadowOf(japan.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next(japan));
        shadowOf(japan.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(UnityPlayerActivitySelf.class.getName(), next(japan));
    }

    @Test
    public void cancelShowsTipsThatReturnOrExit() {
        view(launch(), "agreement_btn_cancel").performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof TipsAgreementFragment);
        assertEquals("You need to agree to the User Agreement and Privacy Policy to go on using our service.",
                text(tips, "agreement_cancel_tips"));

        // Return closes the tips and shows the agreement dialog again; cancelling it and then
        // choosing still_cancel exits.
        view(tips, "agreement_btn_return").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OpenAgreementFragment && dialog.isShowing());

        view(dialog, "agreement_btn_cancel").performClick();
        assertTrue(Host.exits(() -> view(ShadowDialog.getLatestDialog(), "agreement_btn_still_cancel").performClick()));
    }

    @Test
    public void laterLaunchChecksTheServersVersion() {
        Context app = RuntimeEnvironment.getApplication();
        // Agreed at version 1, matching the server: no dialog is shown, and after the async check
        // the launcher moves on.
        AgreementTools.save_agreement(app, true);
        AgreementTools.saveLocalVersion(app, "1");
        assertNull(launch());
        Host.await(() -> next(launcher) != null);
        assertEquals(TopAgreementJapanActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // A newer server version brings the dialog back once the check returns, and the launcher
        // does not move on.
        StubServer.agreementVersion = "2";
        launch();
        Host.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenAgreementFragment);
        assertNull(next(launcher));
    }
}
