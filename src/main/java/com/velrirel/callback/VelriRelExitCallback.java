/*
 * Receives the exit result that VelriRelCallbackManager forwards as a code and a message.
 */
package com.velrirel.callback;

public interface VelriRelExitCallback {
    void onExitResult(int code, String errMsg);
}
