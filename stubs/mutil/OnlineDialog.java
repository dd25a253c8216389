package mutil;

import android.app.Activity;

/**
 * Stand-in for the remote notice dialog, whose address the app keeps hidden: it fetches and shows nothing.
 */
public final class OnlineDialog {

    public static void show(Activity activity, String hiddenAddress) {
    }
}
