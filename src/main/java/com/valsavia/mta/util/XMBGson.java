/*
 * Builds Gson instances for the XMBApi code, a new one on each call. One uses a fixed date
 * pattern; the other reads and writes only fields marked @Expose.
 */
package com.valsavia.mta.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson实例的创建
 */
public class XMBGson {

	/**
	 * 获取Gson
	 *
	 * @return Gson
	 */
	public static Gson getGson() {
		GsonBuilder builder = new GsonBuilder();
		builder.setDateFormat("MMM dd, yyyy hh:mm:ss a");
		return builder.create();
	}

	/**
	 * 获取Gson-->只处理带@Expose注解的类成员
	 *
	 * @return Gson
	 */
	public static Gson getGsonUseAnnotation() {
		GsonBuilder builder = new GsonBuilder();
		builder.excludeFieldsWithoutExposeAnnotation();
		return builder.create();
	}

}
