package android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.IdentityParts;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.StorageUtils;
import com.valsavia.watermarkingcamera.ui.StartRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebHtmlActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
    }

    private <T extends Activity> T open(Class<T> cls) {
        // Each start call queues one activity; this takes the next one and checks its class first.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String shown(WebView view) {
        // null until a page was loaded as data; the data is the text after its placeholders were
        // replaced.
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? null : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void pagesShowWithTheirPlaceholdersReplaced() throws Exception {
        WebHtmlActivity.startAssets(app, app.getString(R.string.privacy_policy_title), "privacy_policy.html");
        String page = shown(open(WebHtmlActivity.class).webView);
        // No "${" may remain, so every placeholder was replaced.
        assertTrue(page, page.contains("水印相机隐私政策") && !page.contains("${"));

        WebHtmlUI.startAssets(app, "用户协议", "user_agreement.html");
        assertTrue(shown(open(WebHtmlUI.class).webView).contains("欢迎使用水印相机"));

        String url = app.getString(R.string.url_test) + "/privacy_policy/personal_info_list_wenanzhushou.html";
        WebHtmlActivity.startHtml(app, true, "个人信息收集清单", url);
        WebHtmlActivity html = open(WebHtmlActivity.class);
        // Remote pages arrive asynchronously and are then loaded as data.
        UiTestSupport.await(() -> shown(html.webView) != null);
        assertTrue(shown(html.webView).contains("水印相机收集的个人信息"));

        // A missing page shows the error text in its place.
        WebHtmlActivity.startHtml(app, true, "个人信息收集清单", url.replace("personal_info", "missing"));
        WebHtmlActivity missing = open(WebHtmlActivity.class);
        UiTestSupport.await(() -> shown(missing.webView) != null);
        assertEquals("error:网络错误，请重试！", shown(missing.webView));

        WebHtmlActivity.startUrl(app, "会员", url);
        // startUrl loads the address directly in the AgentWeb view rather than as data.
        assertEquals(url, shadowOf(open(WebHtmlActivity.class).agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void longPressExportsTheReplacedPage() throws Exception {
        WebHtmlActivity.startAssets(app, "用户协议", "user_agreement.html");
        WebHtmlActivity ui = open(WebHtmlActivity.class);
        // The file name is the Android id followed by the asset's name.
        File file = new File(StorageUtils.getDownloadDir(), IdentityParts.getAndroidId() + "_user_agreement.html");
        // Deleted first, so the check below reads this export and not an older file.
        file.delete();
        ui.findViewById(R.id.tv_export_html).performLongClick();
        UiTestSupport.findText(ui, "Html文件导出成功");  // written, then offered to share or view
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(html.contains("欢迎使用水印相机") && !html.contains("${"));
    }

    @Test
    public void agreeingStoresConsent() throws Exception {
        AgreementUI ui = Robolectric.buildActivity(AgreementUI.class,
                new Intent(app, AgreementUI.class).putExtra("url", "user_agreement.html")).setup().get();
        assertTrue(shown(ui.webView).contains("欢迎使用水印相机"));
        // Consent starts out unset.
        assertFalse(Spu.isPositiveDefault(Spu.VSpu.agreement.name()));
        ui.onClickAgree(null);
        assertTrue(Spu.isPositiveDefault(Spu.VSpu.agreement.name()));
        // Reset at once so later tests start without consent.
        Spu.putValue(app, Spu.VSpu.agreement.name(), "");
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        assertTrue(ui.isFinishing());
    }
}
