package com.velrirel.privacy.universal;

public interface CheckVersionCallback {
	/** msg: the server's version; isOpen: it differs from the one agreed to. */
	void onResult(String msg, boolean isOpen);
}
