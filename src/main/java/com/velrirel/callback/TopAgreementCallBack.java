/*
 * Told whether the agreement step succeeded; the agree button calls onSuccess.
 */
package com.velrirel.callback;

public interface TopAgreementCallBack {
    void onSuccess();

    void onFailed();
}
