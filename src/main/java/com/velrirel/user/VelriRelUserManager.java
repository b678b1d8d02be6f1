/*
 * Keeps one lazily made manager for the "user" plugin type and looks up the plugin at the head of
 * pluginList afresh on every call. Requests that expect an answer fail through the matching
 * VelriRelCallbackManager callback. The failure message is taken from the app's string resources
 * by name.
 */
package com.velrirel.user;

import com.velrirel.VelriRel;
import com.velrirel.base.VelriRelPluginManager;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.utils.VelriRelUtil;

/**
 * The game's way to the user plugin: only the first one loaded is used. With none, login, logout
 * and exit report code 1 through their callbacks.
 */
public class VelriRelUserManager extends VelriRelPluginManager {

	private static VelriRelUserManager instance = null;

	public VelriRelUserManager() {
		super();
		this.pluginType = "user";
	}

	public static VelriRelUserManager getInstance() {
		if (instance == null) {
			instance = new VelriRelUserManager();
		}
		return instance;
	}

	private VelriRelUserBase getPlugin() {
		return pluginList.isEmpty() ? null : (VelriRelUserBase) pluginList.get(0);
	}

	private String getString(String name) {
		// getIdentifier returns 0 for an unknown name, and Context.getString then throws
		// Resources.NotFoundException, so each message name used below must exist in the app's
		// strings.
		return VelriRelUtil.getString(VelriRel.getInstance().getContext(), name);
	}

	public void login() {
		if (getPlugin() == null) {
			VelriRelCallbackManager.getInstance().callLoginCallback(1, getString("velrirel_login_error"));
			return;
		}
		getPlugin().login();
	}

	public void logout() {
		if (getPlugin() == null) {
			VelriRelCallbackManager.getInstance().callLogoutCallback(1, getString("velrirel_logout_failed"));
			return;
		}
		getPlugin().logout();
	}

	public int getExitType() {
		return getPlugin() == null ? VelriRelUserBase.EXIT_TYPE_NONE : getPlugin().getExitType();
	}

	public void exit() {
		if (getPlugin() == null) {
			VelriRelCallbackManager.getInstance().callExitCallback(1, getString("velrirel_exit_failed"));
			return;
		}
		getPlugin().exit();
	}
}
