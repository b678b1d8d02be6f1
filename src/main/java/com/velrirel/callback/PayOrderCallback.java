/*
 * Receives the outcome of fetching an order as a code and a message.
 */
package com.velrirel.callback;

public interface PayOrderCallback {
    void onGetOrder(int code, String msg);
}
