package com.ixvetor.miretec;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.security.Permission;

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
    };

    private Host() {
    }

    public static void reset() {
        try {
            for (String[] singleton : SINGLETONS) {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static ActivityController<UnityPlayerActivitySelf> startGame() {
        return Robolectric.buildActivity(UnityPlayerActivitySelf.class).setup();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
