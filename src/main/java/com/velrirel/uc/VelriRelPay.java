/*
 * Pay-side adapter for the UC channel. pay first requests a server order for the payment, takes
 * the order sign from the server's reply, and then hands the filled-in parameters to
 * UCSDK.payWithUC. Server errors and unreadable replies end in a pay callback with code 1 and an
 * empty message. The application and activity lifecycle hooks have empty bodies.
 */
package com.velrirel.uc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.callback.PayOrderCallback;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.pay.VelriRelPayBase;
import com.velrirel.server.VelriRelSeverApi;
import com.velrirel.utils.log.VelriRelLog;
import com.velrirel.utils.util.LogUtil;

import java.util.Map;

import org.json.JSONObject;

public class VelriRelPay extends VelriRelPayBase {
    @Override
    public void init() {

    }

    @Override
    public void applicationOnCreate(Context ctx) {
        //application
    }

    @Override
    public void pay(final VelriRelPayParams payParams) {
        Map<String, String> payExtrasParams = getExtrasParams();
        // A notify_url entry in the channel's extra params replaces the notify url in payParams.
        // Without that key the caller's value is kept, and payWithUC later sends it as notifyUrl.
        if (payExtrasParams.containsKey("notify_url")) {
            payParams.setPayNotifyUrl(payExtrasParams.get("notify_url"));
        }

        VelriRelSeverApi.getOrderId(payParams, new PayOrderCallback() {
            @Override
            public void onGetOrder(int ret, String result) {
                LogUtil.d("uc-getOrderId", result);
                // ret 0 means the server created an order. result must then be a JSON object with
                // an "extension" field, which becomes the order sign; malformed JSON or a missing
                // key throws and is reported as a failure below.
                if (ret == 0) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String extStr = object.getString("extension");
                        // 从服务端获取必要的数据
                        payParams.setOrderSign(extStr);
                        // payParams is the same object passed to pay, so the notify url and sign
                        // set above travel with it into payWithUC.
                        UCSDK.getInstance().payWithUC(payParams);
                    } catch (Throwable e) {
                        VelriRelLog.getInstance().e(e);
                        VelriRelCallbackManager.getInstance().callPayCallback(1, "");
                    }
                } else {
                    // Any non-zero ret from the order request is reported as pay failure code 1
                    // without calling the SDK.
                    VelriRelCallbackManager.getInstance().callPayCallback(1, "");
                }
            }
        });
    }

    @Override
    public void onCreate() {
        //activity
    }

    @Override
    public void onStart() {
        //activity
    }

    @Override
    public void onPause() {
        //activity
    }

    @Override
    public void onResume() {
        //activity
    }

    @Override
    public void onStop() {
        //activity
    }

    @Override
    public void onDestroy() {
        //activity
    }

    @Override
    public void onRestart() {
        //activity
    }

    @Override
    public void onFinish() {
        //activity
    }

    @Override
    public void onNewIntent(Intent intent) {
        //activity
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //activity
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //activity
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //activity
    }
}
