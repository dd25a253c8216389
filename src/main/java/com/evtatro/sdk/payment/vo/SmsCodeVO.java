/*
 * Holds one SMS verification code record, with its package, phone number, code, creation time,
 * config key and real-name flag, and offers static helpers over cached copies of it. Records come
 * from AppCacheManager under a cache key the caller supplies. updateRemark sets the real-name
 * flag, writes the record back and stamps the current time under a fixed key. isSendFrequently
 * later compares that time against a 60-second window. getRemark, isLegalCode and isSendFrequently
 * catch and print exceptions and then return null or false.
 */
package com.evtatro.sdk.payment.vo;

import androidx.annotation.Keep;

import com.valsavia.mta.util.XMBGson;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.StringUtils;

import java.io.Serializable;

@Keep
public class SmsCodeVO implements Serializable {

	/**
	 * A fixed serialVersionUID lets Java serialization read instances stored before fields were
	 * added or removed; changing it makes those stored instances fail to load.
	 */
	private static final long serialVersionUID = -8426336092232248161L;
	
	public String          app_pkg;
	public String          user_tel;
	public String          code;
	/**
	 * The four-argument constructor fills this with local time in the pattern yyyy/MM/dd HH:mm:ss.
	 */
	public String          code_time;
	public String          sms_config_key;
	/**
	 * Defaults to false, and isLegalCode accepts a record only when it is true; in this class only
	 * updateRemark sets it.
	 */
	public boolean         is_real_name;

	/**
	 * The value stored under this key is epoch milliseconds as a decimal string: setLastSendTime
	 * writes it and isSendFrequently parses it.
	 */
	private static String   TIME_CACHE_KEY = "code_last_send_ok_time_key";

	public SmsCodeVO () {
	}

	public SmsCodeVO (String app_pkg, String user_tel, String code, String sms_config_key) {
		this.app_pkg = app_pkg;
		this.user_tel = user_tel;
		this.code = code;
		this.code_time = DateUtils.formatNow ("yyyy/MM/dd HH:mm:ss");
		this.sms_config_key = sms_config_key;
	}
	
	public static String getLastSendTime() {
		return AppCacheManager.getFileString (TIME_CACHE_KEY);
	}

	public static String getRemark(String cacheKey) {
		String remark = null;
		try {
			// If the key holds an object of another type, the cast throws ClassCastException; the
			// catch below turns that into a null result.
			SmsCodeVO smsCode = (SmsCodeVO)AppCacheManager.getInternalObject (cacheKey);
			if (smsCode != null) {
				// Only user_tel is cleared before serializing, so every other field, including
				// code, goes into the JSON.
				smsCode.setUser_tel (null);     //清空电话号码
				remark = XMBGson.getGson ().toJson (smsCode);
			}
		}
		catch (Exception e) {
			e.printStackTrace ();
		}

		return remark;
	}
	
	public static boolean isLegalCode(String tel, String cacheKey) {
		boolean isRegular = false;
		try {
			SmsCodeVO smsCode = (SmsCodeVO)AppCacheManager.getInternalObject (cacheKey);
			// All four conditions must hold: a record exists, its real-name flag is set, its
			// user_tel equals tel, and its code equals the cacheKey argument.
			if (smsCode != null && smsCode.is_real_name
					&& StringUtils.equals (smsCode.getUser_tel (), tel) 
					&& StringUtils.equals (smsCode.getCode (), cacheKey)) {
				isRegular = true;
			}
		}
		catch (Exception e) {
			e.printStackTrace ();
		}

		return isRegular;
	}
	
	/**
	 * Returns true when less than one minute has passed since the stored time, and false when
	 * nothing is stored or the value does not parse as a long.
	 */
	public static boolean isSendFrequently() {
		boolean isFrequent = false;
		try {
			String lastTime = getLastSendTime ();
			if (StringUtils.isNotEmpty (lastTime)) {
				long last = Long.parseLong (lastTime);
				long cur = System.currentTimeMillis ();
				// For example, last=1,000,000 and cur=1,030,000 give 30,000 < 60,000, so the
				// result is true. At cur=1,060,000 the difference of 60,000 is not below the
				// limit, so the result is false. A clock set backwards gives a negative difference
				// and also counts as frequent.
				if (cur - last < 60*1000) {
					isFrequent = true;
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace ();
		}

		return isFrequent;
	}

	public static void setLastSendTime() {
		long cur = System.currentTimeMillis ();
		AppCacheManager.putExternalString (TIME_CACHE_KEY, cur + "");
	}

	/**
	 * The time stamp is written only after the record was found and stored again. An empty key, a
	 * missing record or an exception from the put leaves the throttle time unchanged.
	 */
	public static void updateRemark(String cacheKey, boolean isRealName) {
		if (StringUtils.isNotEmpty (cacheKey)) {
			try {
				SmsCodeVO smsCode = (SmsCodeVO)AppCacheManager.getInternalObject (cacheKey);
				if (smsCode != null) {
					smsCode.setIs_real_name (isRealName);
					AppCacheManager.putInternalObject (cacheKey, smsCode);
					setLastSendTime ();
				}
			}
			catch (Exception e) {
				e.printStackTrace ();
			}
		}
	}
	
	public String getApp_pkg() {
		return app_pkg;
	}

	public String getCode() {
		return code;
	}

	public String getCode_time() {
		return code_time;
	}

	public String getSms_config_key() {
		return sms_config_key;
	}

	public String getUser_tel() {
		return user_tel;
	}
	
	public boolean isIs_real_name() {
		return is_real_name;
	}

	public void setApp_pkg(String app_pkg) {
		this.app_pkg = app_pkg;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCode_time(String code_time) {
		this.code_time = code_time;
	}

	public void setIs_real_name(boolean is_real_name) {
		this.is_real_name = is_real_name;
	}

	public void setSms_config_key(String sms_config_key) {
		this.sms_config_key = sms_config_key;
	}
	
	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	
	@Override
	public String toString () {
		return "SmsCodeVO{" +
				"app_pkg='" + app_pkg + '\'' +
				", user_tel='" + user_tel + '\'' +
				", code='" + code + '\'' +
				", code_time='" + code_time + '\'' +
				", sms_config_key='" + sms_config_key + '\'' +
				", is_real_name=" + is_real_name +
				'}';
	}
}
