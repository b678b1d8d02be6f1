package com.velrirel.user;

import com.velrirel.base.VelriRelPlugin;

/**
 * The user (login) side of a channel plugin.
 */
public abstract class VelriRelUserBase extends VelriRelPlugin {
    /** The channel has no exit of its own: the game finishes at once. */
    public static final int EXIT_TYPE_NONE = 1501;

    public abstract void login();

    public int getLogoutType() {
        return 1301;
    }

    public void logout() {
    }

    public int getExitType() {
        return EXIT_TYPE_NONE;
    }

    public void exit() {
    }

    public void checkVersion() {
    }

    public boolean hasToolBar() {
        return false;
    }

    public void showToolBar() {
    }

    public void hideToolBar() {
    }

    public boolean hasService() {
        return false;
    }

    public void openService() {
    }

    public boolean hasForum() {
        return false;
    }

    public void openForum() {
    }

    public boolean hasCenter() {
        return false;
    }

    public void openCenter() {
    }
}
