/*
 * Singleton that forwards payment and product-detail queries to the first plugin in the inherited
 * pluginList, cast to VelriRelPayBase. When the list is null or empty, or the forwarded call
 * throws, it reports a failure with code 1 through the global pay callback of
 * VelriRelCallbackManager.
 */
package com.velrirel.pay;

import com.velrirel.VelriRel;
import com.velrirel.base.VelriRelPluginManager;
import com.velrirel.callback.IQueryProductDetailsCallBack;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.utils.VelriRelUtil;
import com.velrirel.utils.log.VelriRelLog;

import java.util.List;

public class VelriRelPayManager extends VelriRelPluginManager {
	
	/**
	 * Created lazily by getInstance on first use and kept for the life of the process.
	 */
	private static VelriRelPayManager instance = null;
	
	public VelriRelPayManager() {
		super();
		// Set after super() so this manager identifies itself as "pay"; the log messages below
		// print this value.
		this.pluginType = "pay";
	}
	
	public static VelriRelPayManager getInstance() {
		if (instance == null) {
			instance = new VelriRelPayManager();
		}
		return instance;
	}
	
	public void pay(final VelriRelPayParams params) {
		if (pluginList == null || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
			// Code 1 signals failure; the message comes from the string resource
			// "velrirel_pay_failed" of the SDK context.
			VelriRelCallbackManager.getInstance().callPayCallback(1, VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_pay_failed"));
			return;
		}
		try {
			((VelriRelPayBase) pluginList.get(0)).pay(params);
		} catch (Throwable e) {
			VelriRelLog.getInstance().e(e, "pay+++++调用失败+++++");
			// Catching Throwable means even Errors become a code-1 callback; e.getMessage() may be
			// null.
			VelriRelCallbackManager.getInstance().callPayCallback(1, e.getMessage());
		}
	}

	public void queryPruductDetails(List<String> skuIds, IQueryProductDetailsCallBack callBack){
		if (pluginList == null || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
			// This failure goes to the pay callback, and the callBack passed in is not invoked on
			// this path.
			VelriRelCallbackManager.getInstance().callPayCallback(1, VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_pay_failed"));
			return;
		}
		try {
			((VelriRelPayBase) pluginList.get(0)).queryPruductDetails(skuIds,callBack);
		} catch (Throwable e) {
			VelriRelLog.getInstance().e(e, "queryPruductDetails+++++调用失败+++++");
			// As in pay, the exception message goes to the pay callback rather than to the
			// callBack argument.
			VelriRelCallbackManager.getInstance().callPayCallback(1, e.getMessage());
		}
	}


}
