package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsavia.watermarkingcamera.customview.CountDownPageView;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;

/**
 * Builds the views of a watermark template. viewType: 1 LinearLayout, 2 RelativeLayout, 3 TextView, 4 ImageView,
 * 5 CountDownPageView (digits in tiles); viewLayoutParamsType, the parent's kind: 0 FrameLayout (the template's
 * root in WaterMarkContainer), 1 LinearLayout, 2 RelativeLayout. Sizes are in dp, text sizes in sp.
 */
public final class ViewFactory {

    /**
     * Builds the entity's view and, for the two layout types, its children depth-first. An unknown
     * viewType gives null, which a parent skips.
     */
    public static View createView(Context context, WaterMarkModuleEntity entity) {
        View view;
        switch (entity.viewType) {
            case 1:
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation(entity.viewLinearOrientation);
                linear.setGravity(entity.viewLinearGravity);
                view = linear;
                break;
            case 2:
                view = new RelativeLayout(context);
                break;
            case 3:
                view = createText(context, entity);
                break;
            case 4:
                view = createImage(context, entity);
                break;
            case 5:
                CountDownPageView tiles = new CountDownPageView(context);
                tiles.setText(entity.viewContent);
                view = tiles;
                break;
            default:
                return null;
        }
        view.setId(entity.viewId);
        // viewPaddings and viewMargins hold left, top, right and bottom in dp, so both need four
        // entries.
        view.setPadding(dp(entity.viewPaddings[0]), dp(entity.viewPaddings[1]), dp(entity.viewPaddings[2]), dp(entity.viewPaddings[3]));
        if (entity.viewMinWidth > 0) {
            view.setMinimumWidth(dp(entity.viewMinWidth));
        }
        if (entity.viewBg) {
            view.setBackground(createBackground(entity));
        }
        // A disabled module is GONE and takes no room, but it is still built and added.
        view.setVisibility(entity.enable ? View.VISIBLE : View.GONE);
        // The params class follows viewLayoutParamsType, the parent's kind, not this view's own
        // type.
        view.setLayoutParams(createLayoutParams(entity));
        // Only types 1 and 2 are ViewGroups, so the cast holds; children of the other types are
        // ignored.
        if (entity.viewType <= 2 && entity.viewChildren != null) {
            for (WaterMarkModuleEntity child : entity.viewChildren) {
                View childView = createView(context, child);
                if (childView != null) {
                    ((ViewGroup) view).addView(childView);
                }
            }
        }
        return view;
    }

    private static TextView createText(Context context, WaterMarkModuleEntity entity) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, entity.viewTextSize);
        text.setTextColor(entity.viewTextColor);
        text.setGravity(entity.viewTextGravity);
        text.setTypeface(FontUtils.getTypeface(context, entity.viewTextFront));
        text.setLetterSpacing(entity.viewTextLetterSpacing);
        if (entity.viewMaxWidth > 0) {
            text.setMaxWidth(dp(entity.viewMaxWidth));
        }
        // A null prefix or content counts as empty rather than showing the text "null".
        text.setText((entity.viewContentPrefix == null ? "" : entity.viewContentPrefix) + (entity.viewContent == null ? "" : entity.viewContent));
        return text;
    }

    private static ImageView createImage(Context context, WaterMarkModuleEntity entity) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (entity.viewImageTint) {
            image.setColorFilter(entity.viewImageTintColor);
        }
        // Here viewContent is the image address; an empty one leaves the ImageView blank.
        if (!TextUtils.isEmpty(entity.viewContent)) {
            if (entity.viewImageIsOval) {
                ImageLoader.getInstance().loadOvalImage(context, entity.viewContent, image);
            } else {
                // The corner radius passed on is at least 1.
                ImageLoader.getInstance().loadCornerImage(context, entity.viewContent, image, Math.max(1, entity.viewImageCorner));
            }
        }
        return image;
    }

    private static GradientDrawable createBackground(WaterMarkModuleEntity entity) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(entity.viewBgShape);
        // Two or more colours make a gradient and one makes a solid fill, so viewBgColors needs at
        // least one entry.
        if (entity.viewBgColors.length > 1) {
            drawable.setColors(entity.viewBgColors);
        } else {
            drawable.setColor(entity.viewBgColors[0]);
        }
        // setCornerRadii takes eight values, an x and a y radius per corner, each converted from
        // dp here.
        float[] radii = new float[entity.viewBgCorners.length];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = dp(entity.viewBgCorners[i]);
        }
        drawable.setCornerRadii(radii);
        if (entity.viewBgStroke) {
            drawable.setStroke(dp(entity.viewBgStrokeWidth), entity.viewBgStrokeColor, dp(entity.viewBgStrokeDashWidth), dp(entity.viewBgStrokeDashGap));
        }
        // viewBgAlpha runs from 0 (clear) to 255 (opaque).
        drawable.setAlpha(entity.viewBgAlpha);
        return drawable;
    }

    private static ViewGroup.MarginLayoutParams createLayoutParams(WaterMarkModuleEntity entity) {
        // Only positive sizes are dp; zero and negatives pass through, so -1 and -2 stay
        // MATCH_PARENT and WRAP_CONTENT.
        int width = entity.viewWidth > 0 ? dp(entity.viewWidth) : entity.viewWidth;
        int height = entity.viewHeight > 0 ? dp(entity.viewHeight) : entity.viewHeight;
        ViewGroup.MarginLayoutParams params;
        if (entity.viewLayoutParamsType == 1) {
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(width, height, entity.viewLinearWeight);
            linear.gravity = entity.viewLayoutParamsGravity;
            params = linear;
        } else if (entity.viewLayoutParamsType == 2) {
            RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(width, height);
            // A view in a RelativeLayout gets exactly one rule, viewRelativeRule.
            relative.addRule(entity.viewRelativeRule);
            params = relative;
        } else {
            // Any other type, 0 included, gets FrameLayout params using the layout gravity.
            params = new FrameLayout.LayoutParams(width, height, entity.viewLayoutParamsGravity);
        }
        params.setMargins(dp(entity.viewMargins[0]), dp(entity.viewMargins[1]), dp(entity.viewMargins[2]), dp(entity.viewMargins[3]));
        return params;
    }

    private static int dp(float value) {
        return DensityUtils.dp2px(value);
    }
}
