/*
 * Routes init and login to DemoSDK after the base steps; login fails with code 1 until init has
 * run.
 */
package com.velrirel.relase.sdk;

import com.velrirel.base.manager.VelriRelUserAPIManager;

public class VelriRelUser extends VelriRelUserAPIManager {

	//初始化呼叫
	@Override
	public void init() {
		super.init();
		DemoSDK.getInstance().initSDK();
	}

	// 登录
	@Override
	public void login() {
		super.login();
		DemoSDK.getInstance().loginSDK();
	}

}
