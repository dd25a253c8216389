package android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.xml.engineeringcamera.R;
import com.valsavia.watermarkingcamera.ui.StartRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUITest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
    }

    @Test
    public void aboutRowsOpenRatingUpdateAndFeedback() throws Exception {
        AboutUI ui = Robolectric.buildActivity(AboutUI.class, new Intent(app, AboutUI.class)).setup().get();
        assertEquals("V1.0", ((TextView) ui.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("Copyright © 2019年03月16日 水印相机", ((TextView) ui.findViewById(R.id.tvCopyright)).getText().toString());

        ui.findViewById(R.id.more_rating_good).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        ui.findViewById(R.id.more_feedback2).performClick();
        assertEquals(FeedbackUIV2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ui.findViewById(R.id.more_update).performClick();
        assertEquals("当前已经是最新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ui = Robolectric.buildActivity(AboutUI.class, new Intent(app, AboutUI.class)).setup().recreate().get();
        assertEquals(1, ui.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AboutFgV4).count());
    }
}
