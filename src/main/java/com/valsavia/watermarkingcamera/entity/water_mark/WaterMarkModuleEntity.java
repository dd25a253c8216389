/*
 * Serializable layout description for one watermark view: layout params, margins and padding,
 * background styling, text and image settings, plus a list of child modules that makes the
 * description a tree. Every field is public and has a default, so callers configure an instance by
 * assignment after construction. The constructor sets only enable, type and size, and gives the
 * view a fresh id.
 */
package com.valsavia.watermarkingcamera.entity.water_mark;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.xml.engineeringcamera.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WaterMarkModuleEntity implements Serializable {
    public boolean enable = false;
    public int viewType = 0;
    /**
     * The constructor overwrites this with View.generateViewId(), so each instance built through
     * it gets its own id.
     */
    public int viewId = R.id.b3e;
    public int viewLayoutParamsType = 0;
    public int viewLayoutParamsGravity = Gravity.START | Gravity.BOTTOM;
    /**
     * These WRAP_CONTENT defaults are replaced by the width and height passed to the constructor.
     */
    public int viewWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int viewMinWidth = -1;
    public int viewMaxWidth = 0;
    public int[] viewPaddings = new int[]{0, 0, 0, 0};
    public int[] viewMargins = new int[]{0, 0, 0, 0};
    public float viewScale = 1f;
    public float maxScale = 1f;

    public int viewLinearOrientation = 1;
    public int viewLinearGravity = Gravity.LEFT;
    public int viewLinearWeight = 0;

    public int viewRelativeRule = 5;

    public boolean viewBg = false;
    public int viewBgShape = 0;
    public int viewBgAlpha = 255;
    public int[] viewBgColors = new int[]{0, 0};
    public float[] viewBgCorners = new float[]{1, 1, 1, 1, 1, 1, 1, 1};
    public boolean viewBgStroke = false;
    public int viewBgStrokeWidth = 0;
    public int viewBgStrokeColor = 0;
    public int viewBgStrokeDashWidth = 0;
    public int viewBgStrokeDashGap = 0;

    // 水印文本数据
    public int viewContentType = 0;

    public int viewTextSize = 15;
    /**
     * 0xffffffff is opaque white in Android's ARGB int format.
     */
    public int viewTextColor = 0xffffffff;
    public int viewTextGravity = Gravity.CENTER;
    public String viewTextFront;
    public float viewTextLetterSpacing = 0; // 间距、文字间隙
    /**
     * TextView能够显示的水印文本数据
     */
    public String viewContent;
    public String viewContentPrefix;
    public String viewContentLocatePrefix;
    public String viewContentTitle;
    /**
     * 和日期相关的配置
     */
    public String[] viewContentTimeFormat;
    public int viewContentTimeType;

    // 水印图片数据
    public int viewImageCorner = 0;
    public boolean viewImageIsOval;
    public int viewImageTintColor = 0;
    public boolean viewImageTint;
    public boolean isDefAddContainer = false;
    /**
     * Children are WaterMarkModuleEntity objects too, so Java serialization writes the whole
     * nested tree. The list starts empty rather than null, so it can be iterated without a null
     * check.
     */
    public List<WaterMarkModuleEntity> viewChildren = new ArrayList<>();

    public WaterMarkModuleEntity(boolean enable, int viewType, int width, int height) {
        this.enable = enable;
        this.viewType = viewType;
        this.viewId = View.generateViewId();
        this.viewWidth = width;
        this.viewHeight = height;
    }
}
