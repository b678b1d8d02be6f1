/*
 * Pay manager for this channel. After the base pay step it asks the server for an order id and, on
 * code 0, opens the demo pay dialog; any other code reports pay failure with the server's message.
 */
package com.velrirel.relase.sdk;

import com.velrirel.base.manager.VelriRelPayAPIManager;
import com.velrirel.callback.PayOrderCallback;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.server.VelriRelSeverApi;

public class VelriRelPay extends VelriRelPayAPIManager {

	@Override
	public void pay(final VelriRelPayParams payParams) {
		super.pay(payParams);
		// 从服务器得到订单id，再唤起支付
		VelriRelSeverApi.getOrderId(payParams, new PayOrderCallback() {
			@Override
			public void onGetOrder(int code, String msg) {
				if (code == 0) {
					//发送支付
					DemoSDK.getInstance().paySDK(payParams);
				} else {
					//回调支付失败
					VelriRelCallbackManager.getInstance().callPayCallback(1, "支付失败: " + msg);
				}
			}
		});
	}
}
