package com.velrirel.base.manager;

import com.velrirel.user.VelriRelUserBase;
import com.velrirel.utils.log.VelriRelLog;

/**
 * Base of the demo channel's user plugin: logs each call before the channel handles it.
 */
public class VelriRelUserAPIManager extends VelriRelUserBase {

	@Override
	public void init() {
		VelriRelLog.getInstance().d("user init: " + getExtrasParams());
	}

	@Override
	public void login() {
		VelriRelLog.getInstance().d("user login");
	}
}
