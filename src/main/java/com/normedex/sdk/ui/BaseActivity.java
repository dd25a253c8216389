/*
 * Base for plain activities that runs BaseUtils hooks at fixed lifecycle points: after content is
 * set, at creation, pause and resume, and on back. Each setContentView variant calls the super
 * version first, so the hook sees the inflated layout.
 */
package com.normedex.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

@SuppressLint("Registered")
public class BaseActivity extends Activity {
    /**
     * Set to this activity in onCreate and null before that; subclasses such as DefaultCrashUI
     * read it as their Context.
     */
    public Context context;
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        BaseUtils.showHfTab(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        BaseUtils.showHfTab(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        BaseUtils.showHfTab(this);
    }

    @Override
    public void onBackPressed() {
        BaseUtils.finishOnBack(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        BaseUtils.onBootInit(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseUtils.checkZfbKey(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseUtils.onAppResume(this);
    }

    public Activity getActivity() {
        return this;
    }
}
