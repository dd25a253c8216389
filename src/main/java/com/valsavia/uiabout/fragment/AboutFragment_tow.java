/*
 * Builds one about screen from a shared style object and passes its row taps to a click listener.
 * onViewCreated wires the listeners first. uiStyle then reads fragmentStyle.builder to set the
 * page background, the top banner, the icon, the version text, the icon tint, which rows are shown
 * and the filing text. topUiStyle decides which of the three stacked top views is visible, based
 * on curTopStyle. Row taps reach clickListener only when one is set, while the filing text opens
 * its link on its own.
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
import com.valsavia.uiabout.databinding.FragmentAboutTowBinding;
import com.xml.engineeringcamera.GradientUtils;

public class AboutFragment_tow extends BaseAboutFragment<FragmentAboutTowBinding> {

    public AboutFragment_tow() {
        super(R.layout.fragment_about_tow);
    }

    /**
     * Binds every tappable row to a private handler, so each row's behaviour can be changed in one
     * method.
     */
    private void initClick(){
        // Like the row handlers below, the long-press handler skips the call when no listener is
        // set. Returning true consumes the long press.
        mBinding.tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null){
                    clickListener.onVersionLongClick();
                }
                return true;
            }
        });
        // Each lambda drops nothing: the View argument is passed through, though the handlers do
        // not use it.
        mBinding.clGrzx.setOnClickListener((v) -> onUserCenterClick(v));
        mBinding.clKfqq.setOnClickListener((v) -> onQqServiceClick(v));
        mBinding.clKfwx.setOnClickListener((v) -> onWechatServiceClick(v));
        mBinding.clZbms.setOnClickListener((v) -> onElderModeClick(v));
        mBinding.clYxfk.setOnClickListener((v) -> onEmailFeedbackClick(v));
        mBinding.clYjfk.setOnClickListener((v) -> onOpinionFeedbackClick(v));
        mBinding.clJqm.setOnClickListener((v) -> onMachineCodeClick(v));
        mBinding.clJcgx.setOnClickListener((v) -> onCheckUpdateClick(v));
        mBinding.clYszc.setOnClickListener((v) -> onPrivacyPolicyClick(v));
        mBinding.clYhxy.setOnClickListener((v) -> onUserAgreementClick(v));
        mBinding.clSjqd.setOnClickListener((v) -> onCollectListClick(v));
        mBinding.clGxqd.setOnClickListener((v) -> onShareListClick(v));
        mBinding.tvBeianhao.setOnClickListener((v) -> onBeianClick(v));
    }

    /**
     * Every row handler below checks for null first, so a fragment built without a listener shows
     * working-looking rows that do nothing when tapped.
     */
    private void onUserCenterClick(View v){
        if (clickListener != null){
            clickListener.onUserCenter();
        }
    }

    private void onElderModeClick(View v){
        if (clickListener != null){
            clickListener.onElderMode();
        }
    }

    private void onMachineCodeClick(View v){
        if (clickListener != null){
            clickListener.onMachineCode();
        }
    }

    private void onCollectListClick(View v){
        if (clickListener != null){
            clickListener.onCollectList();
        }
    }

    private void onShareListClick(View v){
        if (clickListener != null){
            clickListener.onShareList();
        }
    }
    private void onCheckUpdateClick(View v){
        if (clickListener != null){
            clickListener.onCheckUpdate();
        }
    }

    private void onEmailFeedbackClick(View v){
        if (clickListener != null){
            clickListener.onEmailFeedback();
        }
    }

    private void onOpinionFeedbackClick(View v){
        if (clickListener != null){
            clickListener.onOpinionFeedback();
        }
    }


    private void onPrivacyPolicyClick(View v){
        if (clickListener != null){
            clickListener.onPrivacyPolicy();
        }
    }

    private void onUserAgreementClick(View v){
        if (clickListener != null){
            clickListener.onUserAgreement();
        }
    }

    private void onQqServiceClick(View v){
        if (clickListener != null){
            clickListener.onQqService();
        }
    }

    private void onWechatServiceClick(View v){
        if (clickListener != null){
            clickListener.onWechatService();
        }
    }

    /**
     * The filing text skips clickListener and opens an ACTION_VIEW intent for the URL in
     * R.string.app_filings_url, so it responds even when no listener is set.
     */
    private void onBeianClick(View v){
        String appFilingsUrl = getString(R.string.app_filings_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appFilingsUrl));
        startActivity(intent);
    }

    /**
     * 切换top风格
     */
    private void onImageClick(View v){
        // All three top views run the same switchTopUI call, so which one was tapped makes no
        // difference.
        switchTopUI();
    }

    /**
     * 切换top风格
     */
    private void onGradientClick(View v){
        switchTopUI();
    }

    /**
     * 切换top风格
     */
    private void onColorfulClick(View v){
        switchTopUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initClick runs before uiStyle, so the row listeners are attached even when uiStyle
        // returns early because fragmentStyle or mBinding is null.
        initClick();
        uiStyle();
        // The three top views are stacked, and topUiStyle keeps only one of them visible, so in
        // practice only one of these listeners can receive taps.
        mBinding.vImage.setOnClickListener((v) -> onImageClick(v));
        mBinding.vGradient.setOnClickListener((v) -> onGradientClick(v));
        mBinding.vColorful.setOnClickListener((v) -> onColorfulClick(v));
    }

    @Override
    public void topUiStyle(){
        // Maps curTopStyle to a single visible top view: 1 shows the colourful view, 2 the image,
        // 3 the image view as a flat colour, and any other value, including 0 as the preview
        // passes, shows the gradient.
        switch (curTopStyle){
            case 1:   //背景彩色
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.VISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
            case 2:   //背景图片
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // A topBgRes of 0 means no image was configured, so the bundled R.mipmap.bg is
                // used instead.
                mBinding.vImage.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.topBgRes == 0 ? R.mipmap.bg : fragmentStyle.builder.topBgRes));
                break;
            case 3:   //背景纯色
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // The drawable is cleared so that the background colour is not covered by an image
                // left over from an earlier style-2 pass.
                mBinding.vImage.setImageDrawable(null);
                mBinding.vImage.setBackgroundColor(fragmentStyle.builder.topBgColor);
                break;
            default:   //背景渐变
                mBinding.vGradient.setVisibility(View.VISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 设置ui风格
     */
    @Override
    public void uiStyle(){
        // Both the style and the binding are needed, so calling this before either exists does
        // nothing rather than throwing.
        if (fragmentStyle == null || mBinding == null){
            return;
        }
        // A bgColors array takes precedence and becomes a gradient through GradientUtils.
        // Otherwise the single bgColor fills the scroll view.
        if (fragmentStyle.builder.bgColors != null) {
            mBinding.scrollView.setBackground(GradientUtils.createGradient(fragmentStyle.builder.bgColors));
        }else{
            mBinding.scrollView.setBackgroundColor(fragmentStyle.builder.bgColor);
        }
        // topStyle is copied into curTopStyle before topUiStyle reads it, so each uiStyle call
        // resets the banner to the configured style.
        curTopStyle = fragmentStyle.builder.topStyle;
        topUiStyle();

        // A resource id of 0 means no icon, and the icon view is then removed from the layout with
        // GONE rather than left empty.
        if (fragmentStyle.builder.appIconRes != 0){
            mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.appIconRes));
        }else {
            mBinding.ivIcon.setVisibility(View.GONE);
        }

        // An empty or null versionStr gives blank text. Otherwise a prefix is added, so "23.01.17"
        // is shown as "版本: 23.01.17".
        mBinding.tvVersion.setText(TextUtils.isEmpty(fragmentStyle.builder.versionStr) ? "" : "版本: "+fragmentStyle.builder.versionStr);
        // 0 is read as "not set", so the layout's own text colour stays. A fully transparent
        // colour (0) cannot be chosen this way.
        if (fragmentStyle.builder.versionStrColor != 0){
            mBinding.tvVersion.setTextColor(fragmentStyle.builder.versionStrColor);
        }

        //icon属性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setImageTintList needs API 21, hence the outer check. A single ColorStateList built
            // from iconTintColor is shared by every row icon, and 0 again leaves the icons
            // untinted.
            if (fragmentStyle.builder.iconTintColor != 0) {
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

        //是否显示个人中心
        mBinding.clGrzx.setVisibility(fragmentStyle.builder.isShowGRZX ? View.VISIBLE : View.GONE);
        //是否显示客服qq
        mBinding.clKfqq.setVisibility(fragmentStyle.builder.isShowKFQQ ? View.VISIBLE : View.GONE);
        //是否显示客服微信
        mBinding.clKfwx.setVisibility(fragmentStyle.builder.isShowKFWX ? View.VISIBLE : View.GONE);
        //是否显示长辈模式
        mBinding.clZbms.setVisibility(fragmentStyle.builder.isShowZBMS ? View.VISIBLE : View.GONE);
        //是否显示邮箱反馈
        mBinding.clYxfk.setVisibility(fragmentStyle.builder.isShowYXFK ? View.VISIBLE : View.GONE);
        //是否显示意见反馈
        mBinding.clYjfk.setVisibility(fragmentStyle.builder.isShowYJFK ? View.VISIBLE : View.GONE);
        //是否显示机器码
        mBinding.clJqm.setVisibility(fragmentStyle.builder.isShowJQM ? View.VISIBLE : View.GONE);
        //是否显示检查更新
        mBinding.clJcgx.setVisibility(fragmentStyle.builder.isShowJCGX ? View.VISIBLE : View.GONE);
        //是否显示隐私政策
        mBinding.clYszc.setVisibility(fragmentStyle.builder.isShowYSZC ? View.VISIBLE : View.GONE);
        //是否显示用户协议
        mBinding.clYhxy.setVisibility(fragmentStyle.builder.isShowYHXY ? View.VISIBLE : View.GONE);
        //是否显示收集清单
        mBinding.clSjqd.setVisibility(fragmentStyle.builder.isShowSJQD ? View.VISIBLE : View.GONE);
        //是否显示共享清单
        mBinding.clGxqd.setVisibility(fragmentStyle.builder.isShowGXQD ? View.VISIBLE : View.GONE);
        //备案号
        mBinding.tvBeianhao.setText(TextUtils.isEmpty(fragmentStyle.builder.beiAnHaoStr) ? "" : fragmentStyle.builder.beiAnHaoStr);
        // As with the version colour, 0 keeps the layout's colour for the filing text.
        if (fragmentStyle.builder.beiAnHaoStrColor != 0){
            mBinding.tvBeianhao.setTextColor(fragmentStyle.builder.beiAnHaoStrColor);
        }
    }

}
