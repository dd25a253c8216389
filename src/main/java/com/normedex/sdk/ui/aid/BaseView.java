package com.normedex.sdk.ui.aid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View that keeps the Context it was built with, for its subclasses' constructors.
 */
public class BaseView extends View {
    /**
     * Set by each constructor right after super, so it is still null in any override the View
     * constructor calls.
     */
    public Context context;

    public BaseView(Context context) {
        super(context);
        this.context = context;
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
}
