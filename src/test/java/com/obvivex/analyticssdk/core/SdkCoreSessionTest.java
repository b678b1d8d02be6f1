/*
 * Drives SdkCore through Robolectric activities and checks what it queues and sends. Screens
 * between onResume and onPause become page items, trackEvent calls become event items, and a long
 * idle gap opens a new session. Each test starts from a freshly initialized core connected to the
 * stub server. The queue is read back through DataStore.buildSessionPayload. Elapsed time is
 * forged by moving the session start and the private last-activity time backwards, and the remote
 * sending task runs by advancing the paused main looper's clock.
 */
package com.obvivex.analyticssdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ixvetor.miretec.Host;
import com.obvivex.analyticssdk.data.DataStore;
import com.obvivex.analyticssdk.data.ReportPayload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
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
public class SdkCoreSessionTest {
    public static class Menu extends Activity {
    }

    public static class Level extends Activity {
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final SdkCore core = new SdkCore();
    private Activity menu;

    @Before
    public void setUp() {
        Host.reset();
        Host.startServer();
        StubServer.reports.clear();
        core.initialize(app, "key", "ch", "2.0", () -> {
        });
        // Initialization finishes asynchronously. The wait covers the initialized flag and the two
        // reports the stub server has received by then, so reports sent during a test begin at
        // index 2.
        Host.await(() -> core.initialized && StubServer.reports.size() == 2);
        // The activity is only built, not created or started; the tests pass it to onResume and
        // onPause by hand, so the SDK sees only the calls the test makes.
        menu = Robolectric.buildActivity(Menu.class).get();
    }

    private static void idleFor(int seconds) {
        // Robolectric's main looper is paused, so delayed tasks posted to it run only when its
        // clock is advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The pending items, each as "kind: its fields"; a session's interval in s, a page's duration
     * capped at the 20 ms the test waits on each page.
     */
    private List<String> pending() {
        // A null payload means nothing is pending and gives an empty list. Any kind other than
        // session or page is formatted as an event: its name and session id.
        ReportPayload payload = DataStore.buildSessionPayload(SdkCore.getConfig(app), core.getDeviceInfo());
        List<String> items = new ArrayList<>();
        try {
            JSONArray array = payload == null ? new JSONArray() : new JSONObject(payload.toJson()).getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String kind = item.getString("kind");
                items.add(kind + ": " + (kind.equals("session")
                        ? item.get("id") + " " + item.get("duration") + " " + item.getLong("interval") / 1000
                        : kind.equals("page")
                        ? item.get("name") + " <" + item.get("referrer") + "> " + Math.min(item.getLong("duration"), 20)
                        + " " + item.get("session_id")
                        : item.get("name") + " " + item.get("session_id")));
            }
        } catch (JSONException e) {
            // A missing key or malformed JSON fails the test instead of being skipped.
            throw new AssertionError(e);
        }
        return items;
    }

    @Test
    public void pagesSessionsAndEvents() throws Exception {
        Activity level = Robolectric.buildActivity(Level.class).get();
        // The event is tracked before any screen is shown, yet it lands in the first session,
        // whose id is read right after.
        core.trackEvent(app, "game", "start", null);
        String first = core.session.id;
        core.onResume(menu);
        Thread.sleep(20);
        core.onPause(menu);
        // as if the session had begun 70 s ago and the player had kept playing: it goes on
        core.session.startTime -= 70_000;
        // Moving the start back does not end the session: Level's page, with Menu as its referrer,
        // still carries the first id in the expected list.
        core.onResume(level);
        Thread.sleep(20);
        core.onPause(level);
        // as if the player had then been away for 40 s: the next screen begins a new session
        Field lastActiveTime = SdkCore.class.getDeclaredField("lastActiveTime");
        lastActiveTime.setAccessible(true);
        // lastActiveTime is private, so reflection reads it and writes it back 40 000 ms earlier.
        lastActiveTime.setLong(core, lastActiveTime.getLong(core) - 40_000);
        core.onResume(menu);
        // The new session is in place as soon as onResume returns, so the event below is filed
        // under it.
        String second = core.session.id;
        core.trackEvent(app, "game", "level_up", Map.of("level", 2));

        String m = Menu.class.getName();
        String l = Level.class.getName();
        // Expected order is sessions, then pages, then events. The first session reads 30 in its
        // duration field and interval 0; the second reads interval 70, the same 70 s the first
        // session's start was moved back. Each page's referrer is the previous page's class name,
        // empty for the first page. The last Menu page shows 0 because it is never paused before
        // the queue is read.
        assertEquals(List.of(
                "session: " + first + " 30 0",
                "session: " + second + " 0 70",
                "page: " + m + " <> 20 " + first,
                "page: " + l + " <" + m + "> 20 " + first,
                "page: " + m + " <" + l + "> 0 " + second,
                "event: start " + first,
                "event: level_up " + second), pending());
    }

    @Test
    public void pendingSessionsAreSentOrKeptAndSentByRemoteTask() {
        core.onResume(menu);
        core.trackEvent(app, "game", "level_up", null);
        // The stub server rejects the next report, so this send fails and the session, its page
        // and its event stay queued.
        StubServer.refuseNextReport.set(true);
        core.sendPendingSession(app);
        // Waiting for sessionSent to read false lets the send attempt finish before the queue is
        // read.
        Host.await(() -> !core.sessionSent);
        assertEquals(3, pending().size());

        core.sendPendingSession(app);
        Host.await(() -> !core.sessionSent);
        // With the server accepting, the same three items go out and the queue empties.
        assertEquals(List.of(), pending());
        // Index 2 is the first report after the two from setUp. It is form-encoded, begins with
        // type=1, and holds the session id, the page name and the event.
        String report = StubServer.reports.get(2);
        assertTrue(report.startsWith("type=1&") && report.contains(core.session.id)
                && report.contains(Menu.class.getName()) && report.contains("level_up"));

        // the remote task sends what is pending, then finds nothing and stops
        core.trackEvent(app, "game", "tick", null);
        // Sixty seconds of looper time lets the remote task run once and send the tick event.
        idleFor(60);
        Host.await(() -> !core.sessionSent && pending().isEmpty());
        assertTrue(StubServer.reports.get(3).contains("tick"));
        // In the next minute the task finds an empty queue and stops, so after_stop stays queued
        // through the minute after.
        idleFor(60);
        core.trackEvent(app, "game", "after_stop", null);
        idleFor(60);
        assertFalse(core.sessionSent);
        assertEquals(1, pending().size());

        // After setLoggedIn(true) the task runs again: a minute later after_stop has gone out as
        // report 4.
        core.setLoggedIn(true);
        idleFor(60);
        Host.await(() -> !core.sessionSent && pending().isEmpty());
        assertTrue(StubServer.reports.get(4).contains("after_stop"));
    }
}
