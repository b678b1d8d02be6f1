/*
 * Keeps one shared instance that holds at most one callback per result kind. Each setter replaces
 * the previous callback, and null unregisters it. Every call method first logs the result through
 * registered, then forwards it only if a callback is set. Results are not queued: one reported
 * before its callback is set is logged and then lost.
 */
package com.velrirel.callback;

import com.velrirel.VelriRelData;
import com.velrirel.utils.log.VelriRelLog;

/**
 * Hands every channel result to the callback the game registered for it; a result with no
 * callback registered is only logged.
 */
public class VelriRelCallbackManager {
    private static VelriRelCallbackManager instance;

    /**
     * Each field stays until it is replaced; VelriRel.exit sets exitCallback just before each exit
     * request.
     */
    private VelriRelInitCallback initCallback;
    private VelriRelLoginCallback loginCallback;
    private VelriRelLogoutCallback logoutCallback;
    private VelriRelPayCallback payCallback;
    private VelriRelExitCallback exitCallback;
    private VelriRelCheckVersionCallback checkVersionCallback;

    public static VelriRelCallbackManager getInstance() {
        if (instance == null) {
            instance = new VelriRelCallbackManager();
        }
        return instance;
    }

    public void setInitCallback(VelriRelInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void setLoginCallback(VelriRelLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void setLogoutCallback(VelriRelLogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    public void setPayCallback(VelriRelPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void setExitCallback(VelriRelExitCallback exitCallback) {
        this.exitCallback = exitCallback;
    }

    public void setCheckVersionCallback(VelriRelCheckVersionCallback checkVersionCallback) {
        this.checkVersionCallback = checkVersionCallback;
    }

    /**
     * Logs the result whether or not a callback is set, and answers whether one is.
     */
    private boolean registered(Object callback, String result) {
        VelriRelLog.getInstance().d(result);
        return callback != null;
    }

    public void callInitCallback(int code, String msg) {
        if (registered(initCallback, "init: " + code + " " + msg)) {
            initCallback.onInitResult(code, msg);
        }
    }

    /**
     * A successful login's data is kept in VelriRelData before the game hears of it.
     */
    public void callLoginCallback(int code, String msg) {
        // Code 0 counts as success, and the message is stored even when no login callback is set.
        // For example, callLoginCallback(0, data) keeps data, while code 1 stores nothing.
        if (code == 0) {
            VelriRelData.getInstance().setTopLoginData(msg);
        }
        if (registered(loginCallback, "login: " + code + " " + msg)) {
            loginCallback.onLoginResult(code, msg);
        }
    }

    public void callLogoutCallback(int code, String msg) {
        if (registered(logoutCallback, "logout: " + code + " " + msg)) {
            logoutCallback.onLogoutResult(code, msg);
        }
    }

    public void callPayCallback(int code, String msg) {
        if (registered(payCallback, "pay: " + code + " " + msg)) {
            payCallback.onPayResult(code, msg);
        }
    }

    public void callExitCallback(int code, String msg) {
        if (registered(exitCallback, "exit: " + code + " " + msg)) {
            exitCallback.onExitResult(code, msg);
        }
    }

    /**
     * Carries an extra type, which is logged between code and message, as in "checkVersion: 0 2
     * msg".
     */
    public void callCheckVersionCallback(int code, int type, String msg) {
        if (registered(checkVersionCallback, "checkVersion: " + code + " " + type + " " + msg)) {
            checkVersionCallback.onCheckVersionResult(code, type, msg);
        }
    }
}
