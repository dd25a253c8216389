package com.valsavia.watermarkingcamera.ui;

import static com.evtatro.sdk.payment.PayTestSupport.click;
import static com.evtatro.sdk.payment.PayTestSupport.find;
import static com.evtatro.sdk.payment.PayTestSupport.home;
import static com.evtatro.sdk.payment.PayTestSupport.mainScreen;
import static com.evtatro.sdk.payment.PayTestSupport.toast;
import static com.evtatro.sdk.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.valsavia.watermarkingcamera.ui.camera.CameraActivity;
import com.xml.engineeringcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The main screen from its start: tabs, the templates by category, the camera with a template, the VIP banner. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
    }

    /**
     * The one-element array lets the lambda keep the intent it took. Waits until some activity has
     * been started.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void tabsSwitchBetweenHomeAndHistoryAndTheCentreButtonOpensTheCamera() throws Exception {
        MainActivity main = mainScreen();
        main.binding.clMine.performClick();
        // Tab 1 is History.
        assertEquals(1, main.currentTab);
        assertTrue(home(main).isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HistoryFragment && f.isVisible()));
        // The selected tab shows h7 and the n0 text colour. The home tab's selected icon is h9.
        assertEquals(R.drawable.h7, shadowOf(main.binding.ivMine.getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(main, R.color.n0), main.binding.tvMine.getCurrentTextColor());
        // Back from History returns to the home tab instead of leaving.
        main.onBackPressed();
        assertEquals(0, main.currentTab);
        assertTrue(home(main).isVisible());
        assertEquals(R.drawable.h9, shadowOf(main.binding.ivHome.getDrawable()).getCreatedFromResId());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.binding.clScan.performClick();
        Intent camera = nextStarted();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The centre button opens the camera without a template.
        assertFalse(camera.hasExtra("entity"));
    }

    @Test
    public void homeShowsTheServedCategoriesAndTheirTemplates() throws Exception {
        MainActivity main = mainScreen();
        waitFor(() -> find(main, "工程记录") != null);
        assertNotNull(find(main, "巡检打卡"));
        // Three categories are served, and the second is "考勤".
        assertEquals(3, home(main).mBinding.tabLayout.getTabCount());
        assertEquals("考勤", home(main).mBinding.tabLayout.getTitleView(1).getText().toString());
        home(main).mBinding.viewPager.setCurrentItem(1);
        waitFor(() -> find(main, "考勤打卡") != null);
    }

    @Test
    public void aTemplateTapOpensTheCameraWithThatTemplate() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mainScreen();
        click(main, "工程记录");
        Intent camera = nextStarted();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        WaterMarkModuleEntity entity = (WaterMarkModuleEntity) camera.getSerializableExtra("entity");
        // The camera gets the tapped template's full entity, children included.
        assertEquals(1003, entity.viewChildren.get(2).viewId);
    }

    @Test
    public void anUnpaidUserSeesTheVipBannerWhichStartsTheBuyFlow() throws Exception {
        MainActivity main = mainScreen();
        View banner = home(main).mBinding.clVip;
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        // Without a login the buy flow starts at the login prompt.
        waitFor(() -> find(main, app.getString(R.string.xuser_mine_no_login_tip_title)) != null);
    }

    @Test
    public void aFailingServerShowsTheEmptyHintAndTheFailureToast() throws Exception {
        ApiServer server = ApiServer.get();
        // Only the third category's list fails, so its page shows the empty hint while the others
        // load.
        server.route("/watermark/types/daily.json", call -> call.reply(500, "text/plain", new byte[0]));
        MainActivity main = mainScreen();
        waitFor(() -> home(main).mBinding.viewPager.getAdapter() != null);
        home(main).mBinding.viewPager.setCurrentItem(2);
        waitFor(() -> find(main, "暂无数据") != null);
        // This route breaks the category list itself. A new screen then shows the failure toast
        // and gets no pager adapter.
        server.route("/watermark/types.json", call -> call.reply(500, "text/plain", new byte[0]));
        MainActivity failed = mainScreen();
        waitFor(() -> "加载失败!".equals(toast()));
        assertNull(home(failed).mBinding.viewPager.getAdapter());
    }
}
