package com.valsavia.mta.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.FileProviderUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp管理类
 */
@SuppressLint("MissingPermission")
public class XMBOkHttp {
	private static final String TAG = XMBOkHttp.class.getSimpleName();
	
	public static final String REQ_MODE_POST = "post";
	public static final String REQ_MODE_GET = "get";
	/**
	 * 默认为get
	 */
	public static final String REQ_MODE_DEF = REQ_MODE_GET;
	
	private static OkHttpClient okHttpClient;
	
	private XMBOkHttp() {}
	
	public static void doGet(String url, Callback callback) {
		try {
			
			if(BaseUtils.isDebug(null))
			{
				String baseUrl = AppCacheManager.getFileString("debug_xmb_server_base_url");
				if(StringUtils.isNotEmpty(baseUrl))
				{
					url = url.replace(Urls.URL_TEST, baseUrl);
				}
			}
			
			getInstance().newCall(new Request.Builder().url(url).build()).enqueue(callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 浏览器一般采用 max-age 来控制缓存，即给定时间内使用缓存
	 * 如果传递参数12即为12秒时间
	 */
	public static void doGetAndCacheInAgeTime(String url, int time, Callback callback) {
		Request request = new Request.Builder().cacheControl(
				new CacheControl.Builder().maxAge(time, TimeUnit.SECONDS).build())
				.url( url).build();
		getInstance().newCall(request).enqueue(callback);
	}
	
	/**
	 * 某些情况下有可能使用了过期的缓存 max-stale M秒内容使M秒内响应缓存有效响应
	 * 如果传递参数12即为12秒时间
	 */
	public static void doGetAndCacheInStaleTime(String url, int time, Callback callback) {
		final Request request = new Request.Builder().cacheControl(
				new CacheControl.Builder().maxStale(time, TimeUnit.SECONDS).build())
				.url(url).build();
		getInstance().newCall(request).enqueue(callback);
	}
	
	public static void doPost(String url, Map<String, String> map,
							  Callback callback) {
		try {
			if(BaseUtils.isDebug(null))
			{
				String baseUrl = AppCacheManager.getFileString("debug_xmb_server_base_url");
				if(StringUtils.isNotEmpty(baseUrl))
				{
					url = url.replace(Urls.URL_TEST, baseUrl);
				}
			}
			FormBody.Builder paramsBuilder = new FormBody.Builder();
			for (String str : map.keySet()) {
				paramsBuilder.add(str, map.get(str));
			}
			FormBody body = paramsBuilder.build();
			getInstance().newCall(
					new Request.Builder().url(url).post(body)
							.build()).enqueue(callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 上传文件
	 */
	public static void uploadPic(String url, File file, String fileName) {
		OkHttpClient client = XMBOkHttp.getInstance();
		RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
		MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("file", fileName, fileBody).build();
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.build();
		
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {}
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {}
		});
	}
	
	public static void doPostJson(String url, String json, Callback callback) {
		MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
		RequestBody body = RequestBody.create(mediaType, json);
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.build();
		XMBOkHttp.getInstance().newCall(request).enqueue(callback);
	}
	
	public static void download(final Activity context, final String url, final String saveDir) {
		Request request = new Request.Builder().url(url).build();
		getInstance().newCall(request).enqueue(new Callback() {
			
			@Override
			public void onFailure(Call call, IOException e) {
				if(Spu.isPositiveDefault(TAG))
				{
					Logger.d(TAG, e.toString());
				}
			}
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				InputStream is = null;
				byte[] buf = new byte[2048];
				int len = 0;
				FileOutputStream fos = null;
				
				try {
					if (!response.isSuccessful()) {
						throw new IOException("HTTP " + response.code());
					}
					is = response.body().byteStream();
					final String fileDir = isExistDir(saveDir);
					File file = new File(fileDir, getNameFromUrl(url));
					context.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(context, "下载成功:" + fileDir + ","  + getNameFromUrl(url), Toast.LENGTH_SHORT).show();
						}
					});
					fos = new FileOutputStream(file);
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
					}
					fos.flush();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(
							FileProviderUtils.getUriForFile(file, true),
							"application/vnd.android.package-archive");
					BaseUtils.startIntent(context, intent);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (is != null)
						is.close();
					if (fos != null)
						fos.close();
				}
			}
		});
	}
	
	public static OkHttpClient getInstance() {
		if (okHttpClient == null) {
			try {
				synchronized (XMBOkHttp.class) {
					if (okHttpClient == null) {
						OkHttpClient.Builder builder = new OkHttpClient.Builder();
						builder.connectTimeout(15, TimeUnit.SECONDS);
						builder.writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS);
						
						builder.addNetworkInterceptor(new Interceptor() {
							@Override
							public Response intercept(Chain chain) throws IOException {
								Response response = chain.proceed(chain.request());

								if (NetworkUtils.isConnected()) {
									int maxAge = 0;
									// 有网络时 设置缓存超时时间0个小时
									response.newBuilder()
											.header("Cache-Control", "public, max-age=" + maxAge)//大于0为缓存
											.removeHeader("Pragma")
											.build();
								} else {
									int maxStale = 60 * 60 * 24;
									// 无网络时，设置超时为1天, 大于0则为缓存无网络访问, 0为缓存不能无网络访问
									response.newBuilder()
											.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
											.removeHeader("Pragma")
											.build();
								}
								
								return response;
							}
						});
						
						okHttpClient = builder.build();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return okHttpClient;
	}
	
	/**
	 * 从下载连接中解析出文件名
	 */
	private static String getNameFromUrl(String url) {
		return url.substring(url.lastIndexOf("/") + 1);
	}
	
	/**
	 * 判断下载目录是否存在
	 */
	public static String isExistDir(String saveDir) throws IOException {
		String savePath = null;
		// 下载位置
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
			if (!downloadFile.mkdirs()) {
				downloadFile.createNewFile();
			}
			savePath = downloadFile.getAbsolutePath();
			if(Spu.isPositiveDefault(TAG))
			{
				Logger.d(TAG, "savePath-->" + savePath);
			}
		}
		return savePath;
	}
}
