package com.ixvetor.miretec;

import android.net.Uri;
import android.os.Looper;

import com.velrirel.utils.VelriRelUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import velrirel.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does in tests: clears the program's singletons (Robolectric keeps statics between
 * tests), starts the game activity and traps System.exit.
 */
public final class Host {
    private static final String[][] SINGLETONS = {
            {"com.velrirel.VelriRel", "instance"},
            {"com.velrirel.VelriRelConfig", "instance"},
            {"com.velrirel.VelriRelData", "_instance"},
            {"com.velrirel.callback.VelriRelCallbackManager", "instance"},
            {"com.velrirel.user.VelriRelUserManager", "instance"},
            {"com.velrirel.pay.VelriRelPayManager", "instance"},
            {"com.velrirel.relase.sdk.DemoSDK", "instance"},
            {"com.velrirel.uc.UCSDK", "instance"},
            {"cn.uc.gamesdk.UCGameSdk", "sdk"},
            {"com.velrirel.privacy.universal.AgreementCommponent", "agreementCommponent"},
            {"com.velrirel.privacy.universal.AgreementTools", "sp"},
            {"com.obvivex.analyticssdk.core.SdkCore", "config"},
            {"com.obvivex.analyticssdk.core.ReportManager", "instance"},
            {"com.obvivex.analyticssdk.data.AppListCollector", "instance"},
            {"com.obvivex.analyticssdk.data.DeviceIdManager", "deviceInfo"},
            {"com.obvivex.analyticssdk.data.DataStore", "helper"},
            {"com.obvivex.analyticssdk.data.DataStore", "callback"},
    };

    private Host() {
    }

    /** Clears the singletons; one that holds something open (a database) is closed first. */
    public static void reset() {
        try {
            for (String[] singleton : SINGLETONS) {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                if (field.get(null) instanceof AutoCloseable) {
                    ((AutoCloseable) field.get(null)).close();
                }
                field.set(null, null);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static ActivityController<UnityPlayerActivitySelf> startGame() {
        return Robolectric.buildActivity(UnityPlayerActivitySelf.class).setup();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the server stand-in on the port of the app's setting. */
    public static void startServer() {
        try {
            Uri url = Uri.parse(VelriRelUtil.getString(RuntimeEnvironment.getApplication(), "velrirel_server_url"));
            StubServer.start(url.getPort());
        } catch (BindException e) {
            // A test class in another Robolectric sandbox (the UC channel's) finds the stand-in
            // already serving from the first sandbox; surefire runs the classes in name order.
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, while background requests finish. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!idleAnd(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean idleAnd(BooleanSupplier condition) {
        idle();
        return condition.getAsBoolean();
    }

    /** Runs the action and tells whether it called System.exit, which is stopped. */
    @SuppressWarnings("removal")
    public static boolean exits(Runnable action) {
        class ExitCalled extends SecurityException {
        }
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        try {
            action.run();
            return false;
        } catch (ExitCalled e) {
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
