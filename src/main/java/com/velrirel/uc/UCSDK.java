/*
 * Bridges the game framework to the UC game SDK: init, login, logout, pay, role submission and
 * exit calls go to UCGameSdk.defaultSdk(), and results come back either at once through caught SDK
 * exceptions or later through the event methods of receiver. Both paths report through
 * VelriRelCallbackManager. init must run first, because it is the only place that registers
 * receiver, and destroy unregisters it. A login success is not reported directly: the SDK session
 * id is first sent to VelriRelSeverApi.getUserInfo, and that server reply decides the login
 * callback. VelriRelPay calls payWithUC only after it has fetched an order sign from the server.
 */
package com.velrirel.uc;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.velrirel.VelriRel;
import com.velrirel.VelriRelConfig;
import com.velrirel.VelriRelData;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.callback.UserInfoCallback;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.server.VelriRelSeverApi;
import com.velrirel.utils.VelriRelUtil;
import com.velrirel.utils.log.VelriRelLog;
import com.velrirel.utils.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class UCSDK {

    /**
     * Created by getInstance on its first call; VelriRelPay and VelriRelUser both reach the SDK
     * through this one instance, so they share the same receiver field.
     */
    private static UCSDK instance = null;

    public static UCSDK getInstance() {
        if (instance == null)
            instance = new UCSDK();
        return instance;
    }

    private UCSDK() {

    }

    SDKEventReceiver receiver = new SDKEventReceiver() {

        @Subscribe(event = 1)
        private void onInitSucc() {
            // Reports success with code 1000 and then calls checkVersion straight away, so the
            // game receives the init callback first and the version-check callback second.
            VelriRelCallbackManager.getInstance().callInitCallback(1000, VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_init_success"));
            UCSDK.this.checkVersion();
        }

        @Subscribe(event = 2)
        private void onInitFailed(String msg) {
            // The SDK message is appended directly after the localized failure text, with no
            // separator between them.
            VelriRelCallbackManager.getInstance().callInitCallback(1001, VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_init_failed") + msg);
        }

        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            // A null or empty session id stops here, and no login callback of any kind is fired.
            if (!TextUtils.isEmpty(sid)) {
                // The SDK session id goes to the server. Only ret 0 from that request counts as a
                // successful login, and the server's result string is passed on unchanged in both
                // cases.
                VelriRelSeverApi.getUserInfo(sid, new UserInfoCallback() {

                    @Override
                    public void onGetUserInfo(int ret, String result) {
                        VelriRelLog.getInstance().d("result" + result);
                        if (ret == 0) {
                            VelriRelCallbackManager.getInstance().callLoginCallback(0, result);
                        } else {
                            VelriRelCallbackManager.getInstance().callLoginCallback(1, result);
                        }
                    }
                });
            }
        }

        @Subscribe(event = 5)
        private void onLoginFailed(String msg) {
            VelriRelCallbackManager.getInstance().callLoginCallback(1, msg);
        }

        @Subscribe(event = 7)
        private void onCreateOrderSucc(OrderInfo orderInfo) {
            // This event fires no pay callback; the order is only handed to dumpOrderInfo.
            dumpOrderInfo(orderInfo);
            if (null != orderInfo) {
                String sid = orderInfo.getOrderAmount() + ","
                        + orderInfo.getOrderId() + ","
                        + orderInfo.getPayWay();
            }

        }

        @Subscribe(event = 8)
        private void onPayUserExit(final OrderInfo orderInfo) {
            LogUtil.d("onPayUserExit", orderInfo != null ? orderInfo.getOrderId() : "");
            dumpOrderInfo(orderInfo);
            if (null != orderInfo) {
                String sid = orderInfo.getOrderAmount() + ","
                        + orderInfo.getOrderId() + ","
                        + orderInfo.getPayWay();
            }
            // A success code, 0, is reported when the payment window closes only if the configured
            // app id is the string "14". For any other id, this event produces no pay callback.
            if(VelriRelConfig.getInstance().getAppId().equals("14")){
                VelriRelCallbackManager.getInstance().callPayCallback(0, "支付窗口关闭");
            }
        }


        @Subscribe(event = 13)
        private void onLogoutSucc() {
            // Logout results from logout() arrive here as code 0 for success and code 1 for
            // failure, both with an empty message.
            VelriRelCallbackManager.getInstance().callLogoutCallback(0, "");
        }

        @Subscribe(event = 14)
        private void onLogoutFailed() {
            VelriRelCallbackManager.getInstance().callLogoutCallback(1, "");
        }

        @Subscribe(event = 15)
        private void onExit(String msg) {
            // A confirmed exit maps to code 0 and a cancelled exit to code 3, each passing on the
            // SDK message. Code 1 comes only from exit() when the SDK call throws.
            VelriRelCallbackManager.getInstance().callExitCallback(0, msg);
        }

        @Subscribe(event = 16)
        private void onExitCanceled(String msg) {
            VelriRelCallbackManager.getInstance().callExitCallback(3, msg);
        }

        // UC SDK发起账号切换：先通知游戏注销，再重新调用登录
        @Subscribe(event = 23)
        private void onAccountSwitchRequest(String response) {
            LogUtil.d("收到UC SDK侧发起的账号切换请求");
            // The logout callback is handed to the activity's UI thread, so it runs there
            // whichever thread delivered this event.
            VelriRel.getInstance().getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("Velrirel 通知游戏注销");
                    VelriRelCallbackManager.getInstance().callLogoutCallback(0, "");
                }
            });

            // 2000毫秒后，调用登录接口
            Handler handler = new Handler();
            // The no-argument Handler uses the Looper of the thread delivering this event, and
            // Android throws if that thread has none. The delayed login then runs on that same
            // thread, while the logout callback above is queued on the UI thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 游戏调用登录接口
                    LogUtil.d("Velrirel 主动调用登录接口");
                    UCSDK.this.login();
                }
            }, 2000);

        }

    };

    // 初始化UC SDK
    public void init(Map<String, String> param) {
        Log.e("mylog", "++uc++init++++");
        VelriRelLog.getInstance().e("+++++++++++++++init++++++++++++");
        String appid = param.get("app_id");

        ParamInfo gameParamInfo = new ParamInfo();
        // app_id must be present and numeric. A missing key gives null, and Integer.parseInt then
        // throws NumberFormatException, which this method does not catch, so no init callback is
        // fired.
        gameParamInfo.setGameId(Integer.parseInt(appid));//游戏ID
        gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);//设置游戏横竖屏

        // 构造SDKParams，填充相关参数，完成初始化
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gameParamInfo);//将ParamInfo实例添加至SDKParams中
        sdkParams.put("debugMode", false);
        sdkParams.put("pullup_info", null);

        try {
            // Only AliLackActivityException is caught. If initSdk throws it,
            // registerSDKEventReceiver is skipped and no event handler will fire later. Success
            // and SDK-side failure arrive afterwards through onInitSucc and onInitFailed.
            UCGameSdk.defaultSdk().initSdk(VelriRel.getInstance().getContext(), sdkParams);
            UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
        } catch (AliLackActivityException ex) {
            VelriRelLog.getInstance().e(ex);
            VelriRelCallbackManager.getInstance().callInitCallback(1001, VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_init_failed"));
        }
    }

    // 检查升级
    public void checkVersion() {
        // Makes no SDK call: it reports status 0 with code 1202 and the "checkversion unavailable"
        // string, and onInitSucc invokes it right after init succeeds.
        VelriRelCallbackManager.getInstance().callCheckVersionCallback(0, 1202, VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_checkversion_unavailable"));
    }

    /**
     * Formats the order id, amount, pay way and pay way name into a StringBuilder that stays local
     * to this method; a null order is skipped.
     */
    private void dumpOrderInfo(OrderInfo orderInfo) {
        if (null != orderInfo) {
            StringBuilder textBuilder = new StringBuilder();
            textBuilder.append(String.format("'orderId':'%s'",
                    orderInfo.getOrderId()));
            textBuilder.append(String.format("'orderAmount':'%s'",
                    orderInfo.getOrderAmount()));
            textBuilder.append(String.format("'payWay':'%s'",
                    orderInfo.getPayWay()));
            textBuilder.append(String.format("'payWayName':'%s'",
                    orderInfo.getPayWayName()));
        }
    }

    //登录
    public void login() {
        try {
            // The login result arrives later through onLoginSucc or onLoginFailed. A missing
            // activity or an SDK that has not been initialised is reported at once as code 1 with
            // the exception message.
            UCGameSdk.defaultSdk().login(VelriRel.getInstance().getContext(), null);
        } catch (AliLackActivityException e) {
            VelriRelLog.getInstance().e(e);
            VelriRelCallbackManager.getInstance().callLoginCallback(1, e.getMessage());
        } catch (AliNotInitException e) {
            VelriRelLog.getInstance().e(e);
            VelriRelCallbackManager.getInstance().callLoginCallback(1, e.getMessage());
        }
    }

    //登出
    public void logout() {
        try {
            // Success or failure from the SDK arrives later through onLogoutSucc or
            // onLogoutFailed. Either exception caught here reports code 1 with an empty message.
            UCGameSdk.defaultSdk().logout(VelriRel.getInstance().getContext(), null);
        } catch (AliLackActivityException e) {
            VelriRelLog.getInstance().e(e);
            VelriRelCallbackManager.getInstance().callLogoutCallback(1, "");
        } catch (AliNotInitException e) {
            VelriRelLog.getInstance().e(e);
            VelriRelCallbackManager.getInstance().callLogoutCallback(1, "");
        }
    }

    //进入充值页面
    public void payWithUC(VelriRelPayParams payParams) {
        // payParams must already carry the server-issued sign set by VelriRelPay.pay, along with
        // the extension, notify url, price, order id and SDK user id copied below.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("callbackInfo", payParams.getExtension());  // 透传参数
        paramMap.put("notifyUrl", payParams.getPayNotifyUrl());            // 数据异步通知地址
        // The price is divided by 100 and then turned into text with + "", so the amount sent is
        // getPrice() scaled down by a factor of 100.
        paramMap.put("amount", payParams.getPrice() / 100 + "");  // 金额
        paramMap.put("cpOrderId", payParams.getOrderID());    // 游戏订单号
        paramMap.put("accountId", payParams.getSdkUserId());
        paramMap.put("signType", "MD5");      // 签名方式
        // 构造签名后的支付参数对象
        SDKParams sdkParams = new SDKParams();
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(paramMap);
        sdkParams.putAll(map);
        String sign = payParams.getOrderSign();
        // The sign is added after the other fields. It is the string VelriRelPay.pay took from the
        // server's extension field, and signType above labels it as MD5.
        sdkParams.put("sign", sign);
        VelriRelLog.getInstance().d("sdkParams:" + sdkParams.toString());
        try {
            // Any exception, including the SDK's init and activity exceptions, reports pay failure
            // code 1 with an empty message. No success callback is sent from here.
            UCGameSdk.defaultSdk().pay(VelriRel.getInstance().getContext(), sdkParams);
        } catch (Exception e) {
            e.printStackTrace();
            VelriRelLog.getInstance().e("Sdk purchase =================================");
            VelriRelCallbackManager.getInstance().callPayCallback(1, "");
        }
    }

    // 上报角色数据
    void submit(VelriRelData data) {
        String level = data.getGameUserLevel();
        // A null or empty level is sent as "1".
        if (TextUtils.isEmpty(level)) {
            level = "1";
        }
        SDKParams params = new SDKParams();
        params.put("roleId", data.getGameUserID());
        params.put("roleName", data.getGameUserName());
        params.put("roleLevel", level);
        params.put("roleCTime", getRoleCreateTime(data));
        params.put("zoneId", data.getServerId());
        params.put("zoneName", data.getServerName());

        // Failures are only logged; role submission fires no game callback.
        try {
            UCGameSdk.defaultSdk().submitRoleData(VelriRel.getInstance().getContext(), params);
        } catch (AliNotInitException e) {
            VelriRelLog.getInstance().e(e);
        } catch (AliLackActivityException e) {
            VelriRelLog.getInstance().e(e);
        }
    }

    /**
     * Parses the create time as a decimal long, so "12345" gives 12345. A null or non-numeric
     * value makes Long.parseLong throw; the error is logged and 0 is returned instead.
     */
    private long getRoleCreateTime(VelriRelData data) {
        Long createTimeLong = 0L;
        try {
            String createTime = data.getGameUserCreateTime();
            createTimeLong = Long.parseLong(createTime);
        } catch (Throwable t) {
            VelriRelLog.getInstance().e(t);
        }
        return createTimeLong;
    }

    public int getExitType() {
        // Fixed code that VelriRelUser.getExitType passes back to the framework unchanged.
        return 1503;
    }

    public void exit() {
        try {
            // Any exception reports exit code 1. Otherwise the outcome arrives through onExit with
            // code 0 or onExitCanceled with code 3.
            UCGameSdk.defaultSdk().exit(VelriRel.getInstance().getContext(), null);
        } catch (Exception e) {
            VelriRelLog.getInstance().e(e);
            VelriRelCallbackManager.getInstance().callExitCallback(1, "");
        }
    }

    public void destroy() {
        // Unregistering stops every handler above from firing, and the field is cleared
        // afterwards. VelriRelUser.onDestroy triggers this.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
        receiver = null;
    }

}
