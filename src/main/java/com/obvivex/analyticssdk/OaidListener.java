package com.obvivex.analyticssdk;

/**
 * Hears that the device's advertising-id (OAID) service answered.
 */
public interface OaidListener {
    void onOaidReceived();
}
