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
import com.blankj.utilcode.util.Utils;
import com.evtatro.sdk.payment.UserLoginActivity;
import com.kongzue.dialogx.DialogX;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        Utils.init(app);
        DialogX.init(app);
        Spu.putValue(app, Spu.VSpu.agreement.name(), "suc");
        shadowOf(app).grantPermissions(app.getResources().getStringArray(R.array.gdt_permission_array));
    }

    /** The switches as the server config's switch string sets them. */
    private void config(String switches) {
        AdSwitchUtils ads = AdSwitchUtils.getInstance(app);
        ads.setState(switches);
        ads.loadIds();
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
