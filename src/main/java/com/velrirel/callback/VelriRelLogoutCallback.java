/*
 * Receives the logout result as forwarded by VelriRelCallbackManager.
 */
package com.velrirel.callback;

public interface VelriRelLogoutCallback {
    void onLogoutResult(int code, String msg);
}
