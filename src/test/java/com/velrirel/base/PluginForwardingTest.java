/*
 * Checks that the host activity forwards its lifecycle, results and back press to user plugins,
 * and that paying with no pay plugin fails. RecordingUser is a user plugin that appends each call
 * it receives to the shared calls list, which setUp clears. It is inserted at the front of
 * VelriRelUserManager's pluginList after the game has started, so only calls made from then on are
 * recorded.
 */
package com.velrirel.base;

import android.content.Intent;
import android.os.Bundle;

import com.ixvetor.miretec.Host;
import com.ixvetor.miretec.UnityPlayerActivitySelf;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.pay.VelriRelPayManager;
import com.velrirel.user.VelriRelUserBase;
import com.velrirel.user.VelriRelUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginForwardingTest {
    /**
     * Static so the plugin instances created inside each test and the assertions share one list.
     */
    static final List<String> calls = new ArrayList<>();

    public static class RecordingUser extends VelriRelUserBase {
        @Override
        public void login() {
            calls.add("login");
        }

        @Override public void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onRestart() { calls.add("restart"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onNewIntent(Intent intent) { calls.add("newIntent"); }
        @Override public void onSaveInstanceState(Bundle outState) { calls.add("save"); }
        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("result " + requestCode); }
        @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { calls.add("permissions " + requestCode); }

        @Override
        public int getExitType() {
            // 1502 is the exit type the second test relies on to route the back press into this
            // plugin's exit().
            return 1502;
        }

        @Override
        public void exit() {
            // Reports exit code 3, after which the game stays open and a failure toast is shown.
            VelriRelCallbackManager.getInstance().callExitCallback(3, "stay");
        }
    }

    @Before
    public void setUp() {
        Host.reset();
        calls.clear();
    }

    @Test
    public void lifeCycleAndResultsReachEveryPlugin() {
        ActivityController<UnityPlayerActivitySelf> game = Host.startGame();
        // Added after startGame, so the create, start and resume from the launch are not recorded.
        VelriRelUserManager.getInstance().pluginList.add(0, new RecordingUser());
        // restart() records restart and then start before resume.
        game.pause().stop().restart().resume();
        game.newIntent(new Intent());
        game.saveInstanceState(new Bundle());
        // Called directly on the activity; the plugin receives request code 7.
        game.get().onRequestPermissionsResult(7, new String[0], new int[0]);
        Intent request = new Intent("pick");
        game.get().startActivityForResult(request, 3);
        // Robolectric delivers the result for the request started above, and the plugin sees
        // request code 3.
        shadowOf(game.get()).receiveResult(request, 0, new Intent());
        VelriRelUserManager.getInstance().login();
        game.pause().stop().destroy();
        assertEquals(List.of("pause", "stop", "restart", "start", "resume", "newIntent",
                "save", "permissions 7", "result 3", "login", "pause", "stop", "destroy"), calls);
    }

    @Test
    public void channelExitTypeGoesThroughPluginExit() {
        UnityPlayerActivitySelf game = Host.startGame().get();
        VelriRelUserManager.getInstance().pluginList.add(0, new RecordingUser());
        // Host.exits reports whether running the back press ended the game. Here it did not, and
        // the activity is not finishing.
        assertFalse(Host.exits(game::onBackPressed));
        assertEquals("退出游戏失败", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
    }

    @Test
    public void payWithoutPayPluginFails() {
        List<String> results = new ArrayList<>();
        VelriRelCallbackManager.getInstance().setPayCallback((code, msg) -> results.add(code + " " + msg));
        Host.startGame();
        // Emptied after start so no pay plugin can take the order; pay reports code 1.
        VelriRelPayManager.getInstance().pluginList.clear();
        VelriRelPayManager.getInstance().pay(new VelriRelPayParams());
        assertEquals(List.of("1 支付失败"), results);
    }
}
