package com.valsavia.watermarkingcamera.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.sdk.payment.PayTestSupport;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.LgLatItems;
import com.xml.engineeringcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import device.CameraDevice;

/** Editing the watermark's fields from the camera screen ("工程记录": rows 0-5 are 1001 text, 1002 time, 1003 address, 1004 lng/lat, 1005 altitude, 1006 custom line). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class)
public class WatermarkEditTest {

    @Before
    public void setUp() {
        ApiConfig.setCustomAltitude("");
        ApiConfig.saveLgLatIndex(0);
        ApiConfig.setPrefixEnabled(false);
        ApiConfig.setPoiName("");
    }

    /** The camera screen with the template of the data file (null: the first served) and its edit sheet open. */
    private static CameraScreen sheet(String template) throws Exception {
        CameraScreen screen = new CameraScreen(template);
        View module = screen.container().childView;
        long now = SystemClock.uptimeMillis();
        screen.container().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, module.getLeft() + 5, module.getTop() + 5, 0));
        screen.container().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, module.getLeft() + 5, module.getTop() + 5, 0));
        CameraScreen.waitFor(() -> screen.withText("编辑水印") != null);
        return screen;
    }

    private static RecyclerView list(CameraScreen screen) {
        return screen.view(R.id.q2);
    }

    /** Taps the sheet's row, then waits for the editor that shows the text. */
    private static void open(CameraScreen screen, int row, String editorText) throws InterruptedException {
        list(screen).findViewHolderForAdapterPosition(row).itemView.performClick();
        CameraScreen.waitFor(() -> screen.withText(editorText) != null);
    }

    private static String rowText(CameraScreen screen, int row) {
        return ((TextView) list(screen).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.v3)).getText().toString();
    }

    /** Taps the list item holding the view. */
    private static void tap(View view) {
        while (view.getId() != R.id.ql) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CameraScreen screen, int viewId) {
        return ((TextView) screen.container().findViewById(viewId)).getText().toString();
    }

    /** The shown views of the class, in tree order. */
    private static <T extends View> List<T> shown(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.isShown()) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** The last shown view of the class (with the text), the one of the dialog on top. */
    private static <T extends View> T last(CameraScreen screen, Class<T> type, String... text) {
        T found = null;
        for (T view : shown(screen.activity.getWindow().getDecorView(), type, new ArrayList<>())) {
            if (text.length == 0 || ((TextView) view).getText().toString().equals(text[0])) found = view;
        }
        return found;
    }

    /** Waits until the editor that showed the text has closed. */
    private static void closed(CameraScreen screen, String editorText) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        CameraScreen.waitFor(() -> screen.withText(editorText) == null);
    }

    /** Taps the editor's 确定, then waits until the editor has closed. */
    private static void confirm(CameraScreen screen, String editorText) throws InterruptedException {
        screen.withText("确定").performClick();
        closed(screen, editorText);
    }

    private static void locateAt(double lat, double lng, double altitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAltitude(altitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void sheetListsTheFieldsWithSwitchesAndAFooterForSizeAndColours() throws Exception {
        CameraScreen screen = sheet(null);
        assertEquals(7, list(screen).getAdapter().getItemCount());
        assertEquals("标题：工程记录", rowText(screen, 0));
        assertEquals("备注：施工内容", rowText(screen, 5));
        View hide = list(screen).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sh);
        hide.performClick();
        assertEquals(View.GONE, screen.container().findViewById(1003).getVisibility());
        hide.performClick();
        assertEquals(View.VISIBLE, screen.container().findViewById(1003).getVisibility());

        list(screen).scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView textColours = screen.view(R.id.rv_txt_color);
        textColours.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Color.RED, ((TextView) screen.container().findViewById(1001)).getCurrentTextColor());
        RecyclerView themes = screen.view(R.id.rv_theme_color);
        themes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, ((GradientDrawable) screen.container().findViewById(1008).getBackground()).getAlpha());
        SeekBar size = screen.view(R.id.seekBar_size);
        long now = SystemClock.uptimeMillis();
        float y = size.getHeight() / 2f;
        size.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, size.getWidth() - 1, y, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, size.getWidth(), y, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, size.getWidth(), y, 0));
        float scale = screen.container().getCurModule().viewScale;
        assertTrue(String.valueOf(scale), scale > 1f);
        assertEquals(scale, screen.container().findViewById(1008).getScaleX(), 0.001f);
    }

    @Test
    public void textFieldIsEditedAndEmptyContentRefused() throws Exception {
        CameraScreen screen = sheet(null);
        open(screen, 0, "确定");
        assertFalse(screen.view(R.id.h1).isEnabled());
        EditText content = screen.view(R.id.gx);
        content.setText("  ");
        screen.withText("确定").performClick();
        assertEquals("内容不能为空！", PayTestSupport.toast());
        content.setText("桥梁检测");
        confirm(screen, "确定");
        assertEquals("标题：桥梁检测", rowText(screen, 0));
        assertEquals("桥梁检测", text(screen, 1001));
    }

    @Test
    public void customLineTakesATitle() throws Exception {
        CameraScreen screen = sheet(null);
        open(screen, 5, "删除");
        EditText title = screen.view(R.id.h1);
        assertTrue(title.isEnabled());
        title.setText("说明");
        ((EditText) screen.view(R.id.gx)).setText("夜间施工");
        confirm(screen, "删除");
        assertEquals("说明：夜间施工", rowText(screen, 5));
        assertEquals("说明：夜间施工", text(screen, 1006));
    }

    @Test
    public void imageIsPickedAfterTheStoragePermissionAndItsFileShows() throws Exception {
        CameraScreen screen = sheet("patrol");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals("图片：请选择", rowText(screen, 0));
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        CameraScreen.waitFor(() -> screen.withText("选择图片功能功能需要媒体和文件访问权限，是否继续前往？") != null);
        ShadowActivity activity = shadowOf(screen.activity);
        assertNull(activity.getNextStartedActivityForResult());
        screen.withText("取消").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(screen.activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        String path = screen.container().getCurModule().viewChildren.get(0).viewContent;
        assertTrue(path, new File(path).isFile());
        assertEquals("图片：" + new File(path).getName(), rowText(screen, 0));
    }

    /** The time of a listed format follows the clock (seconds later it is still the time now); a typed one stays. */
    @Test
    public void timeTakesAListedFormatOrACustomText() throws Exception {
        CameraScreen screen = sheet(null);
        open(screen, 1, "时间格式");
        tap(last(screen, RecyclerView.class).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.v6));
        closed(screen, "时间格式");
        String picked = text(screen, 1002);
        assertEquals(picked, rowText(screen, 1));
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        long shown = new SimpleDateFormat("时间：yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text(screen, 1002)).getTime();
        assertTrue(picked + " then " + text(screen, 1002), Math.abs(System.currentTimeMillis() - shown) < 2500);
        open(screen, 1, "时间格式");
        ((View) screen.withText("自定义").getParent()).performClick();
        CameraScreen.waitFor(() -> screen.withText("自定义时间") != null);
        last(screen, EditText.class).setText("2024-02-10 08:00:00");
        screen.withText("确定").performClick();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("时间：2024-02-10 08:00:00", text(screen, 1002));
        assertEquals("时间：2024-02-10 08:00:00", rowText(screen, 1));
    }

    @Test
    public void weekdayTakesAFontPreviewedWithToday() throws Exception {
        CameraScreen screen = sheet("attendance");
        open(screen, 2, "星期字体");
        List<TextView> fonts = new ArrayList<>();
        for (TextView view : shown(screen.activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (view.getId() == R.id.v6) fonts.add(view);
        }
        assertEquals(4, fonts.size());
        assertEquals(DateUtils.format(new Date(), "EEEE"), fonts.get(2).getText().toString());
        tap(fonts.get(2));
        closed(screen, "星期字体");
        assertEquals(Typeface.SERIF, ((TextView) screen.container().findViewById(1017)).getTypeface());
    }

    @Test
    public void addressRowOpensTheLocationSheetWhosePlaceTheWatermarkShows() throws Exception {
        locateAt(30.2415, 120.1506, 10);
        CameraScreen screen = sheet(null);
        open(screen, 2, "选择地点");
        CameraScreen.waitFor(() -> screen.withText("西湖风景名胜区") != null);
        tap(screen.withText("西湖风景名胜区"));
        closed(screen, "选择地点");
        assertEquals("地点：西湖风景名胜区", text(screen, 1003));
        assertEquals("地点：西湖风景名胜区", rowText(screen, 2));
    }

    @Test
    public void lngLatTakesEachOfFourFormats() throws Exception {
        ApiConfig.setLocation(120.15, 30.25);
        CameraScreen screen = sheet(null);
        for (int format = 0; format < 4; format++) {
            open(screen, 3, "经纬度格式");
            tap(screen.withText(LgLatItems.of(format)));
            closed(screen, "经纬度格式");
            assertEquals(format, ApiConfig.getLgLatIndex());
            assertEquals("经纬度：" + LgLatItems.of(format), text(screen, 1004));
        }
    }

    @Test
    public void altitudeIsTypedOrRefreshedFromTheLocation() throws Exception {
        CameraScreen screen = sheet(null);
        open(screen, 4, "手动刷新");
        ((EditText) screen.view(R.id.gu)).setText("88");
        confirm(screen, "手动刷新");
        assertEquals("海拔：88m", text(screen, 1005));
        locateAt(30.25, 120.15, 120.5);
        open(screen, 4, "手动刷新");
        screen.withText("手动刷新").performClick();
        CameraScreen.waitFor(() -> "刷新成功！".equals(PayTestSupport.toast()));
        assertEquals("120.5", ((EditText) screen.view(R.id.gu)).getText().toString());
        confirm(screen, "手动刷新");
        assertEquals("海拔：120.5m", text(screen, 1005));
        assertEquals("海拔：120.5m", rowText(screen, 4));
    }

    @Test
    public void addedLineJoinsTheWatermarkAndTheListAndIsDeleted() throws Exception {
        CameraScreen screen = sheet(null);
        list(screen).scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) screen.withText("+ 添加内容").getParent()).performClick();
        CameraScreen.waitFor(() -> screen.withText("添加内容") != null);
        ((EditText) screen.view(R.id.h1)).setText("班组");
        ((EditText) screen.view(R.id.gx)).setText("二班");
        confirm(screen, "添加内容");
        ViewGroup lines = screen.container().findViewById(1007);
        assertEquals(2, lines.getChildCount());
        assertEquals("班组：二班", ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals(8, list(screen).getAdapter().getItemCount());
        assertEquals("班组：二班", rowText(screen, 6));
        open(screen, 6, "删除");
        screen.withText("删除").performClick();
        CameraScreen.waitFor(() -> screen.withText("确定执行此操作吗？") != null);
        last(screen, TextView.class, "确定").performClick();
        closed(screen, "删除");
        assertEquals(1, lines.getChildCount());
        assertEquals(7, list(screen).getAdapter().getItemCount());
    }
}
