package com.valsavia.watermarkingcamera.ui;

import static com.evtatro.sdk.payment.PayTestSupport.find;
import static com.evtatro.sdk.payment.PayTestSupport.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valsavia.watermarkingcamera.ui.home1.HomeFragment1;
import com.valsavia.watermarkingcamera.ui.home2.HomeFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The alternative home screens, which nothing in the app opens, shown in a host. */
@RunWith(RobolectricTestRunner.class)
public class AlternativeHomeTest {

    @Test
    public void bothListTheServedCategoriesAndTheirTemplates() throws Exception {
        StartRun.install();
        for (Fragment home : new Fragment[]{HomeFragment1.getInstance(), HomeFragment2.getInstance()}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            waitFor(() -> find(host, "工程模板") != null && find(host, "工程记录") != null && find(host, "巡检打卡") != null);
        }
    }
}
