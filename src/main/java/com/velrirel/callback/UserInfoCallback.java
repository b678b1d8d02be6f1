/*
 * Receives the outcome of a user-info request as a code and a message.
 */
package com.velrirel.callback;

public interface UserInfoCallback {
    void onGetUserInfo(int code, String msg);
}
