package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for UltimateBarX (com.gitee.zackratos:UltimateBarX), which no registry here serves: colours the
 * status bar, sets its light mode (dark icons), lets a transparent bar lie over the layout, and reports the
 * system bar heights.
 */
public final class UltimateBarX {

    public static Operator statusBarOnly(Activity activity) {
        return new Operator(activity);
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    /** Settings for the status bar of one activity, applied by apply(). */
    public static final class Operator {
        private final Activity activity;
        private int color = Color.TRANSPARENT;
        private boolean fitWindow = true;
        private boolean light;

        Operator(Activity activity) {
            this.activity = activity;
        }

        /** Transparent bar with the layout drawn under it. */
        public Operator transparent() {
            color = Color.TRANSPARENT;
            fitWindow = false;
            return this;
        }

        public Operator color(int color) {
            this.color = color;
            return this;
        }

        public Operator light(boolean light) {
            this.light = light;
            return this;
        }

        public void apply() {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags = fitWindow ? flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
