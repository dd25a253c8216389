package com.xml.engineeringcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.normedex.sdk.ui.BaseUtils;

/**
 * Rating the app in the market app.
 */
public final class RateHelper {

    public static void openRating(Activity activity) {
        BaseUtils.startIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
