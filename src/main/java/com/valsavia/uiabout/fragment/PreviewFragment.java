/*
 * Hosts a preview of the about screens. Style one is shown at start, and a skin dialog lets the
 * user switch among six layouts, each placed in R.id.container. showUI wraps the chosen fragment
 * in an AboutConfigProvider that supplies that fragment, a fixed style and a listener. The
 * listener's handlers show a toast naming the tapped row. BaseAboutFragment.createAboutFragment
 * turns the provider into the fragment that replaces whatever the container held.
 */
package com.valsavia.uiabout.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.base.ViewBingBaseFragment;
import com.valsavia.uiabout.databinding.FragmentPreviewBinding;
import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.xml.engineeringcamera.AboutClickListener;
import com.xml.engineeringcamera.SkinPickerDialog;
import com.xml.engineeringcamera.AboutConfigProvider;

import java.util.ArrayList;

public class PreviewFragment extends ViewBingBaseFragment<FragmentPreviewBinding> {

    public PreviewFragment() {
        super(R.layout.fragment_preview);
    }



    /**
     * Each call builds a fresh provider and replaces the container, so the previous about fragment
     * is removed. commit schedules the transaction rather than running it at once.
     */
    private void showUI(BaseAboutFragment fragment){
        getChildFragmentManager().beginTransaction().replace(R.id.container, BaseAboutFragment.createAboutFragment(new AboutConfigProvider() {
            @Override
            public BaseAboutFragment createFragment() {
                return fragment;
            }

            @Override
            public AboutFragmentStyle getStyle() {
                // A new style is built on every call. Only bgColor is set, not bgColors, so
                // uiStyle gives a flat page background. topStyle 0 falls to the gradient branch of
                // topUiStyle.
                return new AboutFragmentStyle.Builder()
                        .setBgColor(Color.parseColor("#f8fafb"))
                        .setTopStyle(0)
                        .setTopBgColor(Color.parseColor("#f8f8f8"))
                        .setAppIconRes(R.drawable.ic_launcher)
                        .setVersionStr("23.01.17")
                        .build();
            }

            @Override
            public AboutClickListener getClickListener() {
                // The listener implements every row callback, so no row in the preview stays
                // silent except the version long press.
                return new AboutClickListener() {
                    @Override
                    public void onOpinionFeedback() {
                        Toast.makeText(mContext, "意见反馈", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPrivacyPolicy() {
                        Toast.makeText(mContext, "隐私政策", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onWechatService() {
                        Toast.makeText(mContext, "微信客服", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCollectList() {
                        Toast.makeText(mContext, "收集清单", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onEmailFeedback() {
                        Toast.makeText(mContext, "邮箱反馈", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onQqService() {
                        Toast.makeText(mContext, "qq客服", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onShareList() {
                        Toast.makeText(mContext, "共享清单", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCheckUpdate() {
                        Toast.makeText(mContext, "检查更新", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUserCenter() {
                        Toast.makeText(mContext, "用户中心", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onElderMode() {
                        Toast.makeText(mContext, "长辈模式", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onMachineCode() {
                        Toast.makeText(mContext, "机器码", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUserAgreement() {
                        Toast.makeText(mContext, "用户协议", Toast.LENGTH_SHORT).show();
                    }

                    // Left empty: in AboutFragment_tow a long press on the version still returns
                    // true and is consumed, but nothing visible happens.
                    @Override
                    public void onVersionLongClick() {
                    }
                };
            }
        })).commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.fbSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of this list sets the order of the dialog entries. onSelect matches on
                // these exact strings, so a label changed here must also be changed in the switch.
                ArrayList<String> items = new ArrayList<>();
                items.add("样式一");
                items.add("样式二");
                items.add("样式三");
                items.add("样式四");
                items.add("样式五");
                items.add("样式六");
                new SkinPickerDialog.Builder().showList(mContext, items, new SkinPickerDialog.SelectListener() {
                    @Override
                    public void onSelect(String str) {
                        // Labels are matched as text. "样式一", and any string not listed, falls to
                        // default and shows AboutFragment_one.
                        switch (str){
                            case "样式二":
                                showUI(new AboutFragment_tow());
                                break;
                            case "样式三":
                                showUI(new AboutFragment_three());
                                break;
                            case "样式四":
                                showUI(new AboutFragment_four());
                                break;
                            case "样式五":
                                showUI(new AboutFragment_five());
                                break;
                            case "样式六":
                                showUI(new AboutFragment_six());
                                break;
                            default:
                                showUI(new AboutFragment_one());
                                break;
                        }
                    }
                }).show();

            }
        });

        // Shows the first style as soon as the view exists. A recreated view builds a new
        // AboutFragment_one, replacing whatever style was picked before.
        showUI(new AboutFragment_one());
    }
}
