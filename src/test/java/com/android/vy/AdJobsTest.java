package com.android.vy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.android.OpenAdSDK.R;
import com.evtatro.sdk.payment.UserLoginActivity;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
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

    @Test
    public void splashWithNoAdOpensMainOnce() {
        config("hf_close##cp_close");
        assertTrue(AdSwitchUtils.Sws.Kp.flag && AdSwitchUtils.Ads.Csj.flag && AdSwitchUtils.Ads.Qq.flag);
        SplashUI splash = Robolectric.buildActivity(SplashUI.class).setup().get();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(adLog().contains("CsjSplashAd.loadMyAd") && adLog().contains("GdtSplashAd.onNoAD"));
        assertEquals(app.getString(R.string.main_activity), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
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
