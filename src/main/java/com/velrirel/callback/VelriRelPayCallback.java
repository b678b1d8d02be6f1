/*
 * Receives the pay result as forwarded by VelriRelCallbackManager.
 */
package com.velrirel.callback;

public interface VelriRelPayCallback {
    void onPayResult(int code, String msg);
}
