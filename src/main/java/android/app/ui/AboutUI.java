package android.app.ui;

import android.os.Bundle;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseAppCompatActivity;

/**
 * Activity that only hosts AboutFgV4 inside R.id.fragment_container.
 */
public class AboutUI extends BaseAppCompatActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from_fragment);
        // The fragment is added only on first creation; when the activity is recreated with a
        // saved state, the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new AboutFgV4()).commit();
        }
    }
}
