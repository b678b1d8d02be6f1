package com.velrirel.base.manager;

import com.velrirel.params.VelriRelPayParams;
import com.velrirel.pay.VelriRelPayBase;
import com.velrirel.utils.log.VelriRelLog;

/**
 * Base of the demo channel's pay plugin: logs each call before the channel handles it.
 */
public class VelriRelPayAPIManager extends VelriRelPayBase {

	@Override
	public void pay(VelriRelPayParams params) {
		VelriRelLog.getInstance().d("pay: " + params);
	}
}
