package com.xml.engineeringcamera;

import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.entity.AboutFragmentStyle;

/**
 * Gives BaseAboutFragment.createAboutFragment the about page, its style and its click listener.
 */
public interface AboutConfigProvider {
    BaseAboutFragment createFragment();

    AboutFragmentStyle getStyle();

    AboutClickListener getClickListener();
}
