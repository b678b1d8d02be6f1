/*
 * SdkClient calls one of these on the main thread for each request.
 */
package com.velrirel.net;

public interface SdkHttpCallback<T> {
    void onSuccess(T data);

    void onFailed(Exception e);
}
