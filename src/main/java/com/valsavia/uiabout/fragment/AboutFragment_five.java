/*
 * Shows a configurable about screen: onViewCreated wires click handlers and then applies the
 * AboutFragmentStyle held in fragmentStyle to the bound views. Row clicks and the version long
 * press are forwarded to clickListener, which may be null, while the filing-number text opens a
 * URL from resources directly. uiStyle sets backgrounds, icon, texts, tints and row visibility,
 * copies the style's top style into curTopStyle, and hands the top area to topUiStyle, which
 * leaves one of three top views visible. Clicks on any of those three views go to switchTopUI.
 */
package com.valsavia.uiabout.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.databinding.FragmentAboutFiveBinding;
import com.xml.engineeringcamera.AboutClickListener;
import com.xml.engineeringcamera.GradientUtils;

public class AboutFragment_five extends BaseAboutFragment<FragmentAboutFiveBinding> {

    public AboutFragment_five() {
        // The layout id goes to BaseAboutFragment, which supplies mBinding, fragmentStyle,
        // clickListener, mContext and curTopStyle used below.
        super(R.layout.fragment_about_five);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Listeners are set first; if uiStyle returns early because fragmentStyle or mBinding is
        // null, the rows stay wired but unstyled.
        initClick();
        uiStyle();

        // All three top views share one action, so whichever one is visible responds the same way.
        mBinding.vImage.setOnClickListener(this::onImageClick);
        mBinding.vGradient.setOnClickListener(this::onGradientClick);
        mBinding.vColorful.setOnClickListener(this::onColorfulClick);
    }



