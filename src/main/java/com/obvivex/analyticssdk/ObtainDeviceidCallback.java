/*
 * A callback interface that hands a device id string to onReceived.
 */
package com.obvivex.analyticssdk;

public interface ObtainDeviceidCallback {
    void onReceived(String deviceId);
}
