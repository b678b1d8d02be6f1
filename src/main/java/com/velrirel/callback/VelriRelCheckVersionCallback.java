/*
 * Receives a version check result: a code, a type and a message.
 */
package com.velrirel.callback;

public interface VelriRelCheckVersionCallback {
    void onCheckVersionResult(int code, int type, String msg);
}
