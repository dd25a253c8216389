package com.valsavia.mta.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils.Sws;
import com.normedex.vvv.utils.AdSwitchUtils.Vs;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.xml.engineeringcamera.AppCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTest {
    private static final String CONFIG = "/mta/query_config_by_app_key";

    @Test
    public void startupLoadsTheConfigAndItsSwitches() throws Exception {
        Application app = StartRun.install();
        // The agreement is marked as accepted before launch.
        Spu.putValue(app, Spu.VSpu.agreement.name(), "suc");
        StartRun.launch();
        // Waits until the served config has reached Vs, not just the agent.
        StartRun.settle(() -> "800012345".equals(Vs.kf_qq.value));
        assertEquals("800012345", XmbOnlineConfigAgent.getConfigParams("kf_qq"));
        assertEquals("800012345", Vs.kf_qq.value);
        // the channel's switch string "official##kp_close##hf_close##..."
        assertFalse(Sws.Kp.flag || Sws.Hf.flag || Sws.Collect.flag);
        assertTrue(Sws.Rate.flag && Sws.Zfb.flag);

        StartRun.idle();
        StartRun.settle(() -> true);  // the start's own refreshes have arrived
        // The count is taken only after the start's own requests have arrived, so from here only
        // this test's requests are counted.
        int before = ApiServer.get().received(CONFIG).size();
        // This call comes right after a load and must send nothing. The assertion expects exactly
        // one new request in total.
        XmbOnlineConfigAgent.updateOnlineConfig();
        String appKey = XmbOnlineConfigAgent.getAppKey();
        // Setting the last-update time to "0" lets the next call send a request.
        AppCacheManager.putInternalString(XmbOnlineConfigAgent.getLastUpdateTimeKey(appKey, XmbOnlineConfigAgent.LAST_UPDATE_KEY), "0");
        XmbOnlineConfigAgent.updateOnlineConfig();
        int sent = before;
        StartRun.settle(() -> ApiServer.get().received(CONFIG).size() > sent);
        List<Map<String, String>> requests = ApiServer.get().received(CONFIG);
        assertEquals(before + 1, requests.size());
        // The request carries the app's key.
        assertEquals("camera_app_key", requests.get(before).get("app_key"));
    }

    @Test
    public void bigDataReachesTheServerInSlices() throws Exception {
        StartRun.install();
        StringBuilder content = new StringBuilder();
        // Appends "0,1,2," and so on until there are at least 3200 characters, then cuts to
        // exactly 3200. With slices of 1500 that gives 1500 + 1500 + 200, so three events.
        for (int i = 0; content.length() < 3200; i++) content.append(i).append(',');
        String text = content.substring(0, 3200);
        XMBApi.reportBigData("slice_test", text);
        StartRun.settle(() -> events().size() == 3);
        List<Map<String, String>> events = events();
        // The events can arrive in any order, so they are sorted by diy2, which ends "_1/3" to
        // "_3/3". Sorting as text holds only while there are fewer than ten slices.
        events.sort(Comparator.comparing(e -> e.get("diy2")));
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            Map<String, String> event = events.get(i);
            assertEquals("len=3200,perLen=1500", event.get("diy1"));
            assertTrue(event.get("diy2").endsWith("_" + (i + 1) + "/3"));
            assertEquals("event_big_data", event.get("type"));
            joined.append(event.get("content"));
        }
        // The slices joined in order must give back the original text.
        assertEquals(text, joined.toString());
    }

    private static List<Map<String, String>> events() {
        List<Map<String, String>> events = new ArrayList<>();
        for (Map<String, String> event : ApiServer.get().received("/mta/event")) {
            if ("slice_test".equals(event.get("event_name"))) events.add(event);
        }
        return events;
    }
}
