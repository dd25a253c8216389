/*
 * Static HTTP helper built around one shared OkHttpClient. get, post and postFile each build a
 * request, obtain the client through getInstance and enqueue it with an HttpBaseCallBack, so
 * results arrive asynchronously through that callback. The client is created lazily on first use,
 * with fixed timeouts and a network interceptor that rewrites cache headers according to
 * connectivity. Exceptions thrown while building or enqueuing a request are printed and swallowed,
 * and in that case the callback is never called.
 */
package com.valsavia.watermarkingcamera.net;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetClient {
    /**
     * Created once by getInstance and shared by every request.
     */
    private static OkHttpClient okHttpClient;

    public static void get(String url, HttpBaseCallBack httpBaseCallBack) {
        try {
            OkHttpClient mOkHttpClient = getInstance();
            Request request = new Request.Builder().url(url).build();
            Call call = mOkHttpClient.newCall(request);
            // The call is asynchronous: the callback gets the response or failure on an OkHttp
            // thread and moves it to the UI thread itself.
            call.enqueue(httpBaseCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static OkHttpClient getInstance() {
        // Double-checked creation. The outer test skips the lock once the client exists, and the
        // inner test under the class lock stops two racing first calls from both building a
        // client.
        if (okHttpClient == null) {
            try {
                synchronized (NetClient.class) {
                    if (okHttpClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();

                        builder.connectTimeout(15, TimeUnit.SECONDS)//设置连接超时
                                .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时
                                .readTimeout(20, TimeUnit.SECONDS);//设置读取超时

                        // 60*60*24 = 86400 seconds.
                        int maxStale = 60 * 60 * 24; // 无网络时，缓存有效期为1天
                        int maxAge = 0; // 有网络时，缓存超时时间为0
                        builder.addNetworkInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                Request request = chain.request();
                                Response response = chain.proceed(request);

                                if (NetworkUtils.isConnected()) {
                                    response = response.newBuilder()
                                            .header("Cache-Control", "public, max-age=" + maxAge)
                                            .removeHeader("Pragma") // 清除头信息
                                            .build();
                                } else {
                                    response = response.newBuilder()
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
                // If building fails, okHttpClient stays null, and getInstance returns null to its
                // caller.
                e.printStackTrace();
            }


        }
        return okHttpClient;
    }

    /**
     * param is sent verbatim as the JSON body with a UTF-8 charset; no encoding or validation
     * happens here.
     */
    public static void post(String url, String param, HttpBaseCallBack httpBaseCallBack) {
        try {
            OkHttpClient mOkHttpClient = getInstance();
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, param);
            Request request = new Request.Builder().url(url).post(requestBody).build();
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(httpBaseCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postFile(String url, HashMap<String, String> params, File file, HttpBaseCallBack httpBaseCallBack) {
        try {
            OkHttpClient mOkHttpClient = getInstance();
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Entries with null values are skipped, and each remaining entry becomes a plain form
            // field. A null params map throws, and the catch below swallows the exception.
            for (String s : params.keySet()) {
                Object object = params.get(s);
                if (object != null) {
                    builder.addFormDataPart(s, String.valueOf(object));
                }
            }
            // The file always goes into a part named image, labelled image/jpg, with the file's
            // own name as the filename.
            builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            Request request = new Request.Builder()
                    .url(url)
                    .header("Content-Type", "application/form-data")
                    .post(builder.build()).build();
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(httpBaseCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
