/*
 * Builds one variant of an about screen from the style held in fragmentStyle. When the view is
 * created, it first attaches a handler to each row, to the version text, to the three top views
 * and to the filing-number text, and then applies the style. Row handlers forward to the inherited
 * clickListener only when it is set. uiStyle copies builder.topStyle into curTopStyle and calls
 * topUiStyle, which shows one of three top views. Clicking any top view calls the inherited
 * switchTopUI.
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
import com.valsavia.uiabout.databinding.FragmentAboutSixBinding;
import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.xml.engineeringcamera.AboutClickListener;
import com.xml.engineeringcamera.GradientUtils;

/**
 * The generic argument is the binding class for the layout id passed to the base constructor, so
 * mBinding exposes that layout's views by id.
 */
public class AboutFragment_six extends BaseAboutFragment<FragmentAboutSixBinding> {


    public AboutFragment_six() {
        super(R.layout.fragment_about_six);
    }

    /**
     * Pairs each row container with a handler that calls one clickListener method. The row's
     * visibility is set separately in uiStyle, so rows hidden there keep their handlers.
     */
    private void initClick() {
        /**
         * app版本长按监听
         */
        mBinding.tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Like the row handlers this call checks the listener first, so a long press with no
                // listener set does nothing. Returning true consumes the press so no normal click
                // follows.
                if (clickListener != null) {
                    clickListener.onVersionLongClick();
                }
                return true;

            }
        });
        /**
         * 个人中心
         */
        mBinding.clGrzx.setOnClickListener(this::onPersonalCenterClick);
        /**
         * 客服QQ
         */
        mBinding.clKfqq.setOnClickListener(this::onKfqqClick);
        /**
         * 客服微信
         */
        mBinding.clKfwx.setOnClickListener(this::onKfwxClick);

        // These two rows have no doc comment: clZbms calls onElderMode and clYxfk calls
        // onEmailFeedback.
        mBinding.clZbms.setOnClickListener(this::onZbmsClick);
        mBinding.clYxfk.setOnClickListener(this::onYxfkClick);
        /**
         * 意见反馈
         */
        mBinding.clYjfk.setOnClickListener(this::onYjfkClick);
        /**
         * 机器码
         */
        mBinding.clJqm.setOnClickListener(this::onJqmClick);
        /**
         * 检测更新
         */
        mBinding.clJcgx.setOnClickListener(this::onJcgxClick);
        /**
         * 隐私政策
         */
        mBinding.clYszc.setOnClickListener(this::onYszcClick);
        /**
         * 用户协议
         */
        mBinding.clYhxy.setOnClickListener(this::onYhxyClick);
        // clSjqd calls onCollectList and clGxqd calls onShareList.
        mBinding.clSjqd.setOnClickListener(this::onSjqdClick);
        mBinding.clGxqd.setOnClickListener(this::onGxqdClick);


    }

    private void onZbmsClick(View view) {
        if (clickListener != null) {
            clickListener.onElderMode();
        }
    }

    private void onPersonalCenterClick(View view) {
        if (clickListener != null) {
            clickListener.onUserCenter();
        }
    }

    /**
     * This handler and the ones for vGradient and vColorful all call switchTopUI, so whichever top
     * view is showing reacts the same way.
     */
    private void onTopImageClick(View view) {
        switchTopUI();
    }

    private void onSjqdClick(View view) {
        if (clickListener != null) {
            clickListener.onCollectList();
        }
    }

    private void onJqmClick(View view) {
        if (clickListener != null) {
            clickListener.onMachineCode();
        }
    }

    private void onYxfkClick(View view) {
        if (clickListener != null) {
            clickListener.onEmailFeedback();
        }
    }

    private void onYszcClick(View view) {
        if (clickListener != null) {
            clickListener.onPrivacyPolicy();
        }
    }

    /**
     * Reads the URL from the app_filings_url string resource and sends it as an ACTION_VIEW
     * intent, so the system picks an app that can open it.
     */
    private void openFilingsUrl(View view) {
        String url = getString(R.string.app_filings_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    private void onYjfkClick(View view) {
        if (clickListener != null) {
            clickListener.onOpinionFeedback();
        }
    }

    private void onColorfulClick(View view) {
        switchTopUI();
    }

    private void onJcgxClick(View view) {
        if (clickListener != null) {
            clickListener.onCheckUpdate();
        }
    }

    private void onKfqqClick(View view) {
        if (clickListener != null) {
            clickListener.onQqService();
        }
    }

    private void onYhxyClick(View view) {
        if (clickListener != null) {
            clickListener.onUserAgreement();
        }
    }

    private void onKfwxClick(View view) {
        if (clickListener != null) {
            clickListener.onWechatService();
        }
    }

    private void onGxqdClick(View view) {
        if (clickListener != null) {
            clickListener.onShareList();
        }
    }

    private void onGradientClick(View view) {
        switchTopUI();
    }

    /**
     * initClick runs before uiStyle, and the top-view and filing-text handlers are set afterwards.
     * uiStyle returns early when fragmentStyle is null, so the handlers are attached even when no
     * style is applied.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initClick();
        uiStyle();
        mBinding.vImage.setOnClickListener(this::onTopImageClick);
        mBinding.vGradient.setOnClickListener(this::onGradientClick);
        mBinding.vColorful.setOnClickListener(this::onColorfulClick);
        mBinding.tvBeianhao.setOnClickListener(this::openFilingsUrl);
    }

    @Override
    public void topUiStyle() {
        // Maps curTopStyle to exactly one visible top view: 1 shows vColorful, 2 shows vImage with
        // a drawable, 3 shows vImage as a plain colour, and any other value, for example 0, shows
        // vGradient.
        switch (curTopStyle) {
            case 1:
                /**
                 * 彩色渐变动画
                 */
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.VISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
            case 2:
                /**
                 * 图片
                 */
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // A topBgRes of 0 counts as unset and falls back to R.mipmap.bg. For example,
                // topBgRes 0 loads R.mipmap.bg, while any non-zero id loads that resource.
                int imageRes = fragmentStyle.builder.topBgRes == 0 ? R.mipmap.bg : fragmentStyle.builder.topBgRes;
                mBinding.vImage.setImageDrawable(ContextCompat.getDrawable(mContext, imageRes));
                break;
            case 3:
                /**
                 * 单色
                 */
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // Clears any drawable left by an earlier style 2, so the background colour set
                // next is not covered by the old image.
                mBinding.vImage.setImageDrawable(null);
                // topBgColor is used as it is, with no zero check, unlike the other colours in
                // uiStyle.
                mBinding.vImage.setBackgroundColor(fragmentStyle.builder.topBgColor);
                break;
            default:
                mBinding.vGradient.setVisibility(View.VISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;


        }

    }

    @Override
    public void uiStyle() {
        // Both the style and the binding must exist before anything is applied; without either,
        // the method changes nothing.
        if (fragmentStyle == null || mBinding == null) {
            return;
        }
        int[] bgColors = fragmentStyle.builder.bgColors;
        // A gradient array takes priority over the single bgColor, which is only used when
        // bgColors is null.
        if (bgColors != null) {
            mBinding.scrollView.setBackground(GradientUtils.createGradient(bgColors));
        } else {
            mBinding.scrollView.setBackgroundColor(fragmentStyle.builder.bgColor);
        }
        // Overwrites curTopStyle with the configured value each time uiStyle runs, then redraws
        // the top area from it.
        curTopStyle = fragmentStyle.builder.topStyle;
        topUiStyle();
        int appIconRes = fragmentStyle.builder.appIconRes;
        // An appIconRes of 0 means no icon, so ivIcon is set to GONE and gives up its layout
        // space.
        if (appIconRes == 0) {
            mBinding.ivIcon.setVisibility(View.GONE);
        } else {
            mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, appIconRes));
        }
        // A null or empty versionStr leaves the text blank; otherwise it is prefixed, so "1.2.0"
        // shows as "版本: 1.2.0".
        mBinding.tvVersion.setText(TextUtils.isEmpty(fragmentStyle.builder.versionStr) ? "" : "版本: " + fragmentStyle.builder.versionStr);
        int versionStrColor = fragmentStyle.builder.versionStrColor;
        // A colour value of 0 is treated as unset, so the layout's own text colour stays.
        if (versionStrColor != 0) {
            mBinding.tvVersion.setTextColor(versionStrColor);
        }
        // setImageTintList needs API 21, so on older devices the icons keep their original
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int itemIconColor = fragmentStyle.builder.iconTintColor;
            // One ColorStateList built from the single tint colour is shared by every row icon; a
            // tint of 0 leaves all icons untinted.
            if (itemIconColor != 0) {
                ColorStateList colorStateList = ColorStateList.valueOf(itemIconColor);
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
        // Each row's visibility follows its own builder flag, and GONE removes the row from the
        // layout so the rows below move up.
        mBinding.clGrzx.setVisibility(fragmentStyle.builder.isShowGRZX ? View.VISIBLE : View.GONE);
        mBinding.clKfqq.setVisibility(fragmentStyle.builder.isShowKFQQ ? View.VISIBLE : View.GONE);
        mBinding.clKfwx.setVisibility(fragmentStyle.builder.isShowKFWX ? View.VISIBLE : View.GONE);
        mBinding.clZbms.setVisibility(fragmentStyle.builder.isShowZBMS ? View.VISIBLE : View.GONE);
        mBinding.clYxfk.setVisibility(fragmentStyle.builder.isShowYXFK ? View.VISIBLE : View.GONE);
        mBinding.clYjfk.setVisibility(fragmentStyle.builder.isShowYJFK ? View.VISIBLE : View.GONE);
        mBinding.clJqm.setVisibility(fragmentStyle.builder.isShowJQM ? View.VISIBLE : View.GONE);
        mBinding.clJcgx.setVisibility(fragmentStyle.builder.isShowJCGX ? View.VISIBLE : View.GONE);
        mBinding.clYszc.setVisibility(fragmentStyle.builder.isShowYSZC ? View.VISIBLE : View.GONE);
        mBinding.clYhxy.setVisibility(fragmentStyle.builder.isShowYHXY ? View.VISIBLE : View.GONE);
        mBinding.clSjqd.setVisibility(fragmentStyle.builder.isShowSJQD ? View.VISIBLE : View.GONE);
        mBinding.clGxqd.setVisibility(fragmentStyle.builder.isShowGXQD ? View.VISIBLE : View.GONE);
        // A null or empty beiAnHaoStr shows as blank text, but the handler that opens the filing
        // URL stays attached.
        mBinding.tvBeianhao.setText(TextUtils.isEmpty(fragmentStyle.builder.beiAnHaoStr) ? "" : fragmentStyle.builder.beiAnHaoStr);
        int beiAnHaoStrColor = fragmentStyle.builder.beiAnHaoStrColor;
        // As with the version text, 0 keeps the layout's default colour for the filing number.
        if (beiAnHaoStrColor != 0) {
            mBinding.tvBeianhao.setTextColor(beiAnHaoStrColor);
        }
    }
}
