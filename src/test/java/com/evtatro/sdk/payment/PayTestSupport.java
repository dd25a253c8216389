package com.evtatro.sdk.payment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.OpenMtaSDK.R;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.normedex.sdk.utils.Spu;

import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;
import com.valsavia.mta.util.ResultBean;

import com.valsavia.watermarkingcamera.ui.MainActivity;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.valsavia.watermarkingcamera.ui.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Response;
import server.ApiServer;

/** The server stand-in, and driving screens as a user would. */
public final class PayTestSupport {

    /** The app from its launcher, consent given before, up to the main screen. */
    public static MainActivity mainScreen() throws Exception {
        // "suc" under the agreement key is the stored consent.
        Spu.putValue(RuntimeEnvironment.getApplication(), Spu.VSpu.agreement.name(), "suc");
        StartRun.idle();
        StartRun.started();
        StartRun.launch();
        return (MainActivity) StartRun.start(StartRun.started());
    }

    public static HomeFragment home(MainActivity main) {
        // Optional.get throws NoSuchElementException when no HomeFragment is attached.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StartRun.waitFor(Duration.ofMillis(100), condition);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen of the class that was started, started as Android would. */
    public static <T extends Activity> T next(Class<T> cls) {
        return start(cls, nextIntent(cls.getName()));
    }

    /**
     * Takes started intents off the queue until one is for the class; those skipped are lost.
     * Fails if the queue empties first.
     */
    public static Intent nextIntent(String className) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(className + " not started", intent != null);
        } while (!className.equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The view on screen (dialogs included) showing the text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Only the whole text on a shown view matches; the first match depth-first wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user would: its row in a list, or the nearest view that takes the tap. */
    public static void click(Activity activity, String text) throws InterruptedException {
        // The text may appear only after background work, so it is polled for first.
        waitFor(() -> find(activity, text) != null);
        View view = find(activity, text);
        // Walks up from the text to the nearest view with a click listener, at most to the root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            // A list row has no listener of its own, so the list's item click is fired instead.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                list.performItemClick(view, list.getPositionForView(view), 0);
                break;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets posted work of the next 500 ms run, such as a dialog opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The text of the last toast, plain or with utilcode's own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast is null for a toast with a custom view; its android.R.id.message
        // view then gives the text. Null when no toast was shown.
        return text != null || toast == null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The data of the last request to the server stand-in's path. */
    public static Map<String, String> last(String path) {
        List<Map<String, String>> calls = ApiServer.get().received(path);
        // Throws when the path has had no request, as the index is then -1.
        return calls.get(calls.size() - 1);
    }

    /** Registers the account at the server, through the app's own call. */
    public static void register(String tel, String psk) throws InterruptedException {
        // Either outcome counts down, so a server error does not fail here; only the 30 s timeout
        // does.
        CountDownLatch done = new CountDownLatch(1);
        PayWebAPI.userRegister(new PayWebApiCallback<ResultBean>() {
            @Override
            public void onFailure(Call call, Exception e) {
                done.countDown();
            }

            @Override
            public void onResponse(ResultBean result, Call call, Response response) {
                done.countDown();
            }
        }, "", tel, psk, null);
        assertTrue(done.await(30, TimeUnit.SECONDS));
    }

    /** Logs the account in on the login screen, until the order query has confirmed the login. */
    public static UserLoginActivity login(String tel, String psk) throws InterruptedException {
        UserLoginActivity login = start(UserLoginActivity.class, null);
        type(login, R.id.et_username, tel);
        type(login, R.id.et_psk, psk);
        // Ticks the agreement box, as the user must before logging in.
        login.cbLoginSign.setChecked(true);
        login.btnLogin.performClick();
        waitFor(UserLoginDb::isLoginSuccess);
        return login;
    }
}
