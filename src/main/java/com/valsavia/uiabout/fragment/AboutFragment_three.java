/*
 * Builds an about screen whose middle section is a three-column grid menu, with every visual
 * choice read from fragmentStyle.builder. onViewCreated creates the GridMenuAdapter first, because
 * initClick and uiStyle both use it. uiStyle then sets the background, header, app icon, version
 * text, fixed rows and grid items. Taps on rows and grid items are passed to clickListener only
 * when one is set. Taps on any header variant call switchTopUI, and a tap on the filing-number
 * text opens a URL in another app.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.adapter.GridMenuAdapter;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.databinding.FragmentAboutThreeBinding;
import com.valsavia.uiabout.entity.MenuEntity;
import com.xml.engineeringcamera.GradientUtils;

import java.util.ArrayList;

/**
 * 样式三 :  布局主要是中间部分的宫格菜单
 */
public class AboutFragment_three extends BaseAboutFragment<FragmentAboutThreeBinding> {

    /**
     * Created in onViewCreated; initClick and uiStyle dereference it, so neither may run before
     * that assignment.
     */
    private GridMenuAdapter mAdapter;

    public AboutFragment_three() {
        super(R.layout.fragment_about_three);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mAdapter = new GridMenuAdapter(mContext, fragmentStyle);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Three columns, so with for example five enabled items the grid shows one row of three
        // and one of two.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        initClick();
        uiStyle();
        // Only one of these three header views is visible at a time, so each one gets the same
        // click handler.
        mBinding.vImage.setOnClickListener(this::onImageClick);
        mBinding.vGradient.setOnClickListener(this::onGradientClick);
        mBinding.vColorful.setOnClickListener(this::onColorfulClick);
    }

    @Override
    public void topUiStyle() {
        // 1 shows the colorful view, 2 shows an image, 3 shows a flat color on the image view, and
        // any other value falls back to the gradient. Hidden views are INVISIBLE, not GONE, so
        // they keep their space in the layout.
        switch (curTopStyle) {
            case 1:
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.VISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // A topBgRes of 0 means no resource was configured, so the default background
                // image is used.
                mBinding.vImage.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.topBgRes == 0 ? R.mipmap.bg : fragmentStyle.builder.topBgRes));
                break;
            case 3:
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // The drawable is cleared so that an image left from style 2 does not cover the
                // background color.
                mBinding.vImage.setImageDrawable(null);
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
        // Either field can be null here, so uiStyle returns without effect; the full layout is
        // applied only once the binding exists.
        if (fragmentStyle == null || mBinding == null) return;

        // A non-null bgColors array takes precedence and bgColor is then ignored.
        if (fragmentStyle.builder.bgColors != null) {
            mBinding.scrollView.setBackground(GradientUtils.createGradient(fragmentStyle.builder.bgColors));
        } else {
            mBinding.scrollView.setBackgroundColor(fragmentStyle.builder.bgColor);
        }

        // Each call resets curTopStyle from the builder, replacing any header state switched at
        // runtime.
        this.curTopStyle = fragmentStyle.builder.topStyle;
        topUiStyle();

