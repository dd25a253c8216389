/*
 * Builds one style of an About screen, binding a style configuration from the base class onto a
 * generated view binding and routing taps on its rows to a shared listener. onViewCreated wires
 * the row listeners first, then uiStyle applies colors, the header style, the icon, the version
 * text, the row visibility and the filing text. uiStyle copies the configured header style into
 * curTopStyle, and topUiStyle turns that number into one visible header layer. Taps on any header
 * layer call switchTopUI from the base class, which changes that same header state.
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
import com.valsavia.uiabout.databinding.FragmentAboutOneBinding;
import com.xml.engineeringcamera.GradientUtils;

/**
 * Bound to FragmentAboutOneBinding; the base class supplies mBinding, mContext, fragmentStyle,
 * clickListener and curTopStyle.
 */
public class AboutFragment_one extends BaseAboutFragment<FragmentAboutOneBinding> {

    public AboutFragment_one() {
        // Hands this screen's layout resource to the base class, which inflates it into the
        // binding.
        super(R.layout.fragment_about_one);
    }

    /**
     * The lambdas below read clickListener when a tap happens, not when they are registered, so a
     * listener set after this call still receives every event.
     */
    private void initClick() {
        mBinding.tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickListener != null) {
                    clickListener.onVersionLongClick();
                }
                // Returning true consumes the long press, so releasing the finger does not also
                // fire a normal click on the version text.
                return true;
            }
        });
        // Each row forwards to exactly one callback; rows that uiStyle later hides keep their
        // listeners but cannot be tapped while GONE.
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

    private void onZbmsClick(View view) {
        // Like every row handler here, a null listener turns the tap into a no-op instead of
        // throwing.
        if (clickListener != null) {
            clickListener.onElderMode();
        }
    }

    private void onGrzxClick(View view) {
        if (clickListener != null) {
            clickListener.onUserCenter();
        }
    }

    private void onJqmClick(View view) {
        if (clickListener != null) {
            clickListener.onMachineCode();
        }
    }

    private void onGxqdClick(View view) {
        if (clickListener != null) {
            clickListener.onShareList();
        }
    }

    private void onJcgxClick(View view) {
        if (clickListener != null) {
            clickListener.onCheckUpdate();
        }
    }

    private void onYxfkClick(View view) {
        if (clickListener != null) {
            clickListener.onEmailFeedback();
        }
    }

    private void onYhxyClick(View view) {
        if (clickListener != null) {
            clickListener.onUserAgreement();
        }
    }

    private void onColorfulClick(View view) {
        // All three header layers share this action, so whichever layer is visible can be tapped
        // to change the header.
        switchTopUI();
    }

    private void onYjfkClick(View view) {
        if (clickListener != null) {
            clickListener.onOpinionFeedback();
        }
    }

    private void onGradientClick(View view) {
        switchTopUI();
    }

    private void onYszcClick(View view) {
        if (clickListener != null) {
            clickListener.onPrivacyPolicy();
        }
    }

    private void onKfqqClick(View view) {
        if (clickListener != null) {
            clickListener.onQqService();
        }
    }

    private void onSjqdClick(View view) {
        if (clickListener != null) {
            clickListener.onCollectList();
        }
    }

    private void onKfwxClick(View view) {
        if (clickListener != null) {
            clickListener.onWechatService();
        }
    }

    private void onBeianhaoClick(View view) {
        // The URL comes from a string resource and is handed to the system as a view intent, so an
        // installed app that accepts the link opens it.
        String url = getString(R.string.app_filings_url);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void onImageClick(View view) {
        switchTopUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Listeners are attached before styling so that uiStyle only changes appearance and
        // visibility, never the click wiring.
        initClick();
        uiStyle();

        // The header listeners are set after uiStyle has already picked the visible layer.
        mBinding.vImage.setOnClickListener(this::onImageClick);
        mBinding.vGradient.setOnClickListener(this::onGradientClick);
        mBinding.vColorful.setOnClickListener(this::onColorfulClick);
    }

    @Override
    public void topUiStyle() {
        // Maps the style number to a header: 1 colorful, 2 image, 3 solid color, and any other
        // value falls back to the gradient, so 0 or 7 both give the gradient.
        switch (curTopStyle) {
            case 1:
                // colorful header
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.VISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // image header
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // A topBgRes of 0 means no image was configured; for example topStyle 2 with
                // topBgRes 0 shows the bundled R.mipmap.bg.
                mBinding.vImage.setImageDrawable(ContextCompat.getDrawable(mContext, (fragmentStyle.builder.topBgRes == 0 ? R.mipmap.bg : fragmentStyle.builder.topBgRes)));
                break;
            case 3:
                // solid color header
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // Clearing the drawable is required because case 2 may have set an image on this
                // same view, which would otherwise cover the solid background color.
                mBinding.vImage.setImageDrawable(null);
                mBinding.vImage.setBackgroundColor(fragmentStyle.builder.topBgColor);
                break;
            default:
                // gradient header
                mBinding.vGradient.setVisibility(View.VISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void uiStyle() {
        // Without a style or a binding the whole method does nothing, leaving the layout's own
        // defaults in place.
        if (fragmentStyle != null && mBinding != null) {
            //背景色
            if (fragmentStyle.builder.bgColors != null) {
                // A gradient from bgColors takes priority; bgColor is used only when bgColors is
                // null.
                mBinding.scrollView.setBackground(GradientUtils.createGradient(fragmentStyle.builder.bgColors));
            } else {
                mBinding.scrollView.setBackgroundColor(fragmentStyle.builder.bgColor);
            }
            //top ui
            curTopStyle = fragmentStyle.builder.topStyle;
            topUiStyle();

            //版本
            if (fragmentStyle.builder.appIconRes == 0) {
                mBinding.ivIcon.setVisibility(View.GONE);
            } else {
                mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.appIconRes));
            }
            // A null or empty version string gives blank text instead of a bare prefix; a
            // versionStr of "1.2" is shown with the prefix as "版本: 1.2".
            mBinding.tvVersion.setText(TextUtils.isEmpty(fragmentStyle.builder.versionStr) ? "" : "版本: " + fragmentStyle.builder.versionStr);
            // A color of 0 is treated as unset, so the text keeps its layout color; fully
            // transparent black cannot be chosen this way.
            if (fragmentStyle.builder.versionStrColor != 0) {
                mBinding.tvVersion.setTextColor(fragmentStyle.builder.versionStrColor);
            }
            //icon tint
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fragmentStyle.builder.iconTintColor != 0) {
                    // One ColorStateList is built from the single tint color and applied to every
                    // row icon.
                    ColorStateList colorStateList = ColorStateList.valueOf(fragmentStyle.builder.iconTintColor);
                    mBinding.ivGrzx.setImageTintList(colorStateList);
                    mBinding.ivYjfk.setImageTintList(colorStateList);
                    mBinding.ivQq.setImageTintList(colorStateList);
                    mBinding.ivWechat.setImageTintList(colorStateList);
                    mBinding.ivZbms.setImageTintList(colorStateList);
                    mBinding.ivYxfk.setImageTintList(colorStateList);
                    mBinding.ivJiqima.setImageTintList(colorStateList);
                    mBinding.ivJcgx.setImageTintList(colorStateList);
                    mBinding.ivYszc.setImageTintList(colorStateList);
                    mBinding.ivYhxy.setImageTintList(colorStateList);
                    mBinding.ivSjqd.setImageTintList(colorStateList);
                    mBinding.ivGxqd.setImageTintList(colorStateList);
                }
            }
            //是否显示item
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
            //备案号
            mBinding.tvBeianhao.setText(!TextUtils.isEmpty(fragmentStyle.builder.beiAnHaoStr) ? fragmentStyle.builder.beiAnHaoStr : "");
            // As with the version text, 0 means keep the layout color.
            if (fragmentStyle.builder.beiAnHaoStrColor != 0) {
                mBinding.tvBeianhao.setTextColor(fragmentStyle.builder.beiAnHaoStrColor);
            }
        }
    }

}
