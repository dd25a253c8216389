/*
 * Base for about-page fragments, built on the reflective ViewBinding base. createAboutFragment
 * takes the fragment, style and click listener from a provider and wires them together. Setting a
 * style runs the subclass's uiStyle hook at once. In debuggable builds, switchTopUI cycles the top
 * logo style through four values and runs topUiStyle after each step.
 */
package com.valsavia.uiabout.base;

import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.xml.engineeringcamera.AboutClickListener;
import com.xml.engineeringcamera.AboutConfigProvider;

/**
 * 关于页面的Fragment基类
 */
public abstract class BaseAboutFragment<T extends ViewBinding> extends ViewBingBaseFragment<T> {

    public AboutFragmentStyle fragmentStyle;
    public AboutClickListener clickListener;

    public BaseAboutFragment(int res) {
        super(res);
    }

    //创建
    public static Fragment createAboutFragment(AboutConfigProvider provider) {
        // The provider decides the concrete subclass; style is applied before the listener.
        BaseAboutFragment fragment = provider.createFragment();
        fragment.setStyle(provider.getStyle());
        fragment.setFunction(provider.getClickListener());
        return fragment;
    }

    //设置功能
    public void setFunction(AboutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //设置样式
    public void setStyle(AboutFragmentStyle fragmentStyle) {
        this.fragmentStyle = fragmentStyle;
        // uiStyle runs synchronously here, so it sees the new fragmentStyle immediately.
        uiStyle();
    }

    //初始化UI
    public abstract void uiStyle();

    //=====顶部的Logo样式部分======

    public int curTopStyle = 0;

    /**
     * 如果是Debug模式切换Logo
     */
    public void switchTopUI() {
        //仅Debug模式下才能切换
        if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        curTopStyle++;
        // Wraps after 3, giving the cycle 0, 1, 2, 3, 0.
        if (curTopStyle > 3) {
            curTopStyle = 0;
        }
        topUiStyle();
    }

    //初始化顶部UI
    public abstract void topUiStyle();
}
