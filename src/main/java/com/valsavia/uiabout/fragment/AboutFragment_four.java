/*
 * Renders an "about" screen whose top banner, background, icon, version line, menu grid and filing
 * number are all driven by the settings in fragmentStyle.builder. onViewCreated wires the
 * listeners and the grid adapter, then calls uiStyle, which fills every view from the builder and,
 * through topUiStyle, picks which of the three top views shows. Grid taps are sent to
 * clickListener by matching the item's display name, so the names built in uiStyle and the labels
 * in the click switch must stay identical. The adapter must exist before uiStyle runs, because
 * uiStyle hands it the menu list.
 */
package com.valsavia.uiabout.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.adapter.GridMenuFourAdapter;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.databinding.FragmentAboutFourBinding;
import com.valsavia.uiabout.entity.MenuEntity;
import com.xml.engineeringcamera.GradientUtils;

import java.util.ArrayList;

/**
 * 布局套路四
 * 固定图标 版本 + 九宫格(每行三个)
 */
public class AboutFragment_four extends BaseAboutFragment<FragmentAboutFourBinding> {
    /**
     * The layout id goes to the base class, which inflates it and provides mBinding, mContext,
     * fragmentStyle and clickListener.
     */
    public AboutFragment_four() {
        super(R.layout.fragment_about_four);
    }

