/*
 * Runs the in-app update flow. checkUpdate reads a JSON update config from AdSwitchUtils, parses
 * it into UpdateConfigBean and compares its version code with the installed one. If an update is
 * due, it shows a dialog whose confirm action calls updateApk, which calls downloadApk.
 * downloadApk fetches the APK asynchronously with OkHttp into the download directory, starts
 * installation and reports an update_apk event through XMBEventUtils.
 */
package com.normedex.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ToastUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.xml.engineeringcamera.Hasher;
import com.xml.engineeringcamera.StorageUtils;
import com.xml.engineeringcamera.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AutoUpdateUtil {
    public static void updateApk(String url) {
        downloadApk(url);
    }

    /**
     * The file name is the hash of the URL plus ".apk", so the same URL always maps to the same
     * file. If that file already exists, it is installed and reported at once with no network
     * request. Invalid URLs return silently with no toast.
     */
    public static void downloadApk(String url) {
        if (!UrlUtils.isValidUrl(url)) return;

        final String name = Hasher.hash(url) + ".apk";
        final String path = StorageUtils.getDownloadDir() + File.separator + name;
        if (FileUtils.isFileExists(path)) {
            ToastUtils.showLong("安装包已下载，开始安装...");
            AppUtils.installApk(AppContext.getContext(), new File(path));
            XMBEventUtils.reportEvent(XMBEventUtils.EventType.update_apk, url);
            return;
        }

        // A new client is built on every call. enqueue runs the request on OkHttp's own threads,
        // so downloadApk returns before the download finishes and both callbacks run off the
        // caller's thread.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showLong("下载失败，请重试！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-successful HTTP status closes the response and stops before any file is
                // touched, so no temporary file is created for it.
                if (!response.isSuccessful()) {
                    response.close();
                    ToastUtils.showLong("下载失败，请重试！");
                    return;
                }
                ToastUtils.showLong("下载中，请稍后...");
                InputStream in = response.body().byteStream();

                // The body is streamed into a sibling file with a ".bak" suffix next to the final
                // path, and any leftover from an earlier attempt is deleted first.
                File file = new File(path + ".bak");
                FileUtils.delete(file);

                FileOutputStream fos = new FileOutputStream(file);

                int len = 0;
                // Copies the body in chunks of up to 1024 bytes; read returns -1 at end of stream,
                // which ends the loop.
                byte[] bytes = new byte[1024];
                while ((len = in.read(bytes)) != -1) {
                    fos.write(bytes, 0, len);
                }
                in.close();
                fos.close();

                // Verification receives the temporary file together with the expected name, and
                // only after that is the install started on the final path.
                FileUtils.verifyFile(file, name);
                ToastUtils.showLong("下载完成，开始安装...");
                AppUtils.installApk(AppContext.getContext(), new File(path));
                XMBEventUtils.reportEvent(XMBEventUtils.EventType.update_apk, url);
            }
        });
    }

    /**
     * auto is true for background checks and false when the user asks. A null config, from missing
     * or unparseable JSON, counts as up to date. For example, installed version 12 with config 12
     * means up to date, and only a manual check says so; config 13 goes on to the prompt.
     */
    public static void checkUpdate(Activity activity, boolean auto) {
        String json = AdSwitchUtils.getDefaultInstance().getVsValue(AdSwitchUtils.Vs.update_config);
        final UpdateConfigBean config = GsonUtils.fromJson(json, UpdateConfigBean.class);
        if (config == null || AppUtils.getVersionCode(activity) >= config.getVersionCode()) {
            if (!auto) {
                new AlertDialog.Builder(activity).setMessage("当前已经是最新版本").setPositiveButton("确定", null).show();
            }
            return;
        }

        // Automatic checks prompt only when isAutoTip is set, while manual checks always prompt. A
        // forced update passes null as the cancel label and false as the flag that follows the
        // listener.
        if (!auto || config.isAutoTip()) {
            DialogUtils.showDialog(activity, "发现新版本", config.getDes(), "立即更新", null, config.isForceUpdate() ? null : "取消", new DialogUtils.OnSureListener() {
                @Override
                public void sure() {
                    updateApk(config.getApkUrl());
                }
            }, !config.isForceUpdate(), false).show(activity);
        }
    }

    @Keep
    public class UpdateConfigBean implements Serializable {

        private String apkUrl;
        private String des;
        private int versionCode;
        private boolean isAutoTip;
        private boolean isForceUpdate;

        public String getApkUrl() {
            return apkUrl;
        }

        public String getDes() {
            return des;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isAutoTip() {
            return isAutoTip;
        }

        public boolean isForceUpdate() {
            return isForceUpdate;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public void setAutoTip(boolean autoTip) {
            isAutoTip = autoTip;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setForceUpdate(boolean forceUpdate) {
            isForceUpdate = forceUpdate;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }
}
