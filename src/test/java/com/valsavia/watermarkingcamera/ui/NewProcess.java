package com.valsavia.watermarkingcamera.ui;

import static org.junit.Assert.fail;

import android.app.ui.FeedbackService;

import com.blankj.utilcode.util.BusUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.normedex.vvv.utils.Mtas;
import com.valsavia.mta.util.XMBSign;
import com.valsavia.watermarkingcamera.camera.CameraPreview;
import com.xml.engineeringcamera.LocateManager;
import com.xml.engineeringcamera.ApiConfig;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Each test runs the app as a new process. Robolectric resets Android between tests but the app's classes stay
 * loaded: as a Robolectric plugin (META-INF/services), before each test this waits until the work that the last test
 * left on other threads is done and drops what it posted to the main thread; reset() (StartRun.install) puts the
 * app's static state back as a new process has it.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    private static final Set<String> APP = new HashSet<>();

    static {
        for (String root : new String[]{"src/main/java", "stubs"}) {
            try (Stream<Path> files = Files.walk(Paths.get(root))) {
                files.map(f -> Paths.get(root).relativize(f).toString()).filter(f -> f.endsWith(".java"))
                        .forEach(f -> APP.add(f.substring(0, f.length() - 5).replace('/', '.')));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public void onSetupApplicationState() {
        await(() -> true, 60000);
        ShadowPausedLooper.resetLoopers();
    }

    /** The app's static state as a new process has it. */
    public static void reset() {
        Spu.instance = null;
        LocateManager.getInstance().release();
        Mtas.InitState.configState(false);
        Mtas.enabled = false;
        AdSwitchUtils.instance = null;
        AdSwitchUtils.context = null;
        for (AdSwitchUtils.Sws s : AdSwitchUtils.Sws.values()) s.flag = false;
        for (AdSwitchUtils.Vs v : AdSwitchUtils.Vs.values()) {
            v.flag = false;
            v.value = null;
        }
        for (AdSwitchUtils.Ads a : AdSwitchUtils.Ads.values()) {
            a.flag = false;
            a.appID = a.pn = null;
        }
        for (XMBSign.Cjs c : XMBSign.Cjs.values()) c.v = null;
        OrderBeanV2.removeOrderBean();
        CameraPreview.cameraId = ApiConfig.getCameraType();
        if (FeedbackService.timer != null) FeedbackService.timer.cancel();
        FeedbackService.timer = null;
        try {  // BusUtils keeps the screens registered and the sticky events (no public way to drop them)
            Method bus = BusUtils.class.getDeclaredMethod("getInstance");
            bus.setAccessible(true);
            for (String name : new String[]{"mClassName_BusesMap", "mClassName_Tag_Arg4StickyMap"}) {
                Field map = BusUtils.class.getDeclaredField(name);
                map.setAccessible(true);
                ((Map<?, ?>) map.get(bus.invoke(null))).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Waits until the condition holds and no other thread has run the app's code, an OkHttp call or a Glide load for 100 ms. */
    static void await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        for (int quiet = 0; quiet < 5; quiet = condition.getAsBoolean() && busy().isEmpty() ? quiet + 1 : 0) {
            if (System.currentTimeMillis() > end) fail("timed out; running: " + busy());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The other threads that run the app's code, an OkHttp call or a Glide load, with their stacks. */
    static String busy() {
        StringBuilder busy = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : thread.getValue()) {
                String cls = frame.getClassName().split("\\$")[0];
                if (APP.contains(cls) || APP.contains(frame.getClassName()) || cls.equals("okhttp3.RealCall")
                        || cls.equals("com.bumptech.glide.load.engine.DecodeJob")) {
                    busy.append(thread.getKey()).append(Arrays.toString(thread.getValue())).append('\n');
                    break;
                }
            }
        }
        return busy.toString();
    }
}
