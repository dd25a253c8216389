package com.valsavia.watermarkingcamera.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.xml.engineeringcamera.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * 状态栏使用指定背景色并开启浅色模式
 * @param <T> 页面的ViewBinding类型
 */
public abstract class BaseLightBarTxtActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = getIntent().getIntExtra("background_color", 0);
        if(color == 0) color = ContextCompat.getColor(context, R.color.ny);
        UltimateBarX.statusBarOnly(this)
                .color(color)
                .light(true)
                .apply();
        View clBack = findViewById(R.id.e7);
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
