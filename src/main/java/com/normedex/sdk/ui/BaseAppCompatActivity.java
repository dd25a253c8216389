/*
 * AppCompat counterpart of BaseActivity with the same BaseUtils hooks, plus helpers that adjust
 * the action bar and the window. Most helpers catch and print any exception, so a call made at the
 * wrong point fails quietly.
 */
package com.normedex.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("Registered")
public class BaseAppCompatActivity extends AppCompatActivity {
    public Context context;
    /**
     * Applied at each onResume, so setting it before the activity resumes is enough; a change made
     * while resumed shows only after the next resume.
     */
    private boolean isDisplayHomeAsUpEnabled;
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
        // A null action bar, as with a theme that has none, turns this into a no-op.
        if (isDisplayHomeAsUpEnabled) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public Activity getActivity() {
        return this;
    }
    /**
     * Window features must be requested before content is added, so call this before
     * setContentView; a late call throws and the catch only prints it.
     */
    public void setFullScreen() {
        try{
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void setDisplayHomeAsUpEnabled(boolean isDisplayHomeAsUpEnabled){
        this.isDisplayHomeAsUpEnabled=isDisplayHomeAsUpEnabled;
    }
    public void hideActionBar() {
        try{
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.hide();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Zero elevation removes the shadow under the action bar.
     */
    public void setElevation(){
        try{
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setElevation(0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * FLAG_SECURE keeps the window out of screenshots and shows it blank in the recents list.
     */
    public void setNoScreenshot(){
        try{
            getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_SECURE);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * The up arrow finishes this activity directly and returns false; other items fall through to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

}
