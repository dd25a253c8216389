package com.normedex.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.xml.engineeringcamera.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Covers Spu's positive and negative values, its per-date and encoded marks, and an encrypted
 * store.
 */
@RunWith(RobolectricTestRunner.class)
public class SpuTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        // Spu.instance is static, so it is cleared here and each test builds it against its own
        // application.
        Spu.instance = null;
    }

    @Test
    public void positiveAndNegativeValues() {
        for (String v : new String[]{"1", "suc", "open", "enable"}) assertTrue(v, Spu.isPositive(v));
        // The match is case-sensitive, so "SUC" does not count; null and "" are not positive
        // either.
        for (String v : new String[]{null, "", "0", "no", "-1", "SUC"}) assertFalse(v, Spu.isPositive(v));
        assertTrue(Spu.isNegative("-1") && Spu.isNegative("no"));
        assertFalse(Spu.isNegative(null) || Spu.isNegative("1"));
        assertFalse(Spu.isPositiveDefault(Spu.VSpu.agreement.name()));
        Spu.putValue(app, Spu.VSpu.agreement.name(), "suc");
        Spu.putValue(app, Spu.VSpu.ads.name(), "-1");
        assertTrue(Spu.isPositiveDefault(Spu.VSpu.agreement.name()));
        assertTrue(Spu.isNegative(Spu.getString(app, Spu.VSpu.ads.name())));
        // A null context gives "" instead of throwing.
        assertEquals("", Spu.getString(null, "agreement"));
    }

    @Test
    public void perDateAndEncodedMarks() {
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        // 86400000 ms is 24 hours, so this is yesterday's key; a mark stored under it must not
        // count as today's.
        String yesterday = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() - 86400000L));
        Spu.getInstance(app).putEncryptedString("rate_" + yesterday, "suc");
        assertNull(Spu.getDateValue(app, "rate"));
        Spu.markSuccessToday(app, "rate");
        assertEquals("suc", Spu.getDateValue(app, "rate"));
        assertEquals("suc", Spu.getString(app, "rate_" + today));
        Spu.markSuccessForDate(app, "vip", "yyyyMM");
        assertEquals("suc", Spu.getValueForDate(app, "vip", "yyyyMM"));
        // The mark is stored under the "yyyyMM" key, and getDateValue does not see it.
        assertNull(Spu.getDateValue(app, "vip"));
        Spu.markSuccessEncoded(app, "paid");
        assertEquals("suc", Spu.getEncodedString(app, "paid"));
        // The encoded mark is not stored under the plain key.
        assertNull(Spu.getString(app, "paid"));
    }

    @Test
    public void encryptedStoreReadsBackPlain() {
        // encrypt_type is written before Spu is built, so the new instance stores values
        // encrypted.
        app.getSharedPreferences("secure", Context.MODE_PRIVATE).edit().putInt("encrypt_type", 1).commit();
        Spu spu = new Spu(app, "secure");
        spu.putEncryptedString("user", "13800000000");
        assertNotEquals("13800000000", spu.prefs.getString("user", null));
        assertEquals("13800000000", spu.getDecryptedString("user"));
    }
}
