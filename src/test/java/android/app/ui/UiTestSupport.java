package android.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsavia.watermarkingcamera.ui.StartRun;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the network on the main looper, texts on screen. */
public final class UiTestSupport {

    /** Runs the main looper until the condition holds (StartRun.waitFor). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms.
        StartRun.waitFor(Duration.ofMillis(50), done);
        // One more idle runs what the last step posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view of the activity's window (dialogs included) whose text or hint is the given one, or null. */
    public static TextView findText(Activity activity, String text) throws InterruptedException {
        // Waits for the view, since a dialog may appear only after posted work runs.
        await(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && (text.equals(String.valueOf(((TextView) view).getText()))
                || text.equals(String.valueOf(((TextView) view).getHint())))) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        // Children are searched last to first, so of two equal texts the one drawn on top wins.
        for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
