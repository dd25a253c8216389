/*
 * Holds the settings for the about screen: callers chain Builder setters, each returning the same
 * Builder, and build() wraps that Builder in an AboutFragmentStyle. The style keeps a reference to
 * the Builder rather than a copy, so setters called after build() still change what the style
 * exposes. AboutFragment_five reads every setting directly through the builder field and treats
 * zero as unset for resource ids and colors.
 */
package com.valsavia.uiabout.entity;

import android.graphics.Color;

public class AboutFragmentStyle {


    /**
     * Shared by reference with the Builder that created it; readers reach every setting through
     * this field.
     */
    public Builder builder;


    public AboutFragmentStyle(Builder builder) {
        this.builder = builder;
    }


    public static class Builder{
        /**
         * Zero, the default, and any value other than 1, 2 or 3 select the gradient top in
         * AboutFragment_five.
         */
        public int topStyle; //1 2 3
        /**
         * Used as the scroll view background only while bgColors is null.
         */
        public int bgColor = Color.parseColor("#f8fafb");
        /**
         * When non-null, passed to GradientUtils.createGradient for the scroll view background
         * instead of bgColor.
         */
        public int[] bgColors;
        /**
         * Drawable id used by top style 2; zero makes AboutFragment_five fall back to R.mipmap.bg.
         */
        public int topBgRes;
        /**
         * Background color painted on the top image view for top style 3.
         */
        public int topBgColor;
        public int dayNightMode;
        /**
         * Each flag controls one row; all default to true, and false makes the row GONE so it
         * takes no space.
         */
        public boolean isShowGRZX = true,isShowKFQQ = true,isShowKFWX = true,isShowZBMS = true,isShowYXFK = true,isShowYJFK = true,
                isShowJQM = true,isShowJCGX = true,isShowYSZC = true,isShowYHXY = true,isShowSJQD = true,isShowGXQD = true;
        public String beiAnHaoStr,versionStr;
        /**
         * Zero means unset for all four: appIconRes 0 hides the icon, and a zero tint or text
         * color keeps the layout's own color, so the color value 0 itself cannot be chosen.
         */
        public int appIconRes,iconTintColor,beiAnHaoStrColor,versionStrColor;

        /**
         * Wraps this Builder itself, so two calls yield two styles that share the same settings.
         */
        public AboutFragmentStyle build(){
            return new AboutFragmentStyle(this);
        }

        public Builder setTopStyle(int topStyle){
            this.topStyle = topStyle;
            return this;
        }

        public Builder setBgColor(int bgColor){
            this.bgColor = bgColor;
            return this;
        }

        public Builder setBgColors(int[] bgColors){
            this.bgColors = bgColors;
            return this;
        }

        public Builder setTopBgRes(int topBgRes){
            this.topBgRes = topBgRes;
            return this;
        }

        public Builder setTopBgColor(int topBgColor){
            this.topBgColor = topBgColor;
            return this;
        }

        public Builder setDayNightMode(int dayNightMode){
            this.dayNightMode = dayNightMode;
            return this;
        }

        public Builder showKFQQ(boolean showKFQQ){
            this.isShowKFQQ = showKFQQ;
            return this;
        }

        public Builder showKFWX(boolean showKFWX){
            this.isShowKFWX = showKFWX;
            return this;
        }
        public Builder showZBMS(boolean showZBMS){
            this.isShowZBMS = showZBMS;
            return this;
        }
        public Builder showGRZX(boolean showGRZX){
            this.isShowGRZX = showGRZX;
            return this;
        }
        public Builder showYXFK(boolean showYXFK){
            this.isShowYXFK = showYXFK;
            return this;
        }
        public Builder showYJFK(boolean showYJFK){
            this.isShowYJFK = showYJFK;
            return this;
        }
        public Builder showJQM(boolean showJQM){
            this.isShowJQM = showJQM;
            return this;
        }
        public Builder showJCGX(boolean showJCGX){
            this.isShowJCGX = showJCGX;
            return this;
        }
        public Builder showYSZC(boolean showYSZC){
            this.isShowYSZC = showYSZC;
            return this;
        }
        public Builder showYHXY(boolean showYHXY){
            this.isShowYHXY = showYHXY;
            return this;
        }
        public Builder showSJQD(boolean showSJQD){
            this.isShowSJQD = showSJQD;
            return this;
        }
        public Builder showGXQD(boolean showGXQD){
            this.isShowGXQD = showGXQD;
            return this;
        }

        public Builder setBeiAnHaoStr(String beiAnHaoStr){
            this.beiAnHaoStr = beiAnHaoStr;
            return this;
        }
        public Builder setVersionStr(String versionStr){
            this.versionStr = versionStr;
            return this;
        }

        public Builder setBeiAnHaoStrColor(int beiAnHaoStrColor){
            this.beiAnHaoStrColor = beiAnHaoStrColor;
            return this;
        }
        public Builder setVersionStrColor(int versionStrColor){
            this.versionStrColor = versionStrColor;
            return this;
        }
        public Builder setIconTintColor(int iconTintColor){
            this.iconTintColor = iconTintColor;
            return this;
        }
        public Builder setAppIconRes(int appIconRes){
            this.appIconRes = appIconRes;
            return this;
        }


    }
}
