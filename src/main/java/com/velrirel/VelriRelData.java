/*
 * Holds the logged-in session for the SDK as a lazily created singleton: the TOP account, the
 * partner SDK account, the game role and its server. Login JSON enters through setTopLoginData,
 * which saves the raw string with SPUtils and then hands it to parseJsonData to fill the account
 * fields. parseJsonData then pushes the partner user id to PbProxySdk by reflection. Most
 * game-role setters write their value to SPUtils before keeping it in memory, but every getter
 * except getTopLoginData reads memory only, so saved values are not loaded back here.
 */
package com.velrirel;

import android.text.TextUtils;

import com.velrirel.utils.ReflectUtils;
import com.velrirel.utils.log.VelriRelLog;
import com.velrirel.utils.util.LogUtil;
import com.velrirel.utils.util.SPUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class VelriRelData {
    private static VelriRelData _instance;

    private String _topUserName;    ////TOPSDK用户账号
    private int _topUserID;        ////TOPSDK用户ID
    private String _topToken;    ////TOPSDK用户Token
    private String _topLoginData; ///最新的登录数据

    private String _sdkUserName;    ////合作商SDK用户账号
    private String _sdkUserID;        ////合作商SDK用户ID


    private String _topPlatformID;
    private String _gameUserID;
    private String _gameUserName;
    private String _gameUserLevel;
    private String _gameUserCreateTime;
    private String _serverId;
    private String _serverName;
    /**
     * Partner SDK user id that is recorded only from login data with no deletedAt key; unlike
     * _sdkUserID, it is not overwritten by a deleted account's data.
     */
    private String saveUserId;

    private final String TOP_USER_ID = "top_user_id";
    private final String TOP_USER_NAME = "top_user_name";
    private final String TOP_USER_TOKEN = "top_user_name";

    private VelriRelData() {

    }

    public static VelriRelData getInstance() {
        if (_instance == null) {
            _instance = new VelriRelData();
        }
        return _instance;
    }


    public String getSaveUserId() {
        return saveUserId;
    }

    public  void setSaveUserId(String saveUserId) {
        this.saveUserId = saveUserId;
    }

    public void parseJsonData(String data) {
        LogUtil.d("parseJsonData: " + data);
        // Empty or null input returns at once, so neither the fields nor the PbProxySdk update are
        // touched.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            // Data without topUserID still replaces _topLoginData but leaves every account field
            // as it was.
            if (jsonObject.has("topUserID")) {
                // 用户还未销毁时才记录这个用户id
                if (!jsonObject.has("deletedAt")) {
                    saveUserId = jsonObject.getString("sdkUserID");
                }

                // Fields are assigned in this order, so a missing or mistyped key partway through
                // keeps the earlier new values, leaves the later ones from the previous login, and
                // skips the _topLoginData update because the catch is reached first. platformID is
                // read as an int, e.g. 7 becomes "7".
                _topUserID = jsonObject.getInt("topUserID");
                _topUserName = jsonObject.getString("topUserName");
                _sdkUserID = jsonObject.getString("sdkUserID");
                _sdkUserName = jsonObject.getString("sdkUserName");
                _topPlatformID = String.valueOf(jsonObject.getInt("platformID"));
                _topToken = jsonObject.getString("token");
            }
            _topLoginData = data;
        } catch (Throwable e) {
            VelriRelLog.getInstance().e(e);
        }

        // Runs even if parsing failed, passing whatever _sdkUserID holds; when the PbProxySdk
        // class or method is absent the error is only logged, so the SDK works without it.
        try {
            ReflectUtils.reflect("com.velrirel.pbsdk.PbProxySdk").method("getInstance")
                    .method("updateUserInfo", _sdkUserID).get();
        } catch (Throwable e) {
            LogUtil.d(e + "");
        }

    }

    public int getTopUserID() {
        return _topUserID;
    }

    public void setTopUserID(int topUserID) {
        this._topUserID = topUserID;

    }

    public String getTopUserName() {
        return _topUserName;

    }

    public void setTopUserName(String topUserName) {
        this._topUserName = topUserName;
    }

    public String getTopToken() {
        return _topToken;
    }

    public void setTopToken(String topToken) {
        this._topToken = topToken;
    }

    public String getTopLoginData() {
        // The in-memory value wins; only when it is null or empty is the copy saved by
        // setTopLoginData read back, with an empty string as the default.
        if (TextUtils.isEmpty(_topLoginData)) {
            return SPUtils.getInstance().getString("top_login_data", "");
        } else {
            return _topLoginData;
        }
    }

    public void setTopLoginData(String topLoginData) {
        // The raw string is saved before parsing, so it is stored even when parseJsonData rejects
        // it.
        this._topLoginData = topLoginData;
        SPUtils.getInstance().put("top_login_data", "" + topLoginData);
        parseJsonData(topLoginData);
    }

    public String getSdkUserID() {
        return _sdkUserID;
    }

    public void setSdkUserID(String sdkUserID) {
        this._sdkUserID = sdkUserID;
    }

    public String getSdkUserName() {
        return _sdkUserName;
    }

    public void setSdkUserName(String sdkUserName) {
        this._sdkUserName = sdkUserName;
    }

    public String getTopPlatformID() {
        return _topPlatformID;
    }

    public void setTopPlatformID(String topPlatformID) {
        this._topPlatformID = topPlatformID;
    }

    public String getGameUserID() {
        return _gameUserID;
    }

    public void setGameUserID(String _gameUserID) {
        SPUtils.getInstance().put("game_user_id", _gameUserID);
        this._gameUserID = _gameUserID;
    }

    public String getGameUserName() {
        return _gameUserName;
    }

    public void setGameUserName(String gameUserName) {
        SPUtils.getInstance().put("game_user_name", gameUserName);
        this._gameUserName = gameUserName;
    }

    public String getGameUserLevel() {
        return _gameUserLevel;
    }

    public void setGameUserLevel(String _gameUserLevel) {
        SPUtils.getInstance().put("game_user_level", _gameUserLevel);
        this._gameUserLevel = _gameUserLevel;
    }

    public String getGameUserCreateTime() {
        return _gameUserCreateTime;
    }

    public void setGameUserCreateTime(String gameUserCreateTime) {
        // Unlike the other game-role setters, the creation time is kept in memory only.
        this._gameUserCreateTime = gameUserCreateTime;
    }

    public String getServerId() {
        return _serverId;
    }

    public void setServerId(String serverId) {
        SPUtils.getInstance().put("game_serverId", serverId);
        this._serverId = serverId;
    }

    public String getServerName() {
        return _serverName;
    }

    public void setServerName(String serverName) {
        SPUtils.getInstance().put("game_serverName", serverName);
        this._serverName = serverName;
    }

    /**
     * Looks up a declared method whose parameter types equal the runtime classes of the arguments,
     * so an Integer argument matches only an Integer parameter, not int, and a null argument
     * throws NullPointerException before the lookup; setAccessible lets private static methods be
     * called.
     */
    private static Object invokeStaticMethod(final String clazz, final String method, final Object[] args)
            throws Exception {
        final Class<?> target = Class.forName(clazz);
        final Class<?>[] parameterTypes = new Class<?>[args.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            parameterTypes[i] = args[i].getClass();
        }
        final Method declaredMethod = target.getDeclaredMethod(method, parameterTypes);
        declaredMethod.setAccessible(true);
        return declaredMethod.invoke(null, args);
    }


}
