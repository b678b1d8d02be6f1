/*
 * Simulated channel SDK. initSDK marks it ready and reports init success after three seconds;
 * until then, loginSDK and paySDK answer with code 1. Login sends the typed account to the server
 * and passes the reply to the login callback. Pay lets the user choose success or failure and, on
 * success, posts the order id to the server's pay callback endpoint. All results go through
 * VelriRelCallbackManager, and every dialog uses VelriRel's shared context.
 */
package com.velrirel.relase.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.velrirel.VelriRel;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.callback.UserInfoCallback;
import com.velrirel.net.SdkClient;
import com.velrirel.net.SdkHttpCallback;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.server.VelriRelSeverApi;
import com.velrirel.server.VelriRelURLManager;
import com.velrirel.utils.json.JSONObject;
import com.velrirel.utils.util.LogUtil;
import com.velrirel.utils.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * demo发布项目   对接真实服务器
 */
public class DemoSDK {

	private boolean isInit = false;
	private ProgressDialog progressDialog = null;

	/**
	 * Created lazily on the first getInstance call.
	 */
	private static volatile DemoSDK instance = null;

	public static DemoSDK getInstance() {
		if (instance == null) {
			instance = new DemoSDK();
		}
		return instance;
	}

	/**
	 * 初始化
	 * 更改isInit标明状态，延时回调初始化成功
	 */
	public void initSDK() {
		// isInit is set before the delay, so login and pay work right away even though the init
		// callback arrives three seconds later. The no-argument Handler binds to the calling
		// thread's Looper, so this must run on a thread that has one, such as the main thread.
		isInit = true;
		LogUtil.i("DemoSDK 初始化成功");
		//模拟初始化时间
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(VelriRel.getInstance().getContext(), "SDK正在运行在demo渠道中，请检查渠道参数，是否为demo参数，并在正式测试前，更换为正式参数", Toast.LENGTH_SHORT).show();
				//callback init success
				VelriRelCallbackManager.getInstance().callInitCallback(1000, "初始化成功");
			}
		}, 3000);
	}

	/**
	 * 登录界面
	 */
	public void loginSDK() {
		//未初始化，直接返回
		if (!isInit) {
			//callback login failed
			VelriRelCallbackManager.getInstance().callLoginCallback(1, "SDK没有初始化");
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(VelriRel.getInstance().getContext());
		View view = LayoutInflater.from(VelriRel.getInstance().getContext()).inflate(
				ResourceUtils.getResourceID(VelriRel.getInstance().getContext(), "R.layout.demo_login_layout"), null);

		builder.setView(view);
		final Dialog dialog = builder.show();
		Button button = view.findViewById(ResourceUtils.getResourceID(VelriRel.getInstance().getContext(), "R.id.velrirel_demo_btn"));

		final EditText accountEdt = view.findViewById(ResourceUtils.getResourceID(VelriRel.getInstance().getContext(), "R.id.accountEdt"));
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new progress dialog is created on each tap; hideProgress closes the most
				// recent one when the server replies.
				showProgress();
				String account = accountEdt.getText().toString().trim();
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("account", account);
				VelriRelSeverApi.getUserInfo(jsonObject.toJSONString(), new UserInfoCallback() {
					@Override
					public void onGetUserInfo(int code, String msg) {
						hideProgress();
						// Code 0 means success: the dialog closes and the message goes to the
						// login callback. Any other code reports failure and leaves the dialog
						// open for another try.
						if (code == 0) {
							dialog.dismiss();
							//callback login success
							VelriRelCallbackManager.getInstance().callLoginCallback(0, msg);
						} else {
							//callback login failed
							VelriRelCallbackManager.getInstance().callLoginCallback(1, msg);
						}
					}
				});
			}
		});
	}

	/**
	 * 支付回调,发送到服务器的是我们自己的订单id
	 * @param topOrderId TopSdk自己维护的订单id
	 */
	public void sendRequestOrderId(String topOrderId) {
		// The endpoint list is built from the manager's base URLs, its prefix and the path, and
		// only the first URL is used. Only a successful post is logged.
		String[] urls = VelriRelURLManager.getInstance().getHttpUrls(VelriRelURLManager.getInstance().getHttpUrls(), VelriRelURLManager.getInstance().getPrefix(), "pay/builtin/payCallback");
		Map<String, Object> map = new HashMap<>();
		map.put("order_id", topOrderId);
		SdkClient.getInstance().post(urls[0], map, new SdkHttpCallback<String>() {
			@Override
			public void onSuccess(String data) {
				LogUtils.d("支付回调地址: " + data);
			}

			@Override
			public void onFailed(Exception e) {

			}
		});
	}

	/**
	 * 支付界面
	 * 1. 显示支付成功/失败选择
	 * 2. 回调支付结果
	 * 3. 支付成功时，发送订单id到服务器
	 *
	 * @param payParams 支付参数
	 */
	public void paySDK(final VelriRelPayParams payParams) {
		//未初始化，直接返回
		if (!isInit) {
			//callback pay failed
			VelriRelCallbackManager.getInstance().callPayCallback(1, "SDK没有初始化");
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(VelriRel.getInstance().getContext());
		View view = LayoutInflater.from(VelriRel.getInstance().getContext()).inflate(
				ResourceUtils.getResourceID(VelriRel.getInstance().getContext(), "R.layout.demo_pay_layout"), null);
		builder.setView(view);
		final Dialog dialog = builder.show();
		Button payBtn = view.findViewById(ResourceUtils.getResourceID(VelriRel.getInstance().getContext(), "R.id.velrirel_demo_pay_success"));
		payBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The pay result is reported before the order id is posted, so the callback does
				// not wait for the server.
				dialog.dismiss();
				//call pay success
				VelriRelCallbackManager.getInstance().callPayCallback(0, "支付成功: " + payParams.getProductId());
				//支付成功，发送订单id到自己的服务器发货
				sendRequestOrderId(payParams.getOrderID());
			}
		});

		Button failBtn = view.findViewById(ResourceUtils.getResourceID(VelriRel.getInstance().getContext(), "R.id.velrirel_demo_pay_fail"));
		failBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				//call pay fail
				VelriRelCallbackManager.getInstance().callPayCallback(1, "支付失败: " + payParams.getProductId());
			}
		});
	}

	private void showProgress() {
		progressDialog = new ProgressDialog(VelriRel.getInstance().getContext());
		progressDialog.show();
	}

	/**
	 * Requires showProgress to have run first, because progressDialog is null until then.
	 */
	private void hideProgress() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
