package com.valsavia.watermarkingcamera.ui;

import static com.evtatro.sdk.payment.PayTestSupport.click;
import static com.evtatro.sdk.payment.PayTestSupport.find;
import static com.evtatro.sdk.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtatro.sdk.payment.PayTestSupport;
import com.kongzue.dialogx.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xml.engineeringcamera.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.ApiServer;

/** The History tab from the main screen: the saved photos, newest first; view, delete and share one; the account entry. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private Application app;
    private MainActivity main;
    private HistoryFragment history;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
        dir = new File(ApiConfig.getSavePath());
        // The directory is emptied so each test starts with no saved photos.
        dir.mkdirs();
        for (File old : dir.listFiles()) old.delete();
        main = PayTestSupport.mainScreen();
        // Opens the History tab. The fragment is only looked up after the tap.
        main.binding.clMine.performClick();
        history = (HistoryFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryFragment).findFirst().get();
    }

    private File photo(String name, long time) throws Exception {
        File file = new File(dir, name);
        Files.copy(ApiServer.dataFile("watermark/img/logo.png").toPath(), file.toPath());
        // The modification time sets the list order, newest first.
        file.setLastModified(time);
        return file;
    }

    /** Pulls the list down, once the last load has finished. */
    private void pull() throws InterruptedException {
        waitFor(() -> history.mBinding.refreshLayout.getState() == RefreshState.None);
        history.mBinding.refreshLayout.autoRefresh();
    }

    @SuppressWarnings("unchecked")
    private List<File> listed() {
        return ((BaseQuickAdapter<File, ?>) history.mBinding.recyclerView.getAdapter()).getData();
    }

    @Test
    public void listsTheSavedPhotosNewestFirstAndANewOneAfterItIsTaken() throws Exception {
        waitFor(() -> find(main, "暂无照片，去拍一张吧") != null);
        File older = photo("a.jpg", 1_000_000);
        File newer = photo("b.png", 2_000_000);
        // Not an image, so it must not be listed; only the two photos count.
        new File(dir, "note.txt").createNewFile();
        // The list reloads on this bus event.
        BusUtils.post("refresh_history");
        waitFor(() -> listed().size() == 2);
        assertArrayEquals(new File[]{newer, older}, listed().toArray());
        assertEquals(null, find(main, "暂无照片，去拍一张吧"));

        File taken = photo("c.jpg", 3_000_000);
        BusUtils.post("refresh_history");
        waitFor(() -> listed().size() == 3);
        assertEquals(taken, listed().get(0));
    }

    @Test
    public void aPhotoIsShownWithItsPathThenSharedAsReadableContentAndDeleted() throws Exception {
        File file = photo("a.jpg", 1_000_000);
        pull();
        waitFor(() -> listed().size() == 1);
        // The one photo is at adapter position 1: position 0 holds something other than the data.
        history.mBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> find(main, file.getAbsolutePath()) != null);

        // Sharing needs this permission granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(main, "分享");
        // Sharing opens a chooser, and the share intent itself is carried in its EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content URI. The app's own resolver must return the file's name and size
        // through it.
        try (Cursor c = app.getContentResolver().query(stream, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("a.jpg", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }

        history.mBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(main, "删除");
        // Confirms the delete in the dialog; without it nothing is deleted.
        main.getWindow().getDecorView().findViewById(R.id.btn_selectPositive).performClick();
        waitFor(() -> listed().isEmpty());
        assertFalse(file.exists());
    }

    @Test
    public void theAccountEntryAsksToLogInOrOpensTheProfile() throws Exception {
        click(main, "未登录，点击登录");
        waitFor(() -> find(main, app.getString(com.xml.engineeringcamera.R.string.xuser_mine_no_login_tip_title)) != null);

        // After login the entry shows the number masked as "138****0061". The pull reloads it.
        PayTestSupport.register("13800000061", "secret61");
        PayTestSupport.login("13800000061", "secret61");
        pull();
        click(main, "138****0061");
        assertEquals(UserProfileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(main, "个人中心 >");
        assertEquals(UserProfileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
