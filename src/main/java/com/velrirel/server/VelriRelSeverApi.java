/*
 * Sends login verification and order creation through one private post helper. post adds the
 * configured app and channel ids to every request and sends it to the first base address
 * VelriRelURLManager builds. It then folds the JSON reply, or a transport failure, into a single
 * Answer. Each public method builds its own parameter map and adapts that Answer to the game's
 * callback.
 */
package com.velrirel.server;

import com.velrirel.VelriRelConfig;
import com.velrirel.callback.PayOrderCallback;
import com.velrirel.callback.UserInfoCallback;
import com.velrirel.net.SdkClient;
import com.velrirel.net.SdkHttpCallback;
import com.velrirel.params.VelriRelPayParams;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests to the VelriRel server. It answers {"state": 1, "data": {..}} when it accepts a
 * request, else {"state": 0, "msg": reason}; the callbacks get code 0 with the data, or code 1
 * with the reason.
 */
public class VelriRelSeverApi {

    /**
     * post's result: code 0 with the data object's JSON text in msg plus the object itself, or
     * code 1 with a reason and null data.
     */
    private interface Answer {
        void onAnswer(int code, String msg, JSONObject data);
    }

    private static void post(String path, Map<String, Object> params, Answer answer) {
        VelriRelURLManager urls = VelriRelURLManager.getInstance();
        params.put("appID", VelriRelConfig.getInstance().getAppId());
        params.put("channelID", VelriRelConfig.getInstance().getChannel());
        SdkClient.getInstance().post(urls.getHttpUrls(urls.getHttpUrls(), urls.getPrefix(), path)[0], params,
                new SdkHttpCallback<String>() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject json = new JSONObject(body);
                            // optInt gives 0 when state is absent or not a number, so such replies
                            // count as refusals. Their msg is passed on, or an empty string if msg
                            // is missing too.
                            if (json.optInt("state") == 1) {
                                JSONObject data = json.getJSONObject("data");
                                answer.onAnswer(0, data.toString(), data);
                            } else {
                                answer.onAnswer(1, json.optString("msg"), null);
                            }
                        } catch (Exception e) {
                            // An unparsable body, or state 1 without a data object, ends up here
                            // as code 1 with the JSON exception's message.
                            onFailed(e);
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        answer.onAnswer(1, String.valueOf(e.getMessage()), null);
                    }
                });
    }

    /**
     * Checks the channel's login (its account or session, in extension) and gets the user.
     */
    public static void getUserInfo(String extension, UserInfoCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("extension", extension);
        post("user/getToken", params, (code, msg, data) -> callback.onGetUserInfo(code, msg));
    }

    /**
     * Creates the order on the server; on success its id is set on the params.
     */
    public static void getOrderId(VelriRelPayParams payParams, PayOrderCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userID", payParams.getUserId());
        params.put("productID", payParams.getProductId());
        params.put("productName", payParams.getProductName());
        params.put("money", payParams.getPrice());
        params.put("roleID", payParams.getRoleId());
        params.put("serverID", payParams.getServerId());
        params.put("extension", payParams.getExtension());
        params.put("notifyUrl", payParams.getPayNotifyUrl());
        post("pay/getOrderID", params, (code, msg, data) -> {
            if (code == 0) {
                // orderID is set before the callback runs, so onGetOrder can already read it; a
                // data object without orderID sets an empty string.
                payParams.setOrderID(data.optString("orderID"));
            }
            callback.onGetOrder(code, msg);
        });
    }
}
