package com.valsavia.watermarkingcamera.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.Poi;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import device.CameraDevice;

/** The watermark's place, from the location fix and the places of stubs/data/place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class, qualifiers = "h2000dp")
public class LocationTest {
    private static final String[] NEAR_HUBIN = {"湖滨银泰", "杭州市第一人民医院", "断桥残雪", "河坊街", "武林广场", "西湖风景名胜区",
            "雷峰塔", "浙江大学玉泉校区", "杭州植物园", "钱江新城市民中心"};

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device is at the point (42 m high), with the location permission and GPS on. */
    private static void fix(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(42);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The camera screen with the location sheet open and its places listed. */
    private static CameraScreen sheet() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        screen.click(R.id.k8);
        CameraScreen.waitFor(() -> screen.view(R.id.q2) != null && !places(screen.view(R.id.q2)).isEmpty());
        return screen;
    }

    /** The names of the places the list holds. */
    private static List<String> places(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object place : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(place instanceof Poi ? ((Poi) place).getName() : ((PoiInfo) place).getName());
        }
        return names;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The view of the sheet that holds the anchor. */
    private static <T extends View> T inSheet(View anchor, int id) {
        View sheet = anchor;
        while (sheet.findViewById(id) == null) sheet = (View) sheet.getParent();
        return sheet.findViewById(id);
    }

    /** Lets the main thread run, its clock going on, until the condition holds (pulls animate). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        StartRun.waitFor(Duration.ofMillis(50), condition);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sheetListsThePlacesNearestFirstAndAPickSetsTheWatermarksPlace() throws Exception {
        fix(30.2590, 120.1640);
        CameraScreen screen = sheet();
        RecyclerView list = screen.view(R.id.q2);
        assertEquals(Arrays.asList(NEAR_HUBIN), places(list));
        assertEquals("湖滨银泰", text(list.getChildAt(1), R.id.ur));
        assertEquals("49m｜浙江省杭州市上城区东坡路7号", text(list.getChildAt(1), R.id.uq));
        assertEquals("577m｜浙江省杭州市上城区浣纱路261号", text(list.getChildAt(2), R.id.uq));
        click(list.getChildAt(2));
        assertEquals("杭州市第一人民医院", ApiConfig.getLocateAddress());
        assertEquals(30.259, ApiConfig.getLatitude(), 1e-9);
        assertEquals(120.164, ApiConfig.getLongitude(), 1e-9);
        assertEquals("地点：杭州市第一人民医院", text(screen.container(), 1003));
        assertEquals("经纬度：120.164000,30.259000", text(screen.container(), 1004));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(screen.view(R.id.container));
    }

    @Test
    public void prefixLevelsLeadTheAddressAndTheSwitchTurnsThemOff() throws Exception {
        fix(30.2590, 120.1640);
        ApiConfig.setPoiName("湖滨银泰");
        CameraScreen screen = sheet();
        assertEquals("浙江省杭州市上城区", ((TextView) screen.view(R.id.gt)).getText().toString());
        screen.click(R.id.e5);
        assertNull(screen.view(R.id.wd));
        screen.click(R.id.sf);
        assertEquals("地点：浙江省杭州市上城区·湖滨银泰", text(screen.container(), 1003));
        screen.click(R.id.e5);
        click(inSheet(screen.withText("中国"), R.id.ql));
        click(inSheet(screen.withText("上城区"), R.id.ql));
        assertEquals("中国浙江省杭州市", text(screen.view(R.id.wd), R.id.wd));
        screen.click(R.id.v1);
        assertArrayEquals(new String[]{"1", "1", "1", "0", "0", "0"}, ApiConfig.getModuleLayers());
        assertEquals("中国浙江省杭州市", ((TextView) screen.view(R.id.gt)).getText().toString());
        assertEquals("地点：中国浙江省杭州市·湖滨银泰", text(screen.container(), 1003));
        screen.click(R.id.sf);
        assertFalse(ApiConfig.isPrefixEnabled());
        assertEquals("地点：湖滨银泰", text(screen.container(), 1003));
    }

    @Test
    public void aLevelTheFixLacksIsLeftOutOfThePrefix() throws Exception {
        fix(29.6000, 119.2000);
        ApiConfig.saveModuleLayers(new String[]{"0", "0", "1", "1", "1", "0"});
        CameraScreen screen = sheet();
        screen.click(R.id.sf);
        screen.click(R.id.e5);
        assertEquals("杭州市建德市", text(screen.view(R.id.wd), R.id.wd));
        screen.click(R.id.v1);
        assertEquals("杭州市建德市", ApiConfig.getAddressPrefix());
    }

    @Test
    public void searchPagesThroughTheMatchesAndStoresThePickOrTheTypedName() throws Exception {
        fix(30.2590, 120.1640);
        CameraScreen screen = sheet();
        click(screen.withText("搜索地点"));
        EditText field = screen.view(R.id.h0);
        field.setText("杭州");
        RecyclerView found = inSheet(field, R.id.q2);
        CameraScreen.waitFor(() -> places(found).size() == 10);
        assertEquals("西湖风景名胜区", places(found).get(0));
        SmartRefreshLayout pull = inSheet(field, R.id.q8);
        pull.autoLoadMore();
        await(() -> places(found).size() == 13);
        assertEquals(Arrays.asList("杭州西溪湿地", "杭州植物园", "六和塔"), places(found).subList(10, 13));
        await(() -> pull.getState() == RefreshState.None);
        pull.autoRefresh();
        await(() -> places(found).size() == 10);
        assertEquals("2.3km｜浙江省杭州市西湖区龙井路1号", text(found.getChildAt(0), R.id.uq));
        click(found.getChildAt(0));
        assertEquals("西湖风景名胜区", ApiConfig.getLocateAddress());
        assertEquals(30.2415, ApiConfig.getLatitude(), 1e-9);
        assertEquals("地点：西湖风景名胜区", text(screen.container(), 1003));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.click(R.id.k8);
        CameraScreen.waitFor(() -> screen.withText("搜索地点") != null && !places(screen.view(R.id.q2)).isEmpty());
        assertEquals(1, screen.activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LocateSettingFragment).count());
        click(screen.withText("搜索地点"));
        ((EditText) screen.view(R.id.h0)).setText("三号工地");
        screen.click(R.id.e_);
        assertEquals("三号工地", ApiConfig.getLocateAddress());
        assertEquals(30.2415, ApiConfig.getLatitude(), 1e-9);
        assertEquals("地点：三号工地", text(screen.container(), 1003));
    }

    @Test
    public void anEmptyFurtherPageEndsTheSearchUntilANewOneStarts() throws Exception {
        fix(30.2590, 120.1640);
        CameraScreen screen = sheet();
        click(screen.withText("搜索地点"));
        EditText field = screen.view(R.id.h0);
        field.setText("杭州");
        RecyclerView found = inSheet(field, R.id.q2);
        SmartRefreshLayout pull = inSheet(field, R.id.q8);
        for (int size : new int[]{10, 13}) {
            await(() -> places(found).size() == size && pull.getState() == RefreshState.None);
            pull.autoLoadMore();
        }
        await(() -> pull.getState() == RefreshState.None);
        assertFalse(pull.autoLoadMore());
        field.setText("杭州");
        await(() -> places(found).size() == 10);
        assertTrue(pull.autoLoadMore());
    }

    @Test
    public void refreshAsksForANewFix() throws Exception {
        fix(30.2590, 120.1640);
        CameraScreen screen = sheet();
        fix(30.2315, 120.1488);
        screen.click(R.id.wb);
        await(() -> places(screen.view(R.id.q2)).get(0).equals("雷峰塔"));
        fix(30.2590, 120.1640);
        SmartRefreshLayout pull = screen.view(R.id.q8);
        await(() -> pull.getState() == RefreshState.None);
        pull.autoRefresh();
        await(() -> places(screen.view(R.id.q2)).get(0).equals("湖滨银泰"));
    }

    @Test
    public void withGpsOffTheSheetLeadsToItsSettingsAndLocatesOnReturn() throws Exception {
        fix(30.2590, 120.1640);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        CameraScreen screen = new CameraScreen(null);
        screen.click(R.id.k8);
        CameraScreen.waitFor(() -> screen.withText("无法获取地理位置信息，请开启手机定位服务。") != null);
        screen.click(R.id.em);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen.activity).getNextStartedActivity().getAction());
        fix(30.2590, 120.1640);
        screen.controller.pause().resume();
        CameraScreen.waitFor(() -> places(screen.view(R.id.q2)).size() == 10);
        assertEquals(View.GONE, screen.view(R.id.em).getVisibility());
    }

    @Test
    public void tipBarSaysWhatIsMissingAndTheIconWhetherAllIsThere() throws Exception {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CameraScreen screen = new CameraScreen(null);
        TextView tip = screen.view(R.id.vf);
        ImageView icon = screen.view(R.id.k8);
        assertTrue(tip.isShown());
        assertEquals("无法获取地点，请开启手机定位权限。去设置>", tip.getText().toString());
        assertEquals(R.drawable.hd, shadowOf(icon.getDrawable()).getCreatedFromResId());
        screen.click(R.id.ed);
        assertNotNull(screen.withText("获取地理信息功能需要位置信息权限，是否继续前往？"));
        fix(30.2590, 120.1640);
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        screen.controller.pause().resume();
        assertEquals("无法获取地点，请开启手机网络数据。去设置>", tip.getText().toString());
        screen.click(R.id.ed);
        assertNotNull(screen.withText("网络未连接，是否前往设置？"));
        shadowOf(net).setActiveNetworkInfo(connected);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.controller.pause().resume();
        assertEquals("无法获取地点，请开启手机定位服务。去设置>", tip.getText().toString());
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        screen.controller.pause().resume();
        assertFalse(tip.isShown());
        assertEquals(R.drawable.he, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void refreshBeforeAPhotoStampsTheNearestPlaceCoordinatesAndAltitudeOfTheFix() throws Exception {
        fix(30.2590, 120.1640);
        ApiConfig.setRefreshLocate(true);
        ApiConfig.setAutoSave(true);
        CameraScreen screen = new CameraScreen(null);
        screen.shutter();
        CameraScreen.waitFor(() -> text(screen.container(), 1005).equals("海拔：42m"));
        assertEquals("地点：湖滨银泰", text(screen.container(), 1003));
        assertEquals("经纬度：120.164000,30.259000", text(screen.container(), 1004));
    }
}
