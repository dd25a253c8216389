package com.android.vy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.android.OpenAdSDK.R;
import com.google.gson.JsonObject;
import com.evtatro.sdk.payment.UserLoginActivity;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
import com.valsavia.watermarkingcamera.ui.NewProcess;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.xml.engineeringcamera.AppCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private Application app;

    /** The app as installed, agreed and permitted, after the config refresh that the agreement starts. */
    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
        Spu.putValue(app, Spu.VSpu.agreement.name(), "suc");
        shadowOf(app).grantPermissions(app.getResources().getStringArray(R.array.gdt_permission_array));
        AdSwitchUtils.getInstance(app);
        StartRun.settle(() -> !XmbOnlineConfigAgent.isCacheExpire(XmbOnlineConfigAgent.getAppKey()));
    }

    @After
    public void switchesOff() {
        AdSwitchUtils.getInstance(app).setState(false);
    }

    /** The switches after the online config gives the channel ("official") this switch string. */
    private void config(String switches) {
        HashMap<String, String> config = new HashMap<>();
        config.put("V_official", "official##" + switches);
        AppCacheManager.putInternalObject(XmbOnlineConfigAgent.getCacheMapKey(XmbOnlineConfigAgent.getAppKey()), config);
        AdSwitchUtils.getInstance(app).initSwitches(false);
    }

    private String adLog() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseUtils.putLog")) sb.append(item.msg).append('\n');
        return sb.toString();
    }

    /** The server switches the splash on; a later start, in a new process, with that config stored passes through SplashUI. */
    @Test
    public void splashWithNoAdOpensMainOnce() throws Exception {
        JsonObject reply = new JsonObject();
        reply.addProperty("result_code", 200);
        reply.addProperty("result_data", "[{\"config_key\": \"V_official\", \"config_value\": \"official##hf_close##cp_close\"}]");
        ApiServer.get().route("/mta/query_config_by_app_key", call -> call.replyJson(reply.toString()));
        String appKey = XmbOnlineConfigAgent.getAppKey();
        AppCacheManager.removeCache(XmbOnlineConfigAgent.getLastUpdateTimeKey(appKey, XmbOnlineConfigAgent.LAST_UPDATE_KEY));
        StartRun.launch();
        StartRun.settle(() -> !XmbOnlineConfigAgent.isCacheExpire(appKey));
        StartRun.started();
        assertTrue(AdSwitchUtils.Sws.Kp.flag && AdSwitchUtils.Ads.Csj.flag && AdSwitchUtils.Ads.Qq.flag);
        NewProcess.reset();
        StartRun.launch();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashUI.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        SplashUI splash = (SplashUI) StartRun.start(next);
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(adLog().contains("CsjSplashAd.loadMyAd") && adLog().contains("GdtSplashAd.onNoAD"));
        assertEquals(app.getString(R.string.main_activity), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashShownAsInterstitialReturnsToItsCaller() throws Exception {
        config("hf_close##cp_close");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SplashUI.startAsCP(caller, false);
        Intent asked = shadowOf(app).getNextStartedActivity();
        SplashUI splash = (SplashUI) StartRun.start(asked);
        assertTrue(adLog().contains("GdtSplashAd.onNoAD"));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bannerAndInterstitialWithNoAdLeaveTheScreen() {
        config("kp_close");
        AdSwitchUtils.Vs.cp_gap_second.value = "0";
        ActivityController<UserLoginActivity> c = Robolectric.buildActivity(UserLoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String log = adLog();
        assertTrue(log, log.contains("ZCsj.loadBannerExpressAd.onError") && log.contains("ZQq.addBarBn.onNoAD"));
        assertTrue(log, log.contains("ZCsj.showNewCPAd.onError") && log.contains("ZQq.showCPAd.onNoAD"));
        Activity act = c.get();
        assertEquals(0, ((ViewGroup) act.findViewById(R.id.hf_container)).getChildCount());
        assertTrue(act.findViewById(R.id.btn_login).isShown());
        assertFalse(act.isFinishing());
    }

    @Test
    public void withPushAdsClosedTheLastPlatformLoadsNoInterstitial() {
        config("kp_close##hf_close##csj_close");
        AdSwitchUtils.Vs.cp_gap_second.value = "0";
        Spu.putValue(app, Spu.VSpu.close_push_ad.name(), "1");
        Robolectric.buildActivity(UserLoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String log = adLog();
        assertTrue(log, log.contains("ZQq.showCPAd") && !log.contains("ZQq.showCPAd.onNoAD"));
    }

    @Test
    public void rewardVideoWithNoAdCountsAsFinished() {
        config("kp_close##hf_close##cp_close");
        JiliMap videos = new JiliMap();
        videos.add(Robolectric.buildActivity(Activity.class).setup().get(), "unlock");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adLog().contains("CsjRewardVideo.onError"));
        assertFalse(videos.isRewardVideoFinish("unlock"));
        videos.showAd("unlock");
        assertTrue(videos.isRewardVideoFinish("unlock"));
    }
}
