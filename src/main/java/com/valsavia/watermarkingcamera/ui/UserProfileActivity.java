/*
 * Hosts a settings-style about page: the activity fills its container with a fragment built by
 * BaseAboutFragment.createAboutFragment from an anonymous AboutConfigProvider. The provider
 * supplies three things: the fragment instance, a style object that includes the version text from
 * getVersionName, and a click listener. Each listener callback turns a tap on the page into one
 * action, such as opening a web page, copying a service contact to the clipboard with a dialog,
 * starting a feedback or update check, or showing and copying device info. The activity relies on
 * the inherited context field and on getActivity() for every system and UI call.
 */
package com.valsavia.watermarkingcamera.ui;

import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlActivity;
import android.app.ui.WebHtmlUI;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.baidu.location.R;
import com.blankj.utilcode.util.ToastUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.Mtas;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.Urls;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.valsavia.uiabout.fragment.AboutFragment_four;
import com.valsavia.watermarkingcamera.base.BaseFullScreenActivity;
import com.valsavia.watermarkingcamera.databinding.ActivityProfileBinding;
import com.xml.engineeringcamera.AboutClickListener;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AboutConfigProvider;
import com.blankj.utilcode.util.ClipboardUtils;
import com.evtatro.sdk.payment.utils.PayUtils;

public class UserProfileActivity extends BaseFullScreenActivity<ActivityProfileBinding> {

    @Override
    public int getLayoutId() {
        return com.xml.engineeringcamera.R.layout.i;
    }

