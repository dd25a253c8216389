package com.valsavia.watermarkingcamera.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xml.engineeringcamera.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import mutil.OnlineDialog;

public abstract class BaseFullScreenActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OnlineDialog.show(this, "aHR0cHM6Ly9jbmIuY29vbC96eHJqa2luYy9yamtjay8tL2dpdC9yYXcvbWFpbi9kaWdvbg==");
        super.onCreate(savedInstanceState);
        UltimateBarX.statusBarOnly(this)
                .transparent()
                .light(true)
                .apply();
        View ivBack = binding.getRoot().findViewById(R.id.jo);
        if(ivBack != null){
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        View clBack = binding.getRoot().findViewById(R.id.e7);
        if(clBack != null){
            clBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }
}
