/*
 * Receives the init result as forwarded by VelriRelCallbackManager.
 */
package com.velrirel.callback;

public interface VelriRelInitCallback {
    void onInitResult(int code, String msg);
}
