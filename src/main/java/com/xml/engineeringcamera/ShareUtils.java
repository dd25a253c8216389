package com.xml.engineeringcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.normedex.sdk.ui.BaseUtils;

/**
 * A send intent offered through the system's share sheet.
 */
public final class ShareUtils {
    private final Activity activity;
    private final Intent intent;

    private ShareUtils(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void start() {
        BaseUtils.startIntent(activity, Intent.createChooser(intent, null));
    }

    public static final class ShareBuilder {
        private final Activity activity;
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareBuilder setType(String type) {
            intent.setType(type);
            return this;
        }

        /** A content Uri, readable by the receiving app. */
        public ShareBuilder setStream(Uri uri) {
            intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return this;
        }

        public ShareUtils build() {
            return new ShareUtils(activity, intent);
        }
    }
}