    /**
     * Passes the given context straight to startActivity with no flags. It should therefore be an
     * Activity context, because Android requires a new-task flag when starting from other
     * contexts, and this method does not set one.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UserProfileActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        // replace swaps out any fragment already in R.id.container rather than stacking a second
        // one. commit schedules the transaction, so the fragment attaches after initView returns,
        // not during it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                BaseAboutFragment.createAboutFragment(new AboutConfigProvider() {
                    @Override
                    public BaseAboutFragment createFragment() {
                        // The concrete fragment class is picked here. createAboutFragment receives
                        // the whole provider, so style and listener travel with it.
                        return new AboutFragment_four();
                    }

                    @Override
                    public AboutFragmentStyle getStyle() {
                        // A new style is built on every call, and getVersionName runs again each
                        // time the provider is asked.
                        return new AboutFragmentStyle.Builder()
                                .setBgColors(new int[]{
                                        ContextCompat.getColor(context, com.xml.engineeringcamera.R.color.about_bg),
                                        ContextCompat.getColor(context, com.xml.engineeringcamera.R.color.about_bg)}
                                )
                                .setTopStyle(3)
                                .setAppIconRes(com.xml.engineeringcamera.R.drawable.app_logo)
                                .setVersionStr(getVersionName())
                                .showYXFK(false)
                                .showJQM(false)
                                .showZBMS(false)
                                .setBeiAnHaoStr(getString(com.xml.engineeringcamera.R.string.bei_an_hao))
                                .setBeiAnHaoStrColor(Color.parseColor("#1c95f6"))
                                .build();
                    }

                    @Override
                    public AboutClickListener getClickListener() {
                        return new AboutClickListener() {
                            @Override
                            public void onElderMode() {


                            }

                            @Override
                            public void onUserCenter() {
                                // Opens the personal data screen through the payment SDK.
                                PayUtils.gotoPersonalDataUI(getActivity());
                            }

                            @Override
                            public void onOpinionFeedback() {
                                FeedbackUIV2.start(getActivity(), "建议反馈");
                            }

                            @Override
                            public void onEmailFeedback() {
                                ToastUtils.showShort("邮箱反馈");
                            }

                            @Override
                            public void onPrivacyPolicy() {
                                WebHtmlUI.startAssets(getActivity(), getString(com.xml.engineeringcamera.R.string.assets_page_title), getString(com.xml.engineeringcamera.R.string.assets_page_file));
                            }

                            @Override
                            public void onQqService() {
                                // Copies the kf_qq value from AdSwitchUtils, or the fixed second
                                // argument that StringUtils.firstNotEmpty receives when that value
                                // is empty. The dialog below only tells the user the copy
                                // happened; it does not open any other app.
                                ClipboardUtils.copyText(StringUtils.firstNotEmpty(AdSwitchUtils.Vs.kf_qq.value, "100000000"));
                                MessageDialog.show("提示", "QQ号已经复制成功，请手动切换QQ并添加好友")
                                        .setTitleIcon(com.xml.engineeringcamera.R.drawable.app_logo)
                                        .setOkButton("确定")
                                        .show();
                            }

                            @Override
                            public void onWechatService() {
                                // Same pattern as onQqService, but it reads kf_wx and uses its own
                                // fallback literal.
                                ClipboardUtils.copyText(StringUtils.firstNotEmpty(AdSwitchUtils.Vs.kf_wx.value, "demo_service_wx"));
                                MessageDialog.show("提示", "微信号已经复制成功，请手动切换微信并添加好友")
                                        .setTitleIcon(com.xml.engineeringcamera.R.drawable.app_logo)
                                        .setOkButton("确定")
                                        .show();
                            }

                            @Override
                            public void onUserAgreement() {
                                // Loads the agreement page from app assets, with both the title
                                // and the file name taken from string resources, like
                                // onPrivacyPolicy.
                                WebHtmlUI.startAssets(getActivity(), getString(com.xml.engineeringcamera.R.string.agreement_title), getString(com.xml.engineeringcamera.R.string.agreement_file));
                            }

                            @Override
                            public void onCheckUpdate() {
                                // true: a manual check, which also says when there is no update.
                                Mtas.checkUpdate(getActivity(), true);
                            }

                            @Override
                            public void onMachineCode() {
                                // The dialog body shows AppCacheManager.getDeviceInfo(). The
                                // confirm button calls getDeviceInfo again at click time rather
                                // than reusing the displayed string, so the two can differ only if
                                // that value changes in between.
                                new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("机器码")
                                        .setContentText("联系客服时请告之你的机器码以方便帮你解决问题:\n" + AppCacheManager.getDeviceInfo())
                                        .setConfirmText("复制机器码")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                //复制到粘贴板
                                                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData clipData = ClipData.newPlainText("text", AppCacheManager.getDeviceInfo());
                                                clipboard.setPrimaryClip(clipData);
                                                ToastUtils.showLong("机器码已经复制");
                                                // Both buttons dismiss the dialog themselves;
                                                // without these calls it would stay open after
                                                // copying or cancelling.
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setCancelText("取消")
                                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void onVersionLongClick() {
                                // Builds one block of device info, a blank line, then
                                // BaseUtils.getAppInfo. Long-pressing the version therefore copies
                                // a single combined report.
                                String info = AppCacheManager.getDeviceInfo() + "\n\n";
                                info += BaseUtils.getAppInfo(getActivity());
                                BaseUtils.copyToClipboard(getActivity(), info, true);
                            }

                            @Override
                            public void onCollectList() {
                                // Both list pages are remote HTML under Urls.URL_TEST, unlike the
                                // assets-based policy and agreement pages.
                                WebHtmlActivity.startHtml(getActivity(), true, "个人信息收集清单", Urls.URL_TEST + "/privacy_policy/personal_info_list_wenanzhushou.html");
                            }

                            @Override
                            public void onShareList() {
                                WebHtmlActivity.startHtml(getActivity(), true, "第三方信息数据共享", Urls.URL_TEST + "/privacy_policy/info_share_wenanzhushou.html");
                            }
                        };
                    }
                })).commit();
    }

    /**
     * Reads versionName for this package from PackageManager, with flags 0 since only basic
     * package info is needed.
     */
    public final String getVersionName() {
        // Starts as the empty string so the method still returns a value if the lookup throws.
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }
}
