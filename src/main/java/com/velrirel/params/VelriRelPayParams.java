/*
 * Holds the fields of one purchase order as plain state, with no validation and no logic other
 * than reading and writing. Most String getters turn null or "" into "". The getters for
 * sdkUserId, roleLevel, orderSign and orderName return the raw field, so they can return null.
 * toString joins the fields as name=value pairs separated by ";".
 */
package com.velrirel.params;

import android.text.TextUtils;

public class VelriRelPayParams {

	/**
	 * An int, so it reads 0 until set; nothing here checks that a required field was filled.
	 */
	private int userId; //必填,登录返回的用户ID
	private String sdkUserId; //必填,sdk生成用户id
	
	private String productId; //必填
	private String productName; //非必填,商品名称
	private String productDesc; //非必填,商品描述

	private String orderName; // 非必填,订单名称

	
	private int price; //必填,商品价格
	private int buyNum; //必填,购买数量
	/**
	 * Stored as given: no code in this class derives coinNum or price from ratio.
	 */
	private int ratio; //兑换比例, 1元兑换多少个游戏币
	/**
	 * The explicit 0 equals the default an unset int would have anyway.
	 */
	private int coinNum = 0; //非必填,购买物品获得的游戏币数量
	private String coinName; //非必填,游戏币名称
	private String serverId; //非必填,区服ID
	private String serverName;//非必填，区服名称
	private String roleId; //非必填,角色ID
	private String roleName; //必填,角色名称
	private String roleLevel; //非必填,角色等级,
	private String payNotifyUrl; //支付回调地址
	private String gameNotifyUrl; //游戏支付订单回调地址
	private String vip; //vip编号
	private String orderID; //订单id
	private String extension;//扩展参数
	private String roleParty;//游戏角色所在帮派
	private String orderSign;//订单签名

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setSdkUserId(String sdkUserId) {
		this.sdkUserId = sdkUserId;
	}
	
	/**
	 * Unlike most String getters here, this one returns the raw field, so it is null if
	 * setSdkUserId was never called.
	 */
	public String getSdkUserId() {
		return sdkUserId;
	}

	public String getProductId() {
		// TextUtils.isEmpty is true for both null and "", so an unset productId comes back as ""
		// rather than null.
		return TextUtils.isEmpty(productId) ? "" : productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return TextUtils.isEmpty(productName) ? "" : productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return TextUtils.isEmpty(productDesc) ? "" : productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	/**
	 * Returns 0 when never set, because of the initializer above.
	 */
	public int getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}
	
	public void setCoinName(String coinName) {
		this.coinName = coinName;
	}

	public String getCoinName() {
		return TextUtils.isEmpty(coinName) ? "" : coinName;
	}

	public String getServerId() {
		return TextUtils.isEmpty(serverId) ? "" : serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleId() {
		return TextUtils.isEmpty(roleId) ? "" : roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return TextUtils.isEmpty(roleName) ? "" : roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	public String getRoleLevel() {
		// Returns the raw field with no "" fallback, so callers can get null.
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getExtension() {
		return TextUtils.isEmpty(extension) ? "" : extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
	
	public int getRatio() {
		return ratio;
	}
	
	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public String getServerName() {
		return TextUtils.isEmpty(serverName) ? "" : serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getVip() {
		return TextUtils.isEmpty(vip) ? "" : vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	/**
	 * 作用：获取支付回调地址
	 *
	 * @return
	 */
	public String getPayNotifyUrl() {
		// The same null-to-"" normalisation is used here, so an unset callback address reads as
		// "".
		return TextUtils.isEmpty(payNotifyUrl) ? "" : payNotifyUrl;
	}

	/**
	 * 作用：设置支付回调地址
	 *
	 * @param payNotifyUrl
	 */
	public void setPayNotifyUrl(String payNotifyUrl) {
		this.payNotifyUrl = payNotifyUrl;
	}

	/**
	 * 作用：获取游戏回调地址
	 *
	 * @return
	 */
	public String getGameNotifyUrl() {
		return TextUtils.isEmpty(gameNotifyUrl) ? "" : gameNotifyUrl;
	}

	/**
	 * 作用：设置游戏回调地址
	 *
	 * @param gameNotifyUrl
	 */
	public void setGameNotifyUrl(String gameNotifyUrl) {
		this.gameNotifyUrl = gameNotifyUrl;
	}

	public String getOrderID() {
		return TextUtils.isEmpty(orderID) ? "" : orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

    public void setRoleParty(String roleParty) {
        this.roleParty = roleParty;
    }
    
    public String getRoleParty() {
        return TextUtils.isEmpty(roleParty) ? "" : roleParty;
    }
    
    /**
     * 作用：设置签名
     * @param orderSign
     */
    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

	/**
	 * 作用：获取签名
	 * @return
	 */
	public String getOrderSign() {
		// Raw return: this getter can yield null, unlike getOrderID or getExtension.
		return orderSign;
	}

	/**
	 * 作用：获取订单名
	 * @return
	 */
	public String getOrderName() {
		// Raw return: this getter can yield null.
		return orderName;
	}

	/**
	 * 作用：设置订单名
	 * @param orderName
	 */
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so unset strings print as
		// "null". For example, no productName gives "productName=null". orderName is not part of
		// this string.
		return "userId=" + userId + ";sdkUserId=" + sdkUserId + ";productId="
				+ productId + ";productName=" + productName + ";productDesc="
				+ productDesc + ";price=" + price + ";ratio=" + ratio
				+ ";buyNum=" + buyNum + ";coinNum=" + coinNum + ";coinName="
				+ coinName + ";serverId=" + serverId + ";serverName="
				+ serverName + ";roleId=" + roleId + ";roleName=" + roleName
				+ ";roleLevel=" + roleLevel + ";payNotifyUrl=" + payNotifyUrl
				+ ";gameNotifyUrl=" + gameNotifyUrl + ";vip=" + vip
				+ ";orderID=" + orderID + ";extension=" + extension
				+ ";roleParty=" + roleParty + ";orderSign=" + orderSign;
	}

}
