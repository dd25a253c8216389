/*
 * FragmentActivity version of the base hooks: BaseUtils runs after each setContentView, at
 * creation, pause and resume, and on back. Unlike the other two base activities it keeps no
 * context field, so subclasses use the activity itself.
 */
package com.normedex.sdk.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

@SuppressLint("Registered")
public class BaseFragmentActivity extends FragmentActivity {
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // The hook runs after super so the layout it may touch is already attached.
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
}
