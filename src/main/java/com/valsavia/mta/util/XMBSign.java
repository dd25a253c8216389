package com.valsavia.mta.util;

import android.app.Application;
import android.os.Build;

import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.CryptoCodec;
import com.google.gson.JsonElement;
import com.xml.engineeringcamera.DeviceInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class XMBSign {
	private static final String TAG = XMBSign.class.getSimpleName();
	
	public static Map<String, String> addDataTrail(Map<String, String> map) {
		
		if (null == map) {
			map = new HashMap<>();
		}
		Application context = AppContext.getContext();
		Cjs.so_channel.v = AdSwitchUtils.Vs.agency_key.value;
		Cjs.app_channel.v = AppUtils.getChannel(context);
		Cjs.app_pkg.v = AppUtils.getPackageNameSafe(context);
		Cjs.pkg.v = AppUtils.getPackageNameSafe(context);
		Cjs.app_name.v = AppUtils.getAppLabel(context);
		Cjs.app_version.v = AppUtils.getVersionName(context);
		try {
			Cjs.device_version.v = android.os.Build.VERSION.RELEASE;
		} catch (Exception e) {
			e.printStackTrace();
		}
		Cjs.device_imei.v = AppCacheManager.getImei();
		Cjs.device_manufacturer.v = DeviceInfo.getInstance(context).getDeviceModel();
		Cjs.app_build_time.v = AppUtils.getBuildTimeOf(context, "yyyy/MM/dd HH:mm:ss");
		Cjs.app_sign.v = AppUtils.getSignatureHash(context, Cjs.app_pkg.v);
		Cjs.device_mac.v = AppCacheManager.getMacAddress();
		try {
			Cjs.app_type.v = StringUtils.firstNotEmpty(AdSwitchUtils.Vs.xmb_app_id.value, AdSwitchUtils.Vs.app_id.value);
			Cjs.app_id.v = Cjs.app_type.v;
			String phoneNumber = DeviceInfo.getInstance(context).getPhoneNumber();
			Cjs.diy3.v = AppCacheManager.getDeviceInfo() + "##TEL:" + phoneNumber + ";";
			
			Cjs.diy4.v = AdSwitchUtils.getInstance(context).toDebugString();
			Cjs.diy5.v = "mta:2312121|"+AdSwitchUtils.Vs.gap_days.value + "##app:" + AppUtils.getVersionName(context) + "|" + AppUtils.getVersionCode(context)
					+ "##sj:" + DeviceInfo.getInstance(context).getRomVersion() + "|" + android.os.Build.HARDWARE + " " + android.os.Build.CPU_ABI;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Cjs.combined_id.v = AppCacheManager.buildCombinedId(Cjs.app_type.v);
		Cjs.cid.v = AppCacheManager.buildCombinedId(Cjs.app_type.v);
		
		
		Cjs.size.v = "10";
		Cjs.page.v = "0";
		Cjs.app_key.v = XmbOnlineConfigAgent.getAppKey();
		
		Cjs.user_id.v = AppCacheManager.getString(Cjs.user_id.name());
		
		for (Cjs keyTrail : Cjs.values()) {
			if (keyTrail.ordinal() >= Cjs.cache.ordinal()) {//根据是否需要在本地缓存里获取值
				keyTrail.v = AppCacheManager.getString(keyTrail.name());
			}
			
			if (StringUtils.isNotEmpty(keyTrail.v) && StringUtils.isEmpty(map.get(keyTrail.name()))) {
				map.put(keyTrail.name(), keyTrail.v);
			}
		}
		return map;
	}
	
	
	public static String buildUrlData(Map<String, String> map) {
		map = addDataTrail(map);
		String json = XMBGson.getGson().toJson(map);
		return enSign(json);
	}
	
	public static String deSign(String data) {
		String source = null;
		if (StringUtils.isNotEmpty(data)) {
			source = CryptoCodec.mtaDecode(data);
			if(Spu.isPositiveDefault(TAG))
			{
				Logger.v(TAG + "deSign", data + "\n" + source);
			}
				
		}
		return source;
	}
	

	public static Object deSign2Obj(Response response, Class<?> classType) throws IOException {
		if(Spu.isPositiveDefault(TAG))
		{
			Logger.v(TAG, response.toString());
		}
		
		Object obj = null;
		try {
			String sourceStr = XMBSign.deSign(response.body().string());
			obj = XMBGson.getGson().fromJson(sourceStr, classType);
		} catch (Exception e) {
			String debugStr = e.toString();
			e.printStackTrace();
			if (ResultBean.class.isAssignableFrom(classType)) {
				obj = new ResultBean(-1, debugStr);
			}
		}
		return obj;
	}
	
	public static <T> ArrayList<T> deSignByResult4List(Class<T> clazz, Response response) throws IOException {
		if(Spu.isPositiveDefault(TAG))
		{
			Logger.v(TAG, response.toString());
		}
		String decodeStr = null;
		try {
			decodeStr = XMBSign.deSign(response.body().string());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deSignByResult4List(clazz, decodeStr);
	}
	
	public static ResultBean deSignByResult4Obj(Response response) throws IOException {
		return (ResultBean) XMBSign.deSign2Obj(response, ResultBean.class);
	}
	
	
	
	public static String enSign(String json) {
		String content4md = null;
		if (StringUtils.isNotEmpty(json)) {
			String encrypt = CryptoCodec.mtaEncode(json);
			content4md = encrypt;
			if(Spu.isPositiveDefault(TAG))
			{
				Logger.v(TAG + "enSign", json + "\n" + content4md);
			}
			
		}
		return content4md;
	}
	
	public static <T> ArrayList<T> deSignByResult4List(Class<T> clazz, String decodeStr) {
		ArrayList<T> result = null;
		try {
			ResultBean resultBean = XMBGson.getGson().fromJson(decodeStr, ResultBean.class);
			String result_data = resultBean.getResult_data();
			result = new ArrayList<>();
			JsonParser parser = new JsonParser();
			for (JsonElement item : parser.parse(result_data).getAsJsonArray()) {
				result.add(new Gson().fromJson(item, clazz));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public enum Cjs {
		so_channel,
		app_channel,
		app_pkg,
		app_name,
		app_version,
		app_build_time,
		app_sign,
		device_version,
		device_imei,
		device_mac,
		device_manufacturer,
		
		app_type,
		
		app_id,
		type,
		
		diy1,	diy2,	diy3,	diy4,	diy5,
		
		combined_id,
		size, page,
		
		c1, c2, c3, c4,c5,
		app_key,
		
		cid,
		pkg,
		
		// 此项及之后的字段从本地缓存读取
		cache,
		token,
		
		user_id,
		login_state,
		xmb_imei,
		xmb_uuid,
		first_boot_time,
		bug_vip_time,
		
		end;
		
		public String v;
	}
}
