/*
 * Singleton entry point for the agreement flow. openAgreement keeps the caller's callback. It
 * succeeds at once if the user has agreed before and the stored local version equals the stored
 * current version; otherwise it shows OpenAgreementFragment. showAgreement always shows
 * ShowAgreementFragment. initLanguage picks the language key used to look up the agreement texts.
 */
package com.velrirel.privacy.universal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velrirel.IAgreement;
import com.velrirel.VelriRel;
import com.velrirel.callback.TopAgreementCallBack;
import com.velrirel.utils.util.LogUtils;

import java.util.Locale;
import java.util.Map;

public class AgreementCommponent implements IAgreement {


    private TopAgreementCallBack agreementCallBack;

    private static AgreementCommponent agreementCommponent;

    public static AgreementCommponent getInstance() {
        if (agreementCommponent == null) {
            agreementCommponent = new AgreementCommponent();
        }
        return agreementCommponent;
    }


    public TopAgreementCallBack getAgreementCallBack() {
        return agreementCallBack;
    }

    @Override
    public void openAgreement(TopAgreementCallBack callBack) {
        // Kept in a field and exposed by getAgreementCallBack; a later openAgreement call replaces
        // it.
        agreementCallBack = callBack;
        System.err.println("current version: " + AgreementTools.getCurrentVersion(VelriRel.getInstance().getContext()) + ",local vesion:" + AgreementTools.getLocalVersion(VelriRel.getInstance().getContext()));
        // Both conditions must hold: the saved "agree_agreement" flag, and equal local and current
        // version strings, which both default to "0".
        if (AgreementTools.isAgreement(VelriRel.getInstance().getContext()) && AgreementTools.isLatestVersion(VelriRel.getInstance().getContext())) {
            agreementCallBack.onSuccess();
        } else {
            OpenAgreementFragment openAgreementFragment = new OpenAgreementFragment(VelriRel.getInstance().getContext());
            openAgreementFragment.show();
        }
    }

    @Override
    public void showAgreement() {
        ShowAgreementFragment showAgreementFragment = new ShowAgreementFragment(VelriRel.getInstance().getContext());
        showAgreementFragment.show();
    }

    @Override
    public void setLanguage(String language) {

    }

    public String initLanguage(Context context, Map<String, Object> map) {
        // Mode 0 is MODE_PRIVATE, the same "agreement" file that AgreementTools uses.
        SharedPreferences sp = context.getSharedPreferences("agreement",0);
        String language = sp.getString("language", "");
        if(TextUtils.isEmpty(language)) {
            Locale locale = Locale.getDefault();
            // Locale.getLanguage gives the bare code, such as "en" for English (US).
            language = locale.getLanguage();
            if(language.equalsIgnoreCase("zh")) {
                // Only Chinese gets a region suffix, so zh_CN becomes "zh-cn" and zh_TW becomes
                // "zh-tw".
                language += "-" + locale.getCountry().toLowerCase(Locale.ROOT);
            }
            LogUtils.d("open language init:"+language);
        }

        // containsKey is case-sensitive, so "zh-cn" does not match a key "zh-CN" here and falls
        // through to the default.
        if(!map.containsKey(language)) {
            // 不支持此语言的配置，则读取默认语言
            LogUtils.d("open language default:"+language);
            // The fallback is not checked against the map; if the meta-data is missing,
            // getMetaData returns "".
            language = AgreementTools.getMetaData(context, "default_language");
        }

        return language;
    }

}
