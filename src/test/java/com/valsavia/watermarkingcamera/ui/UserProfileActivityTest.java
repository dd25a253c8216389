package com.valsavia.watermarkingcamera.ui;

import static com.evtatro.sdk.payment.PayTestSupport.find;
import static com.evtatro.sdk.payment.PayTestSupport.nextIntent;
import static com.evtatro.sdk.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evtatro.sdk.payment.PayTestSupport;
import com.evtatro.sdk.payment.UserPersonalDataActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.uiabout.fragment.AboutFragment_four;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    private Application app;
    private UserProfileActivity profile;
    private View page;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
        profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment about = profile.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(about instanceof AboutFragment_four);
        page = about.requireView();
    }

    @Test
    public void showsIconVersionFilingNumberAndTheMenuCells() {
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_icon).getVisibility());
        assertEquals("版本: 1.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(profile.getString(R.string.bei_an_hao), ((TextView) page.findViewById(R.id.tv_beianhao)).getText().toString());
        View top = page.findViewById(R.id.cl_top);
        assertEquals(top.getHeight(), page.findViewById(R.id.v_gradient).getMeasuredHeight());
        assertEquals(top.getWidth(), page.findViewById(R.id.v_colorful).getMeasuredWidth());
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("个人中心", "QQ客服", "微信客服", "意见反馈", "检查更新", "隐私政策", "用户协议",
                "用户信息\n收集清单", "三方信息\n共享清单"), cells);

        page.findViewById(R.id.tv_version).performLongClick();
        assertEquals(AppCacheManager.getDeviceInfo() + "\n\n" + BaseUtils.getAppInfo(profile), ClipboardUtils.getText().toString());
        page.findViewById(R.id.tv_beianhao).performClick();
        Intent site = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(profile.getString(R.string.app_filings_url), site.getDataString());
    }

    @Test
    public void eachCellDoesItsJob() throws Exception {
        tap("个人中心");
        waitFor(() -> find(profile, profile.getString(com.android.OpenMtaSDK.R.string.xuser_mine_no_login_tip_title)) != null);

        Spu.putValue(app, Spu.VSpu.agreement.name(), "suc");
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        BaseUtils.refreshOnlineConfig(profile);
        waitFor(() -> "800012345".equals(AdSwitchUtils.Vs.kf_qq.value));
        tap("QQ客服");
        assertEquals("800012345", ClipboardUtils.getText().toString());
        waitFor(() -> find(profile, "QQ号已经复制成功，请手动切换QQ并添加好友") != null);
        tap("微信客服");
        assertEquals("demo_service_wx", ClipboardUtils.getText().toString());
        waitFor(() -> find(profile, "微信号已经复制成功，请手动切换微信并添加好友") != null);

        tap("意见反馈");
        assertEquals("建议反馈", nextIntent("android.app.ui.FeedbackUIV2").getStringExtra("title"));
        tap("检查更新");
        waitFor(() -> find(profile, "修复已知问题，提升稳定性") != null && find(profile, "立即更新") != null);
        tap("隐私政策");
        assertAsset(nextIntent("android.app.ui.WebHtmlUI"), R.string.assets_page_title, "隐私政策");
        tap("用户协议");
        assertAsset(nextIntent("android.app.ui.WebHtmlUI"), R.string.agreement_title, "用户协议");
        tap("用户信息\n收集清单");
        assertEquals("个人信息收集清单", nextIntent("android.app.ui.WebHtmlActivity").getStringExtra("mTitle"));
        tap("三方信息\n共享清单");
        assertEquals("第三方信息数据共享", nextIntent("android.app.ui.WebHtmlActivity").getStringExtra("mTitle"));

        PayTestSupport.register("13800000009", "secret9");
        PayTestSupport.login("13800000009", "secret9");
        tap("个人中心");
        nextIntent(UserPersonalDataActivity.class.getName());
    }

    private void tap(String cell) {
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (cell.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no cell " + cell);
    }

    private void assertAsset(Intent intent, int title, String subject) throws Exception {
        assertEquals(app.getString(title), intent.getStringExtra("mTitle"));
        String page = new String(app.getAssets().open(intent.getStringExtra("mAssetsFileName")).readAllBytes(), "UTF-8");
        assertTrue(page, page.contains(subject));
    }
}
