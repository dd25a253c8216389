package android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.normedex.sdk.ui.vo.FeedBackBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.R;
import com.valsavia.watermarkingcamera.ui.StartRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ApiServer;
import server.FeedbackRoutes;

@RunWith(RobolectricTestRunner.class)
public class FeedbackUIV2Test {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
    }

    @Test
    public void sendsAndReloadsTheConversation() throws Exception {
        FeedbackUIV2 ui = Robolectric.buildActivity(FeedbackUIV2.class, new Intent(app, FeedbackUIV2.class)).setup().get();
        List<FeedBackBean> rows = ui.newsAdapter.getData();
        // The conversation loads asynchronously; its first row is always the default prompt.
        UiTestSupport.await(() -> !rows.isEmpty());
        assertEquals(app.getString(R.string.fb_default_prompt_message), rows.get(0).getContent());

        // Empty input is refused with a toast and nothing is sent.
        ui.sendButton.performClick();
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        // Text with an emoji is refused with the illegal UTF-8 tip.
        ui.contentEdit.setText("好评👍");
        ui.sendButton.performClick();
        assertEquals(app.getString(R.string.fb_illegal_utf8_tip), ShadowToast.getTextOfLatestToast());
        ui.contentEdit.setText("拍照时地址不对");
        // The first real send asks for a contact, and saving stores it under news_contact_key.
        ui.sendButton.performClick();
        UiTestSupport.findText(ui, "电话、邮箱、QQ、微信等").setText("13800000000");
        UiTestSupport.findText(ui, "保存").performClick();
        assertEquals("13800000000", AppCacheManager.getString("news_contact_key"));

        // Counted before the send, so the wait below ends only on this message's request.
        int before = ApiServer.get().received("/mta/feedback").size();
        ui.sendButton.performClick();
        // The message is appended to the list at once, before the server answers.
        assertEquals("拍照时地址不对", rows.get(rows.size() - 1).getContent());
        UiTestSupport.await(() -> ApiServer.get().received("/mta/feedback").size() > before);
        Map<String, String> sent = ApiServer.get().received("/mta/feedback").get(before);
        assertEquals("拍照时地址不对", sent.get("content"));
        // Only the start of the contact is checked; the saved contact is followed by a slash and
        // more.
        assertTrue(sent.get("contact").startsWith("13800000000/"));

        // The server's reply is keyed by the combined_id that went out with the message.
        FeedbackRoutes.reply(sent.get("combined_id"), "已修复，请更新");
        UiTestSupport.await(() -> ui.refreshLayout.getState() == RefreshState.None);  // the first load's header has closed
        ui.refreshLayout.autoRefresh();
        // The refresh reloads the whole conversation: the sent message, then the reply last.
        UiTestSupport.await(() -> rows.size() >= 3 && "已修复，请更新".equals(rows.get(rows.size() - 1).getContent()));
        assertEquals("拍照时地址不对", rows.get(rows.size() - 2).getContent());
        assertEquals("已修复，请更新", rows.get(rows.size() - 1).getContent());
    }

    @Test
    public void aNewReplyRaisesTheNotification() throws Exception {
        FeedbackUIV2 ui = Robolectric.buildActivity(FeedbackUIV2.class, new Intent(app, FeedbackUIV2.class)).setup().get();
        UiTestSupport.await(() -> !ui.newsAdapter.getData().isEmpty());
        // Opening the screen starts FeedbackService; the test runs that service itself below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FeedbackService.class.getName(), started.getComponent().getClassName());
        List<Map<String, String>> queries = ApiServer.get().received("/mta/query_feedback_news");
        // The reply goes to the combined_id of the latest poll, so the service's next query finds
        // it.
        FeedbackRoutes.reply(queries.get(queries.size() - 1).get("combined_id"), "您的问题已处理");

        // Starting the command makes the service query for news and post the notification.
        Robolectric.buildService(FeedbackService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // Waits for the notification under the id the service posts it with.
        UiTestSupport.await(() -> shadowOf(nm).getNotification(0x7d1) != null);
        Notification n = shadowOf(nm).getNotification(0x7d1);
        // Cleared once it is read, so the next test starts without it even if an assert below
        // fails.
        FeedbackService.cleanNotification();
        assertNotNull(n);
        assertEquals("您的问题已处理", shadowOf(n).getContentText());
        // Tapping the notification opens the feedback screen through an immutable PendingIntent.
        assertEquals(FeedbackUIV2.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(n.contentIntent).isImmutable());
    }
}