    private void initClick(){

        // Returning true consumes the long press so no ordinary click follows, even when no
        // listener is set.
        mBinding.tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null){
                    clickListener.onVersionLongClick();
                }
                return true;
            }
        });

        mBinding.clGrzx.setOnClickListener(this::onGrzxClick);
        mBinding.clKfqq.setOnClickListener(this::onKfqqClick);
        mBinding.clKfwx.setOnClickListener(this::onKfwxClick);
        mBinding.clZbms.setOnClickListener(this::onZbmsClick);
        mBinding.clYxfk.setOnClickListener(this::onYxfkClick);
        mBinding.clYjfk.setOnClickListener(this::onYjfkClick);
        mBinding.clJqm.setOnClickListener(this::onJqmClick);
        mBinding.clJcgx.setOnClickListener(this::onJcgxClick);
        mBinding.clYszc.setOnClickListener(this::onYszcClick);
        mBinding.clYhxy.setOnClickListener(this::onYhxyClick);
        mBinding.clSjqd.setOnClickListener(this::onSjqdClick);
        mBinding.clGxqd.setOnClickListener(this::onGxqdClick);
        mBinding.tvBeianhao.setOnClickListener(this::onBeianhaoClick);
    }

    private void onImageClick(View view) {
        switchTopUI();
    }

    private void onColorfulClick(View view) {
        switchTopUI();
    }

    private void onGradientClick(View view) {
        switchTopUI();
    }

    private void onGrzxClick(View view) {
        // Reads the field once into a local so the null check and the call use the same reference
        // even if the field is reassigned between them; every row handler below follows this
        // pattern.
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onUserCenter();
        }
    }

    private void onKfqqClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onQqService();
        }
    }

    private void onKfwxClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onWechatService();
        }
    }

    private void onZbmsClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onElderMode();
        }
    }

    private void onYxfkClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onEmailFeedback();
        }
    }

    private void onYjfkClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onOpinionFeedback();
        }
    }

    private void onJqmClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onMachineCode();
        }
    }

    private void onJcgxClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onCheckUpdate();
        }
    }

    private void onYszcClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onPrivacyPolicy();
        }
    }

    private void onYhxyClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onUserAgreement();
        }
    }

    private void onSjqdClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onCollectList();
        }
    }

    private void onGxqdClick(View view) {
        AboutClickListener clickListener = this.clickListener;
        if (clickListener != null){
            clickListener.onShareList();
        }
    }

    private void onBeianhaoClick(View view) {
        // The URL comes from the app_filings_url string resource, not from beiAnHaoStr; if no
        // installed app handles ACTION_VIEW for it, startActivity throws
        // ActivityNotFoundException.
        String url = getString(R.string.app_filings_url);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }




    /**
     * Switches on curTopStyle, not on the builder, so uiStyle assigns that field before calling
     * here; every branch leaves exactly one of vGradient, vColorful and vImage visible.
     */
    @Override
    public void topUiStyle() {

        // 1: colorful, 2: image resource, 3: plain color, otherwise gradient
        switch (curTopStyle){
            case 2:{
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);

                mBinding.vImage.setVisibility(View.VISIBLE);
                // A topBgRes of zero falls back to R.mipmap.bg, so style 2 always shows some
                // image.
                mBinding.vImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                        fragmentStyle.builder.topBgRes == 0? R.mipmap.bg:fragmentStyle.builder.topBgRes));
            }

                break;
            case 1:{
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.VISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
            }

                break;
            case 3:{
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);

                mBinding.vImage.setVisibility(View.VISIBLE);
                // Clearing the drawable lets the plain topBgColor background show through the
                // image view.
                mBinding.vImage.setImageDrawable(null);
                mBinding.vImage.setBackgroundColor(fragmentStyle.builder.topBgColor);
            }
                break;
            // Reached for 0, the Builder default, and for any value outside 1 to 3.
            default:{
                mBinding.vGradient.setVisibility(View.VISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
            }

        }

    }

    @Override
    public void uiStyle() {
        // An early call, before the binding exists or before a style is set, leaves every view
        // untouched.
        if (fragmentStyle == null || mBinding == null)return;

        // A non-null bgColors array wins over bgColor; an empty array still takes this branch and
        // goes to GradientUtils as it is.
        if (fragmentStyle.builder.bgColors != null){
            mBinding.scrollView.setBackground(GradientUtils.createGradient(fragmentStyle.builder.bgColors));
        }else {
            mBinding.scrollView.setBackgroundColor(fragmentStyle.builder.bgColor);
        }

        // Must be assigned before topUiStyle runs, because that method reads only curTopStyle.
        curTopStyle = fragmentStyle.builder.topStyle;

        topUiStyle();

        // Zero means no icon, so the view becomes GONE and takes no space; a non-zero id replaces
        // the layout's drawable.
        if (fragmentStyle.builder.appIconRes == 0){
            mBinding.ivIcon.setVisibility(View.GONE);
        }else {
            mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext,fragmentStyle.builder.appIconRes));
        }

        // A null or empty versionStr clears the text; otherwise it gets a prefix, so 2.1 becomes
        // 版本: 2.1.
        mBinding.tvVersion.setText(TextUtils.isEmpty(fragmentStyle.builder.versionStr) ? "" :"版本: " + fragmentStyle.builder.versionStr);
        // Zero keeps the layout's text color; any other ARGB value is applied as given.
        if (fragmentStyle.builder.versionStrColor != 0){
            mBinding.tvVersion.setTextColor(fragmentStyle.builder.versionStrColor);
        }


        // setImageTintList exists only from API 21, so on older devices the icons keep their own
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if (fragmentStyle.builder.iconTintColor != 0){
                // One single-color ColorStateList is shared by all row icons.
                ColorStateList colorStateList = ColorStateList.valueOf(fragmentStyle.builder.iconTintColor);
                mBinding.ivGrzx.setImageTintList(colorStateList);
                mBinding.ivYjfk.setImageTintList(colorStateList);
                mBinding.ivQq.setImageTintList(colorStateList);
                mBinding.ivWechat.setImageTintList(colorStateList);
                mBinding.ivZbms.setImageTintList(colorStateList);
                mBinding.ivYjfk.setImageTintList(colorStateList);
                mBinding.ivJiqima.setImageTintList(colorStateList);
                mBinding.ivJcgx.setImageTintList(colorStateList);
                mBinding.ivYszc.setImageTintList(colorStateList);
                mBinding.ivYhxy.setImageTintList(colorStateList);
                mBinding.ivSjqd.setImageTintList(colorStateList);
                mBinding.ivGxqd.setImageTintList(colorStateList);
            }
        }

        // GONE rather than INVISIBLE, so hidden rows collapse and the rows below move up.
        mBinding.clGrzx.setVisibility(fragmentStyle.builder.isShowGRZX?View.VISIBLE:View.GONE);
        mBinding.clKfqq.setVisibility(fragmentStyle.builder.isShowKFQQ?View.VISIBLE:View.GONE);
        mBinding.clKfwx.setVisibility(fragmentStyle.builder.isShowKFWX?View.VISIBLE:View.GONE);
        mBinding.clZbms.setVisibility(fragmentStyle.builder.isShowZBMS?View.VISIBLE:View.GONE);
        mBinding.clYxfk.setVisibility(fragmentStyle.builder.isShowYXFK?View.VISIBLE:View.GONE);
        mBinding.clYjfk.setVisibility(fragmentStyle.builder.isShowYJFK?View.VISIBLE:View.GONE);
        mBinding.clJqm.setVisibility(fragmentStyle.builder.isShowJQM?View.VISIBLE:View.GONE);
        mBinding.clJcgx.setVisibility(fragmentStyle.builder.isShowJCGX?View.VISIBLE:View.GONE);
        mBinding.clYszc.setVisibility(fragmentStyle.builder.isShowYSZC?View.VISIBLE:View.GONE);
        mBinding.clYhxy.setVisibility(fragmentStyle.builder.isShowYHXY?View.VISIBLE:View.GONE);
        mBinding.clSjqd.setVisibility(fragmentStyle.builder.isShowSJQD?View.VISIBLE:View.GONE);
        mBinding.clGxqd.setVisibility(fragmentStyle.builder.isShowGXQD?View.VISIBLE:View.GONE);

        // Null or empty shows no text; the click handler opens the resource URL whatever this text
        // says.
        mBinding.tvBeianhao.setText(TextUtils.isEmpty(fragmentStyle.builder.beiAnHaoStr)?"":fragmentStyle.builder.beiAnHaoStr);
        // As with the version color, zero leaves the layout's text color in place.
        if (fragmentStyle.builder.beiAnHaoStrColor != 0){
            mBinding.tvBeianhao.setTextColor(fragmentStyle.builder.beiAnHaoStrColor);
        }


    }
}