    /**
     * Created in onViewCreated and refilled by every uiStyle call.
     */
    private GridMenuFourAdapter mAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Returning true consumes the long press, so no ordinary click is also delivered to the
        // version text.
        mBinding.tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null)
                    clickListener.onVersionLongClick();
                return true;
            }
        });

        // The item is identified by its visible name, including the embedded newline in the
        // two-line labels; a name with no matching case is ignored.
        mAdapter = new GridMenuFourAdapter(mContext, fragmentStyle, new GridMenuFourAdapter.OnMenuFourItemClickListener() {
            @Override
            public void onMenuItemClick(MenuEntity item) {
                switch (item.getName()) {
                    case "个人中心":
                        if (clickListener != null)
                            clickListener.onUserCenter();
                        break;
                    case "QQ客服":
                        if (clickListener != null)
                            clickListener.onQqService();
                        break;
                    case "微信客服":
                        if (clickListener != null)
                            clickListener.onWechatService();
                        break;
                    case "检查更新":
                        if (clickListener != null)
                            clickListener.onCheckUpdate();
                        break;
                    case "邮件反馈":
                        if (clickListener != null)
                            clickListener.onEmailFeedback();
                        break;
                    case "意见反馈":
                        if (clickListener != null)
                            clickListener.onOpinionFeedback();
                        break;
                    case "机器码":
                        if (clickListener != null)
                            clickListener.onMachineCode();
                        break;
                    case "隐私政策":
                        if (clickListener != null)
                            clickListener.onPrivacyPolicy();
                        break;
                    case "用户协议":
                        if (clickListener != null)
                            clickListener.onUserAgreement();
                        break;
                    case "用户信息\n收集清单":
                        if (clickListener != null)
                            clickListener.onCollectList();
                        break;
                    case "三方信息\n共享清单":
                        if (clickListener != null)
                            clickListener.onShareList();
                        break;
                    case "长辈模式":
                        if (clickListener != null)
                            clickListener.onElderMode();
                        break;
                }
            }
        });
        // Three columns, so items fill rows left to right, three per row.
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


        // Must come after the adapter is created above, since uiStyle calls mAdapter.setMenuList.
        uiStyle();
        // Tapping any of the three top views goes through the base class's switchTopUI.
        mBinding.vImage.setOnClickListener(v -> onImageClick(v));
        mBinding.vGradient.setOnClickListener(v -> onGradientClick(v));
        mBinding.vColorful.setOnClickListener(v -> onColorfulClick(v));
        mBinding.tvBeianhao.setOnClickListener(v -> openFilingsUrl(v));

    }

    private void onImageClick(View v) {
        switchTopUI();
    }

    private void onColorfulClick(View v) {
        switchTopUI();
    }

    private void onGradientClick(View v) {
        switchTopUI();
    }

    /**
     * Opens the URL held in the app_filings_url string resource with whatever app handles
     * ACTION_VIEW for it.
     */
    private void openFilingsUrl(View v) {
        String filingsUrl = getString(R.string.app_filings_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(filingsUrl));
        startActivity(intent);
    }


    /**
     * Exactly one of the three top views ends up visible; the others are INVISIBLE, not GONE, so
     * they keep their layout space.
     */
    @Override
    public void topUiStyle() {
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
                // A topBgRes of 0 means none was set, so the bundled R.mipmap.bg is shown instead.
                mBinding.vImage.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.topBgRes == 0 ? R.mipmap.bg : fragmentStyle.builder.topBgRes));
                break;
            case 3:
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // The drawable is cleared so the plain background colour set next is what shows.
                mBinding.vImage.setImageDrawable(null);
                mBinding.vImage.setBackgroundColor(fragmentStyle.builder.topBgColor);
                break;

            // Any value other than 1, 2 or 3, for example 0, selects the gradient view.
            default:
                mBinding.vGradient.setVisibility(View.VISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void uiStyle() {
        // With no style or no binding nothing is drawn and the grid keeps whatever list it had.
        if (fragmentStyle != null && mBinding != null) {
            // A gradient built from bgColors takes precedence; bgColor is only used when bgColors
            // is null.
            if (fragmentStyle.builder.bgColors != null)
                mBinding.scrollView.setBackground(GradientUtils.createGradient(fragmentStyle.builder.bgColors));
            else
                mBinding.scrollView.setBackgroundColor(fragmentStyle.builder.bgColor);

            // Copied into curTopStyle so topUiStyle reads the builder's choice.
            curTopStyle = fragmentStyle.builder.topStyle;
            topUiStyle();

            // An appIconRes of 0 means no icon, so the view is removed from the layout rather than
            // left blank.
            if (fragmentStyle.builder.appIconRes == 0)
                mBinding.ivIcon.setVisibility(View.GONE);
            else
                mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.appIconRes));

            // A null or empty versionStr gives an empty line instead of a bare "版本: " prefix.
            mBinding.tvVersion.setText(TextUtils.isEmpty(fragmentStyle.builder.versionStr) ? "" : "版本: " + fragmentStyle.builder.versionStr);
            // 0 is treated as "not set" and keeps the layout's text colour, so fully transparent
            // cannot be chosen here.
            if (fragmentStyle.builder.versionStrColor != 0)
                mBinding.tvVersion.setTextColor(fragmentStyle.builder.versionStrColor);

            // Items are added in this fixed order, not in the order of the click switch; if only
            // isShowGRZX, isShowKFQQ and isShowJQM are true, the grid shows one row: 个人中心, QQ客服,
            // 机器码.
            ArrayList<MenuEntity> menuItems = new ArrayList<>();

            if (fragmentStyle.builder.isShowGRZX)
                menuItems.add(new MenuEntity("个人中心", R.drawable.svg_grzx, Color.parseColor("#9dc5ff")));
            if (fragmentStyle.builder.isShowKFQQ)
                menuItems.add(new MenuEntity("QQ客服", R.drawable.svg_qq, Color.parseColor("#ffd88d")));
            if (fragmentStyle.builder.isShowKFWX)
                menuItems.add(new MenuEntity("微信客服", R.drawable.svg_wechat, Color.parseColor("#74cbbf")));
            if (fragmentStyle.builder.isShowZBMS)
                menuItems.add(new MenuEntity("长辈模式", R.drawable.svg_yanjing, Color.parseColor("#cec1ea")));
            if (fragmentStyle.builder.isShowYXFK)
                menuItems.add(new MenuEntity("邮件反馈", R.drawable.svg_yxfk, Color.parseColor("#A7C4BC")));
            if (fragmentStyle.builder.isShowYJFK)
                menuItems.add(new MenuEntity("意见反馈", R.drawable.svg_yjfk, Color.parseColor("#A7C4BC")));
            if (fragmentStyle.builder.isShowJQM)
                menuItems.add(new MenuEntity("机器码", R.drawable.svg_jqm, Color.parseColor("#c8ca34")));
            if (fragmentStyle.builder.isShowJCGX)
                menuItems.add(new MenuEntity("检查更新", R.drawable.svg_jcgx, Color.parseColor("#ff99bd")));
            if (fragmentStyle.builder.isShowYSZC)
                menuItems.add(new MenuEntity("隐私政策", R.drawable.svg_yszc, Color.parseColor("#fccab0")));
            if (fragmentStyle.builder.isShowYHXY)
                menuItems.add(new MenuEntity("用户协议", R.drawable.svg_yhxy, Color.parseColor("#F99689")));
            if (fragmentStyle.builder.isShowSJQD)
                menuItems.add(new MenuEntity("用户信息\n收集清单", R.drawable.svg_sjqd, Color.parseColor("#9dc5ff")));
            if (fragmentStyle.builder.isShowGXQD)
                menuItems.add(new MenuEntity("三方信息\n共享清单", R.drawable.svg_gxqd, Color.parseColor("#74cbbf")));

            // The list is built fresh on each call, so flags turned off since the last call drop
            // their items.
            mAdapter.setMenuList(menuItems);


            // A null or empty beiAnHaoStr shows as empty text.
            mBinding.tvBeianhao.setText(!TextUtils.isEmpty(fragmentStyle.builder.beiAnHaoStr) ? fragmentStyle.builder.beiAnHaoStr : "");
            // As with the version colour, 0 leaves the layout's colour in place.
            if (fragmentStyle.builder.beiAnHaoStrColor != 0)
                mBinding.tvBeianhao.setTextColor(fragmentStyle.builder.beiAnHaoStrColor);
        }
    }

}
