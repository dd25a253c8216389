package com.normedex.vvv.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils.Sws;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.xml.engineeringcamera.AppCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchUtilsTest {
    private Application app;

    /** The switches after the online config gives the channel ("official") the switch string s (null: none). */
    private void apply(String s) {
        HashMap<String, String> config = new HashMap<>();
        if (s != null) config.put("V_official", s);
        // The map is put in the cache under the key the config agent reads, so initSwitches sees
        // it without any request.
        AppCacheManager.putInternalObject(XmbOnlineConfigAgent.getCacheMapKey(XmbOnlineConfigAgent.getAppKey()), config);
        AdSwitchUtils.getInstance(app).initSwitches(false);
    }

    @Test
    public void switchStringRules() throws Exception {
        app = StartRun.install();
        // Lets the start's own work finish first, so it cannot overwrite the config this test puts
        // in place.
        StartRun.settle(() -> true);
        // keys before All are on unless "<name>_close" is given, the others only with "<name>_open"
        apply("official##kp_close##collect_open");
        assertTrue(!Sws.Kp.flag && Sws.Hf.flag && Sws.Collect.flag && !Sws.Update.flag);
        // only the channel's part, from "@@" to the next "##"
        apply("xiaomi##official@@hf_close##kp_close");
        assertTrue(!Sws.Hf.flag && Sws.Kp.flag);
        // another channel's string, "close": all off; "open", "All_open": all on
        apply("xiaomi##hf_close");
        assertFalse(Sws.Hf.flag || Sws.Rate.flag);
        apply("open");
        assertTrue(Sws.Kp.flag && Sws.Collect.flag);
        apply("close");
        assertFalse(Sws.Kp.flag || Sws.Collect.flag);
        apply("official##All_open");
        assertTrue(Sws.Kp.flag && Sws.Collect.flag);
        // no switch string: the channel's default mode, everything off but the stored string's switch
        apply(null);
        assertTrue(Sws.Ver_Sp.flag && !Sws.Hf.flag && !Sws.Rate.flag);
        // with Ver_Sp on, a stored switch string takes the online one's place
        Spu.putValue(app, "V_official", "official##collect_open");
        apply("official##kp_close");
        assertTrue(Sws.Kp.flag && Sws.Collect.flag);
        // a stored "ads" value overrides everything
        Spu.putValue(app, Spu.VSpu.ads.name(), "-1");
        apply("open");
        assertFalse(Sws.Kp.flag || Sws.Collect.flag);
    }
}
