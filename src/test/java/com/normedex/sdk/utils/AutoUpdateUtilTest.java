package com.normedex.sdk.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ui.UiTestSupport;
import android.content.Intent;
import android.os.Environment;

import com.evtatro.sdk.payment.PayTestSupport;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.normedex.vvv.utils.Mtas;
import com.valsavia.mta.util.XMBOkHttp;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
import com.xml.engineeringcamera.Hasher;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.StorageUtils;
import com.valsavia.watermarkingcamera.ui.StartRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AutoUpdateUtilTest {

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = StartRun.install();
        XmbOnlineConfigAgent.updateOnlineConfig();
        UiTestSupport.await(() -> XmbOnlineConfigAgent.getConfigParams("update_config") != null
                && AdSwitchUtils.Vs.kf_qq.value != null);
        for (AdSwitchUtils.Vs v : AdSwitchUtils.Vs.values()) v.value = null; // config values are static: leave none to later tests
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        Mtas.checkUpdate(host, true);
        UiTestSupport.findText(host, "立即更新").performClick();
        UiTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(StorageUtils.getDownloadDir(), Hasher.hash(app.getString(R.string.url_test) + "/apk/app-update.apk") + ".apk");
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(ApiServer.dataFile("web/apk/app-update.apk").toPath()), Files.readAllBytes(apk.toPath()));
        assertFalse(new File(apk.getPath() + ".bak").exists());

        String missing = app.getString(R.string.url_test) + "/apk/missing.apk";
        AutoUpdateUtil.downloadApk(missing);
        UiTestSupport.await(() -> "下载失败，请重试！".equals(PayTestSupport.toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new File(StorageUtils.getDownloadDir(), Hasher.hash(missing) + ".apk").exists());

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        Mtas.checkUpdate(host, true);
        assertEquals("当前已经是最新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aPackageTheServerFailsToSendIsNeitherSavedNorInstalled() throws Exception {
        Application app = StartRun.install();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        XMBOkHttp.download(host, app.getString(R.string.url_test) + "/apk/missing.apk", "Download");
        UiTestSupport.await(() -> XMBOkHttp.getInstance().dispatcher().runningCallsCount() == 0);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/missing.apk").exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
