/*
 * Agreement screen operations: open with a result callback, show, set language.
 */
package com.velrirel;

import com.velrirel.callback.TopAgreementCallBack;

public interface IAgreement {
    void openAgreement(TopAgreementCallBack callBack);

    void showAgreement();

    void setLanguage(String language);
}