        // 0 stands for no icon resource, so the icon view is hidden.
        if (fragmentStyle.builder.appIconRes == 0) {
            mBinding.ivIcon.setVisibility(View.GONE);
        } else {
            mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.appIconRes));
        }
        // A null or empty version shows nothing; otherwise the text is prefixed, so a version
        // "2.0" displays as "版本: 2.0".
        mBinding.tvVersion.setText(TextUtils.isEmpty(fragmentStyle.builder.versionStr) ? "" : ("版本: " + fragmentStyle.builder.versionStr));
        // 0 counts as unset and keeps the layout's color, which means fully transparent black
        // cannot be chosen.
        if (fragmentStyle.builder.versionStrColor != 0)
            mBinding.tvVersion.setTextColor(fragmentStyle.builder.versionStrColor);

        // setImageTintList requires API 21, and a tint of 0 counts as unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && fragmentStyle.builder.iconTintColor != 0) {
            ColorStateList colorStateList = ColorStateList.valueOf(fragmentStyle.builder.iconTintColor);
            mBinding.ivGrzx.setImageTintList(colorStateList);
            mBinding.ivYjfk.setImageTintList(colorStateList);
            mBinding.ivZbms.setImageTintList(colorStateList);
            mBinding.ivYjfk.setImageTintList(colorStateList);
            mBinding.ivJcgx.setImageTintList(colorStateList);
        }

        // Each of the four fixed rows is shown or removed from the layout according to its own
        // flag.
        mBinding.clGrzx.setVisibility(fragmentStyle.builder.isShowGRZX ? View.VISIBLE : View.GONE);
        mBinding.clZbms.setVisibility(fragmentStyle.builder.isShowZBMS ? View.VISIBLE : View.GONE);
        mBinding.clYjfk.setVisibility(fragmentStyle.builder.isShowYJFK ? View.VISIBLE : View.GONE);
        mBinding.clJcgx.setVisibility(fragmentStyle.builder.isShowJCGX ? View.VISIBLE : View.GONE);

        // 根据配置添加宫格菜单项
        final ArrayList<MenuEntity> grids = new ArrayList<>();
        // The order of these checks sets the grid order. The labels double as keys in
        // onMenuItemClick, so any change to a label must be made in both places.
        if (fragmentStyle.builder.isShowKFQQ) {
            grids.add(new MenuEntity("QQ客服", R.drawable.svg_qq));
        }
        if (fragmentStyle.builder.isShowKFWX) {
            grids.add(new MenuEntity("微信客服", R.drawable.svg_wechat));
        }
        if (fragmentStyle.builder.isShowYXFK) {
            grids.add(new MenuEntity("邮件反馈", R.drawable.svg_yxfk));
        }
        if (fragmentStyle.builder.isShowJQM) {
            grids.add(new MenuEntity("机器码", R.drawable.svg_jqm));
        }
        if (fragmentStyle.builder.isShowYSZC) {
            grids.add(new MenuEntity("隐私政策", R.drawable.svg_yszc));
        }

        if (fragmentStyle.builder.isShowYHXY) {
            grids.add(new MenuEntity("用户协议", R.drawable.svg_yhxy));
        }

        if (fragmentStyle.builder.isShowSJQD) {
            grids.add(new MenuEntity("用户信息\n收集清单", R.drawable.svg_sjqd));
        }
        if (fragmentStyle.builder.isShowGXQD) {
            grids.add(new MenuEntity("三方信息\n共享清单", R.drawable.svg_gxqd));
        }
        // A new list is passed on every call, so calling uiStyle again replaces the grid items
        // instead of adding to them.
        mAdapter.setMenuList(grids);

        // The same empty-to-blank rule and 0-means-unset color rule as the version text apply
        // here.
        mBinding.tvBeianhao.setText(TextUtils.isEmpty(fragmentStyle.builder.beiAnHaoStr) ? "" : fragmentStyle.builder.beiAnHaoStr);
        if (fragmentStyle.builder.beiAnHaoStrColor != 0)
            mBinding.tvBeianhao.setTextColor(fragmentStyle.builder.beiAnHaoStrColor);
    }

    private void initClick() {
        mBinding.tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onVersionLongClick();
                }
                // Returning true consumes the long press, so a normal click is not delivered after
                // it.
                return true;
            }
        });
        mBinding.clGrzx.setOnClickListener(this::onPersonalCenterClick);
        mBinding.clZbms.setOnClickListener(this::onZbmsClick);
        mBinding.clYjfk.setOnClickListener(this::onFeedbackClick);
        mBinding.clJcgx.setOnClickListener(this::onUpdateCheckClick);

        // The adapter hands back the tapped MenuEntity, which is dispatched by its name.
        mAdapter.setListener(this::onMenuItemClick);

        mBinding.tvBeianhao.setOnClickListener(this::onBeiAnHaoClick);
    }

    private void onImageClick(View view) {
        switchTopUI();
    }

    private void onMenuItemClick(MenuEntity entity) {
        // The names must match the strings created in uiStyle exactly, including the embedded line
        // breaks; a name with no case does nothing.
        switch (entity.getName()) {
            case "QQ客服":
                if (clickListener != null) {
                    clickListener.onQqService();
                }
                break;
            case "微信客服":
                if (clickListener != null) {
                    clickListener.onWechatService();
                }
                break;
            case "机器码":
                if (clickListener != null) {
                    clickListener.onMachineCode();
                }
                break;
            case "隐私政策":
                if (clickListener != null) {
                    clickListener.onPrivacyPolicy();
                }
                break;
            case "用户协议":
                if (clickListener != null) {
                    clickListener.onUserAgreement();
                }
                break;
            case "邮件反馈":
                if (clickListener != null) {
                    clickListener.onEmailFeedback();
                }
                break;
            case "用户信息\n收集清单":
                if (clickListener != null) {
                    clickListener.onCollectList();
                }
                break;
            case "三方信息\n共享清单":
                if (clickListener != null) {
                    clickListener.onShareList();
                }
                break;
        }
    }

    /**
     * This and the other row handlers silently ignore taps while no clickListener is attached.
     */
    private void onPersonalCenterClick(View view) {
        if (clickListener != null) {
            clickListener.onUserCenter();
        }
    }

    private void onFeedbackClick(View v) {
        if (clickListener != null) {
            clickListener.onOpinionFeedback();
        }
    }

    private void onZbmsClick(View v) {
        if (clickListener != null) {
            clickListener.onElderMode();
        }
    }

    private void onGradientClick(View view) {
        switchTopUI();
    }

    private void onUpdateCheckClick(View view) {
        if (clickListener != null) {
            clickListener.onCheckUpdate();
        }
    }

    private void onColorfulClick(View view) {
        switchTopUI();
    }

    private void onBeiAnHaoClick(View v) {
        // The target comes from a string resource, not from builder.beiAnHaoStr. startActivity
        // throws ActivityNotFoundException when no installed app handles the URI.
        String beian = getString(R.string.app_filings_url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(beian);
        intent.setData(uri);
        startActivity(intent);
    }
}
