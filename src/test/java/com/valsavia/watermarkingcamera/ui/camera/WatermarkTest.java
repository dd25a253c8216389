package com.valsavia.watermarkingcamera.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import device.CameraDevice;

/** The watermark on the camera screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class)
public class WatermarkTest {

    private static String text(WaterMarkContainer container, int viewId) {
        return ((TextView) container.findViewById(viewId)).getText().toString();
    }

    @Test
    public void opensWithTheGivenTemplateElseTheFirstServedOneWithItsLiveFields() throws Exception {
        ApiConfig.setPoiName("西湖");
        WaterMarkContainer served = new CameraScreen(null).container();
        assertEquals(1008, served.getCurModule().viewId);
        assertEquals("工程记录", text(served, 1001));
        assertTrue(text(served, 1002), text(served, 1002).startsWith("时间：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
        assertEquals("地点：西湖", text(served, 1003));
        assertEquals("经纬度：待定位", text(served, 1004));
        WaterMarkContainer given = new CameraScreen("daily").container();
        assertEquals(1023, given.getCurModule().viewId);
        assertEquals("地点：西湖", text(given, 1021));
    }

    @Test
    public void pickerReplacesOrRemovesTheWatermark() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        screen.click(R.id.kw);
        CameraScreen.waitFor(() -> screen.withText("巡检打卡") != null);
        assertNotNull(screen.withText("考勤"));
        assertNotNull(screen.withText("日常"));
        ((View) screen.withText("巡检打卡").getParent()).performClick();
        CameraScreen.waitFor(() -> screen.container().findViewById(1014) != null);
        assertNull(screen.container().findViewById(1008));
        screen.click(R.id.kw);
        CameraScreen.waitFor(() -> screen.withText("移除水印") != null);
        ((View) screen.withText("移除水印").getParent()).performClick();
        assertEquals(View.GONE, screen.container().getVisibility());
        assertNull(screen.activity.binding.cameraOperate.getWatermark());
        screen.photo();
        screen.click(R.id.m9);
        assertEquals(View.VISIBLE, screen.container().getVisibility());
        assertNotNull(screen.activity.binding.cameraOperate.getWatermark());
    }

    @Test
    public void draggedWatermarkKeepsItsPlace() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        WaterMarkContainer container = screen.container();
        View module = container.findViewById(1008);
        int left = module.getLeft(), top = module.getTop();
        float x = left + 5, y = top + 5;
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            container.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x + step * 10, y - step * 10, 0));
        }
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x + 40, y - 40, 0));
        assertEquals(left + 40, module.getLeft());
        assertEquals(top - 40, module.getTop());
        screen.click(R.id.m9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View rebuilt = container.findViewById(1008);
        assertTrue(rebuilt != module);
        assertEquals(left + 40, rebuilt.getLeft());
        assertEquals(top - 40, rebuilt.getTop());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aJitterOnThePreviewLeavesTheWatermarkWhereItIs() throws Exception {
        WaterMarkContainer container = new CameraScreen(null).container();
        View module = container.findViewById(1008);
        int left = module.getLeft(), top = module.getTop();
        float x = container.getWidth() - 5, y = 5;
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x - 2, y + 2, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x - 2, y + 2, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(left, module.getLeft());
        assertEquals(top, module.getTop());
        assertArrayEquals(new int[]{12, 0, 0, 12}, container.getCurModule().viewMargins);
    }
}
