package com.valsavia.watermarkingcamera.ui;

import static com.evtatro.sdk.payment.PayTestSupport.find;
import static com.evtatro.sdk.payment.PayTestSupport.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valsavia.watermarkingcamera.ui.home1.HomeFragment1;
import com.valsavia.watermarkingcamera.ui.home2.HomeFragment2;

import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The alternative home screens, which nothing in the app opens, shown in a host tall enough for every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AlternativeHomeTest {

    @Test
    public void bothListTheServedCategoriesAndTheirTemplates() throws Exception {
        StartRun.install();
        for (Fragment home : new Fragment[]{HomeFragment1.getInstance(), HomeFragment2.getInstance()}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Commits now, so the fragment's views exist before the wait starts.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            // Both category tabs and template names come from the served data, so each appearing
            // shows the load completed.
            waitFor(() -> Stream.of("工程模板", "考勤模板", "日常模板", "工程记录", "巡检打卡", "考勤打卡", "日常记录")
                    .allMatch(text -> find(host, text) != null));
        }
    }
}
