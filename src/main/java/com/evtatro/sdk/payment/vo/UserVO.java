/*
 * Carries one user account record: identity and credentials, phone, registration time and IP, a
 * numeric state, and the app build, channel and device details it came with. It is a plain bean
 * whose only logic is field access, plus named constants for the values of user_state. Because of
 * @Keep, code shrinking leaves the class and its field names intact for reflection-based mapping.
 * The fixed serialVersionUID keeps serialized instances readable after field changes.
 */
package com.evtatro.sdk.payment.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Date;

@Keep
public class UserVO implements Serializable {

	/**
	 * A fixed value keeps previously serialized UserVO objects loadable after fields change;
	 * altering it breaks reading them.
	 */
	private static final long serialVersionUID = 4487553200666744191L;

	/**
	 * Only 0 and 1 are non-negative, and the three restricted states are all negative: gray -1,
	 * black -2, cancelled -3. A check such as user_state < USER_STATE_NORMAL therefore covers all
	 * three.
	 */
	public static final int USER_STATE_NORMAL     = 0;       //普通用户
	public static final int USER_STATE_BIND_VIP   = 1;       //绑定了vip的用户
	public static final int USER_STATE_CANCEL     = -3;      //已销户
	public static final int USER_STATE_GRAY_LIST  = -1;      //灰名单
	public static final int USER_STATE_BLACK_LIST = -2;      //黑名单

	/**
	 * An unset id reads as 0, and nothing in this class distinguishes that from an assigned id of
	 * 0.
	 */
	private int id;
	private String app_pkg;
	private String user_name;
	private String user_nick_name;
	private String user_psk;
	private String user_tel;
	/**
	 * Getter and setter pass the same mutable Date reference, so a caller changing the returned
	 * Date changes this object's value too.
	 */
	private Date   register_time;
	private String ip;
	private String combined_id;

	/**
	 * Defaults to 0, which equals USER_STATE_NORMAL, so a fresh instance reads as a normal user
	 * until the state is set.
	 */
	private int user_state;

	/**
	 * None of the app and device fields below are derived here; each is filled only through its
	 * setter or by a deserializer writing the field.
	 */
	private String so_channel;
	private String app_channel;
	private String app_name;
	private String app_version;
	private String app_build_time;
    private String app_sign;
	private String device_version;
	private String device_imei;
	private String device_mac;
	private String device_manufacturer;
	private String remark;

	/**
	 * Leaves every reference field null and both int fields 0.
	 */
	public UserVO () {

	}

	/**
	 * Sets only the name and user_psk; all other fields stay null or 0, as with the no-argument
	 * constructor.
	 */
	public UserVO (String user_name, String user_psk) {
		this.user_name = user_name;
		this.user_psk = user_psk;
	}

	public String getApp_build_time() {
		return app_build_time;
	}

	public String getApp_channel() {
		return app_channel;
	}

	public String getApp_name() {
		return app_name;
	}

	public String getApp_pkg() {
		return app_pkg;
	}
	
	public String getApp_sign() {
		return app_sign;
	}
	
	public String getApp_version() {
		return app_version;
	}

	public String getCombined_id() {
		return combined_id;
	}

	public String getDevice_imei() {
		return device_imei;
	}

	public String getDevice_mac() {
		return device_mac;
	}

	public String getDevice_manufacturer() {
		return device_manufacturer;
	}
	
	public String getDevice_version() {
		return device_version;
	}
	
	public int getId() {
		return id;
	}
	
	public String getIp() {
		return ip;
	}
	
	public Date getRegister_time() {
		return register_time;
	}
	public String getRemark() {
		return remark;
	}
	
	public String getSo_channel() {
		return so_channel;
	}
	public String getUser_name() {
		return user_name;
	}
	
	public String getUser_nick_name() {
		return user_nick_name;
	}
	
	public String getUser_psk() {
		return user_psk;
	}
	
	public int getUser_state() {
		return user_state;
	}
	
	public String getUser_tel() {
		return user_tel;
	}
	
	public void setApp_build_time(String app_build_time) {
		this.app_build_time = app_build_time;
	}
	
	public void setApp_channel(String app_channel) {
		this.app_channel = app_channel;
	}
	
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	
	public void setApp_pkg(String app_pkg) {
		this.app_pkg = app_pkg;
	}
	
	public void setApp_sign(String app_sign) {
		this.app_sign = app_sign;
	}
	
	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}
	
	public void setCombined_id(String combined_id) {
		this.combined_id = combined_id;
	}
	public void setDevice_imei(String device_imei) {
		this.device_imei = device_imei;
	}
	public void setDevice_mac(String device_mac) {
		this.device_mac = device_mac;
	}
	public void setDevice_manufacturer(String device_manufacturer) {
		this.device_manufacturer = device_manufacturer;
	}
	public void setDevice_version(String device_version) {
		this.device_version = device_version;
	}
	public void setId(int id) {
		this.id = id;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setRegister_time(Date register_time) {
		this.register_time = register_time;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public void setSo_channel(String so_channel) {
		this.so_channel = so_channel;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	
	public void setUser_nick_name(String user_nick_name) {
		this.user_nick_name = user_nick_name;
	}
	
	public void setUser_psk(String user_psk) {
		this.user_psk = user_psk;
	}

	public void setUser_state(int user_state) {
		this.user_state = user_state;
	}

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}

	/**
	 * Prints every field in declaration order as "UserVO [name=value, ...]", with unset references
	 * shown as null and register_time in Date's own toString form.
	 */
	@Override
	public String toString () {
		return "UserVO [id=" + id + ", app_pkg=" + app_pkg + ", user_name=" + user_name + ", user_nick_name="
				+ user_nick_name + ", user_psk=" + user_psk + ", user_tel=" + user_tel + ", register_time="
				+ register_time + ", ip=" + ip + ", combined_id=" + combined_id + ", user_state=" + user_state
				+ ", so_channel=" + so_channel + ", app_channel=" + app_channel + ", app_name=" + app_name
				+ ", app_version=" + app_version + ", app_build_time=" + app_build_time + ", app_sign=" + app_sign
				+ ", device_version=" + device_version + ", device_imei=" + device_imei + ", device_mac=" + device_mac
				+ ", device_manufacturer=" + device_manufacturer + ", remark=" + remark + "]";
	}
}
