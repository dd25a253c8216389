package com.valsavia.mta.util;

import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.CryptoCodec;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Response;

public class XmbDataSign {
	private static final String TAG = XmbDataSign.class.getSimpleName();
	
	public static Map<String, String> addDataTrail(Map<String, String> map) {
		return XMBSign.addDataTrail(map);
	}
	
	
	public static String buildUrlData(Map<String, String> map) {
		map = addDataTrail(map);
		String json = XMBGson.getGson().toJson(map);
		return enSign(json);
	}
	
	public static String deSign(String data) {
		String source = null;
		if (StringUtils.isNotEmpty(data)) {
			source = CryptoCodec.dataDecode(data);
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
			String sourceStr = XmbDataSign.deSign(response.body().string());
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
			decodeStr = XmbDataSign.deSign(response.body().string());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deSignByResult4List(clazz, decodeStr);
	}
	
	public static ResultBean deSignByResult4Obj(Response response) throws IOException {
		return (ResultBean) XmbDataSign.deSign2Obj(response, ResultBean.class);
	}
	
	
	
	public static String enSign(String json) {
		String content4md = null;
		if (StringUtils.isNotEmpty(json)) {
			String encrypt = CryptoCodec.dataEncode(json);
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
	
}
