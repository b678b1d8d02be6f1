package com.velrirel.pay;

import com.velrirel.base.VelriRelPlugin;
import com.velrirel.callback.IQueryProductDetailsCallBack;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.utils.log.VelriRelLog;

import java.util.List;

/**
 * The pay side of a channel plugin.
 */
public abstract class VelriRelPayBase extends VelriRelPlugin {

	public abstract void pay(VelriRelPayParams params);

	/**
	 * A channel without product details only logs the request.
	 */
	public void queryPruductDetails(List<String> skuIds, IQueryProductDetailsCallBack callBack) {
		VelriRelLog.getInstance().d("queryPruductDetails is not supported by " + getClass().getName());
	}
}
