/*
 * Tests SdkCore start-up against the stub server, reading what it sent as query-string reports in
 * StubServer.reports. Before each test, singletons are cleared, the server is started, the reports
 * are emptied, and both BaseSdk permissions are denied. The tests cover a repeat init reusing the
 * first config, and events stored in one run being sent by the next. They also cover an OAID
 * answered by a bound service, the app version being reread while a given app key stays, and a
 * signed channel report.
 */
package com.obvivex.analyticssdk.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import com.ixvetor.miretec.Host;
import com.obvivex.analyticssdk.BaseSdk;
import com.obvivex.analyticssdk.Information;
import com.obvivex.analyticssdk.data.DataStore;
import com.obvivex.analyticssdk.data.DeviceIdManager;
import com.obvivex.analyticssdk.util.SignUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import velrirel.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreInitTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts init callbacks across a test, because several tests start more than one SdkCore.
     */
    private final AtomicInteger inits = new AtomicInteger();

    @Before
    public void setUp() {
        Host.reset();
        Host.startServer();
        StubServer.reports.clear();
        // Both permissions start denied; a test that needs the app list grants them itself.
        grant(PackageManager.PERMISSION_DENIED);
    }

    private void grant(int result) {
        BaseSdk.onRequestPermissionsResult(null, 0,
                new String[]{BaseSdk.PRIVACY_PERMISSION, BaseSdk.APP_LIST_PERMISSION}, new int[]{result, result});
    }

    private SdkCore init(String appKey, String channel, String version) {
        SdkCore core = new SdkCore();
        core.initialize(app, appKey, channel, version, inits::incrementAndGet);
        return core;
    }

    /**
     * Reports are matched by their opening parameters; for example, "type=4&channel=ch&" selects
     * the report for channel ch.
     */
    private static long reports(String start) {
        return StubServer.reports.stream().filter(report -> report.startsWith(start)).count();
    }

    private static String report(String start) {
        // Gives an empty string when nothing matches, so a later contains check fails instead of
        // throwing.
        return StubServer.reports.stream().filter(report -> report.startsWith(start)).findFirst().orElse("");
    }

    @Test
    public void timerInitsWithSavedDataAndReportsOnceADay() {
        SdkCore core = new SdkCore();
        List<String> ids = new ArrayList<>();
        core.setDeviceIdCallback(app, ids::add);
        core.initialize(app, "key", "ch", "2.0", inits::incrementAndGet);
        Host.await(() -> inits.get() == 1);
        assertEquals(List.of(DeviceIdManager.getDeviceId(app)), ids);
        // appList stays null because setUp denied the app list permission.
        assertNull(core.getDeviceInfo().appList);
        Host.await(() -> reports("type=2&") == 1 && reports("type=4&channel=ch&") == 1);

        SdkConfig config = SdkCore.getConfig(app);
        core.initialize(app, "other", "ch", "2.0", inits::incrementAndGet);
        assertSame(config, SdkCore.getConfig(app));

        // the next run sends what this one stored, at init; no daily-active or channel report again
        core.trackEvent(app, "game", "boot", null);
        SdkCore next = init("key", "ch", "2.0");
        Host.await(() -> inits.get() == 2);
        // A null exception payload shows nothing is left stored to send. Together with the type=1
        // report, that makes three reports in all: type=2, type=4 and type=1.
        Host.await(() -> reports("type=1&") == 1 && DataStore.buildExceptionPayload(config, next.getDeviceInfo()) == null);
        assertTrue(report("type=1&").contains("\"name\":\"boot\""));
        assertEquals(3, StubServer.reports.size());
    }

    @Test
    public void oaidAnswerInitsOnceThroughAppList() throws InterruptedException {
        grant(PackageManager.PERMISSION_GRANTED);
        // Robolectric answers a bindService for the OAID intent with this Binder, which replies
        // with no exception and the string oaid-1.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid"),
                new ComponentName("com.huawei.hwid", "OaidService"), new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        reply.writeNoException();
                        reply.writeString("oaid-1");
                        return true;
                    }
                });
        SdkCore core = init("key", "ch", "2.0");
        Host.idle();
        assertEquals(1, inits.get());
        Map<String, Object> detail = core.getDeviceInfo().getDetail();
        assertEquals("oaid-1", detail.get("oaid"));
        assertTrue(((List<?>) detail.get("apps")).contains(app.getPackageName()));
        // Waits 2.2 seconds of real time and runs the looper again, so a delayed second init would
        // be caught.
        Thread.sleep(2200);
        Host.idle();
        assertEquals(1, inits.get());
    }

    @Test
    public void updatedAppVersionIsReadAfreshWhileGivenAppKeyStays() {
        init("given_key", "", null);
        // Changes the package info Robolectric serves, so later reads of the version name see 1.1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
        // An empty app key leaves given_key from the first init in place, while the version name
        // is read anew.
        init("", "", null);
        assertEquals("1.1", SdkCore.getConfig(null).getAppVersionName());
        assertEquals("given_key", SdkCore.getConfig(null).getAppKey());
        Host.await(() -> inits.get() == 2);
    }

    @Test
    public void informationConfigAndSignedChannelReport() {
        // A connected Wi-Fi network must make the information report deviceNetwork as wifi.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SdkCore core = init("key", "", null);
        Host.await(() -> core.initialized);
        Information information = core.getInformation(app);
        assertEquals("wifi", information.getData("deviceNetwork"));
        assertEquals(DeviceIdManager.getDeviceId(app), information.getData("deviceId"));
        assertEquals("1.0", information.getData("appVersionName"));
        assertEquals(1, information.getData("appVersionCode"));
        assertEquals("key", SdkCore.getConfig(null).getAppKey());
        // The empty channel given to init comes back as official.
        assertEquals("official", SdkCore.getConfig(null).getChannel());
        assertEquals("key", new SdkConfig(app).getAppKey());

        core.setAppChannel(app, "store");
        core.trackEvent(app, "game", "shop", null);
        core.sendPendingSession(app);
        Host.await(() -> reports("type=1&") == 1);
        assertTrue(report("type=1&").contains("\"channelName\":\"store\",\"channelCode\":\"store\""));

        SdkCore.reportAppChannel(app, "store");
        Host.await(() -> reports("type=4&channel=store&") == 1);
        Uri report = Uri.parse("?" + report("type=4&channel=store&"));
        String timestamp = report.getQueryParameter("timestamp");
        // The timestamp is in seconds and must lie within 5 of now plus 7200. For example, at
        // 1,700,000,000 seconds it would be near 1,700,007,200.
        assertEquals(System.currentTimeMillis() / 1000 + 7200, Long.parseLong(timestamp), 5);
        // The sign must equal SignUtil.sign applied to the channel, the fixed middle text and the
        // timestamp, joined with hyphens.
        assertEquals(SignUtil.sign("store-SIGN_SECRET_PLACEHOLDER-" + timestamp), report.getQueryParameter("sign"));
    }
}
