/*
 * Receives the login result; data for code 0 is stored before this.
 */
package com.velrirel.callback;

public interface VelriRelLoginCallback {
    void onLoginResult(int code, String msg);
}
