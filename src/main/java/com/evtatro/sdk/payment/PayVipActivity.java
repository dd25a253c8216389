/*
 * Runs a VIP purchase screen: it loads a plan list, lets the user pick a plan and payment channel,
 * starts a payment and reacts to its outcome. onCreate wires the views and picks the channel, then
 * initData gets a ViPConfigVO from the "vip_config" switch value or, failing that, from mUrl or
 * the raw config; loadData then fills ViPAdapter on the UI thread. onClick passes the selected
 * item either to the static sPayCallback or to doPay, which routes to AliPayHelper or WxPayHelper.
 * Payment results come back as bus messages to receivePayMsg and are handled by processUIMessage,
 * which drives the progress dialog and result dialogs. mCurPos and mCurViPItem are shared between
 * the adapter, loadData and onClick.
 */
package com.evtatro.sdk.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ui.WebHtmlActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.app.ui.FeedbackUIV2;
import com.normedex.sdk.ui.BaseHandlerAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.sdk.utils.XMBEventUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.ResUtils;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.AliPayHelper;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.WxPayHelper;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.PayEnvUtils;
import com.xml.engineeringcamera.DeviceInfo;
import com.blankj.utilcode.util.ObjectUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayBusUtils;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.utils.UserIDUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.vo.PayDlgVO;
import com.evtatro.sdk.payment.vo.UserLoginVO;
import com.evtatro.sdk.payment.vo.ViPConfigVO;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PayVipActivity extends BaseHandlerAppCompatActivity implements View.OnClickListener {
    private static final String TAG = PayVipActivity.class.getSimpleName();
    private LoadingDialog mProgressDialog;

    //整合大会员的ID
    public static String getCombinedIDV2() {
        // Prefers the cached combined ID and otherwise builds one from xmb_app_id, falling back to
        // app_id. Java evaluates both arguments first, so buildCombinedId runs even when a cached
        // ID exists.
        return StringUtils.firstNotEmpty(AppCacheManager.getCombinedId(),
                AppCacheManager.buildCombinedId(StringUtils.firstNotEmpty(AdSwitchUtils.Vs.xmb_app_id.value, AdSwitchUtils.Vs.app_id.value)));
    }


    public ImageView imgZfbPay, imgWxPay;
    public LinearLayout llZfbPay, llWxPay;
    /**
     * Payment channel: 0 routes doPay to AliPayHelper and any other value routes it to
     * WxPayHelper.
     */
    public int payMode = 0;

    public EditText etContactPhone;
    public TextView tvPrice, tvbtnPay, tvbuyAgreement;
    public TextView tvNotice, tvBuyVipPs;
    public LinearLayout pBottom, loading, llRoot, llNotice, llPayModeTag;
    public RecyclerView rvVipList;
    public String mUrl;
    public ViPConfigVO mViPConfigVO;
    public ViPAdapter mAdapter;
    public ViPConfigVO.ViPItem mCurViPItem;
    /**
     * mCurPos indexes the adapter's data and marks the highlighted plan. mNoticeGapSecond is the
     * notice refresh period in seconds.
     */
    public int mCurPos = 0, mNoticeGapSecond = 5;
    /**
     * Static, so it is shared by every instance. It is set by start and cleared in onDestroy, and
     * when it is non-null onClick hands payment to it instead of doPay.
     */
    public static IPayCallback sPayCallback = null;

    /**
     * 打开
     *
     * @param context
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * 打开
     *
     * @param context
     * @param title
     */
    public static void start(Context context, String title) {
        start(context, title, null);
    }

    /**
     * 打开
     *
     * @param context
     * @param title
     */
    public static void start(Context context, String title, IPayCallback callback) {
        Intent i = new Intent(context, PayVipActivity.class);
        i.putExtra("title", title);
        // The callback is stored statically rather than in the Intent, so it must be set before
        // the activity is created and read from there.
        sPayCallback = callback;
        BaseUtils.startIntent(context, i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpay_activity_buy_vip);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //设置返回键
        setDisplayHomeAsUpEnabled(true);
        tvNotice = findViewById(R.id.tvNotice);
        rvVipList = findViewById(R.id.rvVipList);
        etContactPhone = findViewById(R.id.etContactPhone);
        tvPrice = findViewById(R.id.tvPrice);
        tvbtnPay = findViewById(R.id.tvbtnPay);
        pBottom = findViewById(R.id.pBottom);
        loading = findViewById(R.id.ll_load);
        llRoot = findViewById(R.id.ll_root);
        llNotice = findViewById(R.id.ll_notice);
        tvBuyVipPs = findViewById(R.id.tv_buy_vip_ps);
        tvbuyAgreement = findViewById(R.id.tv_buy_agreement);
        tvbtnPay.setOnClickListener(this);
        tvbuyAgreement.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        } else {
            setTitle(getString(R.string.xpay_buy_vip_def_title));
        }

        mUrl = getResources().getString(R.string.vip_config_url);
        try {
            // An empty resource string falls back to "5". Only a missing resource is caught here.
            this.mNoticeGapSecond = Integer.parseInt(StringUtils.firstNotEmpty(ResUtils.getString(getActivity(), Integer.valueOf(R.string.notice_gap_second)), "5"));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Keeps the gap within 1..36000 seconds, so 0 or -3 become 5 and 36000 stays. At the cap,
        // startNotice's delay is 36,000,000 ms, well inside int range.
        if ((mNoticeGapSecond <= 0) || (mNoticeGapSecond > 36000)) {
            this.mNoticeGapSecond = 5;
        }
        loading.setVisibility(View.VISIBLE);
        llRoot.setVisibility(View.VISIBLE);
        llNotice.setVisibility(View.GONE);
        // The adapter starts empty and must exist before initData, because loadData fills
        // mAdapter's list.
        mAdapter = new ViPAdapter(R.layout.xpay_item_buy_vip, null);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVipList.setLayoutManager(layoutManager);
        rvVipList.setAdapter(mAdapter);
        llZfbPay = findViewById(R.id.ll_zfb_pay);
        llWxPay = findViewById(R.id.ll_wx_pay);
        imgZfbPay = findViewById(R.id.img_zfb_pay);
        imgWxPay = findViewById(R.id.img_wx_pay);
        llZfbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMode = 0;
                imgZfbPay.setImageResource(R.drawable.xpay_pay_ic_checked);
                imgWxPay.setImageResource(R.drawable.xpay_pay_ic_unchecked);
            }
        });
        llWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMode = 1;
                imgZfbPay.setImageResource(R.drawable.xpay_pay_ic_unchecked);
                imgWxPay.setImageResource(R.drawable.xpay_pay_ic_checked);
            }
        });
        // The WeChat row appears only when WeChat is available and supported and its switch flag
        // is on.
        if (PayEnvUtils.isWxAvailable() && PayEnvUtils.isWxSupported() && AdSwitchUtils.Sws.Wx.flag) {
            llWxPay.setVisibility(View.VISIBLE);
        } else {
            llWxPay.setVisibility(View.GONE);
        }

        // The Alipay row is hidden only when its switch is off and the WeChat row is visible, so
        // at least one row is always shown.
        if (!AdSwitchUtils.Sws.Zfb.flag && llWxPay.getVisibility() != View.GONE) {
            llZfbPay.setVisibility(View.GONE);
        } else {
            llZfbPay.setVisibility(View.VISIBLE);
        }

        try {
            // The configured default channel overrides the field. A non-numeric value leaves
            // payMode at its field default of 0.
            payMode = Integer.parseInt(AdSwitchUtils.Vs.pay_mode.value);
        } catch (Exception e) {
            if (Spu.isPositiveDefault(TAG)) {
                Logger.w(TAG, e.toString());
            }
        }
        // Channel 1 is kept only if the WeChat row is visible. Any other value, such as 2, or a
        // hidden WeChat row, falls back to 0 and ticks the Alipay icon.
        if (payMode == 1 && llWxPay.getVisibility() == View.VISIBLE) {
            payMode = 1;
            imgZfbPay.setImageResource(R.drawable.xpay_pay_ic_unchecked);
            imgWxPay.setImageResource(R.drawable.xpay_pay_ic_checked);
        } else {
            payMode = 0;
            imgZfbPay.setImageResource(R.drawable.xpay_pay_ic_checked);
            imgWxPay.setImageResource(R.drawable.xpay_pay_ic_unchecked);
        }

        llPayModeTag = findViewById(R.id.ll_pay_mode_tag);
        llPayModeTag.setVisibility(BaseUtils.isLargeFont(this) ? View.GONE : View.VISIBLE);

        // Registration follows initData. Result messages arrive through receivePayMsg once
        // BusUtils.register has run.
        initData();
        BusUtils.register(this);

        //usrID相关数据
        String currentUsrID = UserLoginDb.getUserID();
        if (StringUtils.isEmpty(currentUsrID)) {
            // With no stored user ID, today's date in yyyyMMdd form is shown in brackets instead.
            currentUsrID = DateUtils.formatNow("yyyyMMdd");
        }
        tvUserID = findViewById(R.id.tvUserID);
        tvUserID.setText(String.format("[%s]", currentUsrID));
        tvUserID.setVisibility(View.VISIBLE);

        // Pre-fills the contact field by running the stored user name through
        // UserIDUtils.getStarTel.
        etContactPhone.setText(UserIDUtils.getStarTel(UserLoginDb.getUserName("")));
    }

    public TextView tvUserID;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static callback so a later start without a callback falls back to doPay.
        sPayCallback = null;
        BusUtils.unregister(this);
    }

    public void initData() {
        // The switch-supplied config takes priority; the network load runs only when it is absent
        // or fails to parse.
        ViPConfigVO vipConfigVO = loadVIPConfigFromMTA();
        if (vipConfigVO != null) {
            loadData(vipConfigVO);
        } else {
            loadVIPConfigFromJsonURL();
        }
    }

    /**
     * Hides the loading, list and notice panels before showing the failure dialog. It is posted to
     * the UI thread because network callbacks may call it.
     */
    public void popErrorTip() {
        if (getActivity() != null) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loading.setVisibility(View.GONE);
                    llRoot.setVisibility(View.GONE);
                    llNotice.setVisibility(View.GONE);
                    errorTipDlg(getActivity());
                }
            });
        }
    }

    public void loadData(ViPConfigVO vipConfigVO) {
        // A null config resets the selection and shows the error dialog instead of an empty list.
        if (getActivity() == null || vipConfigVO == null) {
            mCurPos = 0;
            popErrorTip();
            return;
        }
        // The work is posted to the UI thread because loadData is also called from PayWebAPI
        // callbacks.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViPConfigVO = vipConfigVO;
                List<ViPConfigVO.ViPItem> viPs = mViPConfigVO.getVips();
                mCurPos = vipConfigVO.getDef_vip_index();
                String announcements = vipConfigVO.getAnnouncements();
                if (StringUtils.isNotEmpty(announcements)) {
                    tvBuyVipPs.setText(announcements);
                }
                boolean pubNoticeSwitch = mViPConfigVO.isNoticeSwitch();
                mAdapter.getData().clear();
                if (viPs != null && !viPs.isEmpty()) {
                    mAdapter.getData().addAll(viPs);
                    // Clamps an out-of-range default index: with 3 plans, an index of 5 or -1
                    // becomes 0.
                    mCurPos = mCurPos < 0 || mCurPos >= viPs.size() ? 0 : mCurPos;
                    mCurViPItem = viPs.get(mCurPos);
                    mAdapter.notifyDataSetChanged();
                    loading.setVisibility(View.GONE);
                    rvVipList.setVisibility(View.VISIBLE);
                    llRoot.setVisibility(View.VISIBLE);
                    if (pubNoticeSwitch) {
                        // Message 1024 makes processUIMessage call startNotice, which then
                        // reschedules itself every mNoticeGapSecond seconds.
                        PayVipActivity.this.postUIMessage(1024);
                        llNotice.setVisibility(View.VISIBLE);
                    } else {
                        llNotice.setVisibility(View.GONE);
                    }
                } else {
                    // A config whose plan list is null or empty is treated as a load failure.
                    mCurPos = 0;
                    popErrorTip();
                }
            }
        });
    }

    /**
     * Binds each plan row and keeps selection state in the enclosing mCurPos and mCurViPItem.
     */
    public class ViPAdapter extends BaseQuickAdapter<ViPConfigVO.ViPItem, BaseViewHolder> {

        public ViPAdapter(@LayoutRes int layoutResId, @Nullable List<ViPConfigVO.ViPItem> data) {
            super(layoutResId, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(BaseViewHolder holder, final ViPConfigVO.ViPItem item) {
            // The position is looked up from the item on each bind, so the highlight follows
            // mCurPos after every notifyDataSetChanged.
            final int pos = getItemPosition(item);
            TextView tvVipTypeName = holder.getView(R.id.tv_vip_type_name);
            TextView tvVipTypeOldPrice = holder.getView(R.id.tv_vip_type_old_price);
            TextView tvVipPrice = holder.getView(R.id.tv_vip_type_price);
            TextView tvVipGroupDesc = holder.getView(R.id.tv_vip_group_desc);
            RadioButton rbVipTypeItem = holder.getView(R.id.rb_vip_type_item);
            RadioButton rbVipTypeItemPress = holder.getView(R.id.rb_vip_type_item_press);
            View llVipItem = holder.getView(R.id.ll_vip_item);
            View vDashLine = holder.getView(R.id.group_desc_divider);
            // The currency prefix is rebuilt from an HTML entity on every bind and is also used
            // for the bottom price label.
            String MONEY_FLAG = Html.fromHtml(" &yen ").toString();
            tvVipTypeName.setText(item.getName());
            // The old price is drawn with a strike-through.
            tvVipTypeOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvVipTypeOldPrice.setText(MONEY_FLAG + item.getOldPrice());
            tvVipPrice.setText(MONEY_FLAG + item.getCurPirce());
            tvVipGroupDesc.setText(item.getDescription());
            ColorStateList colorStateList = getResources().getColorStateList(R.color.pay_color_vip_text);
            // The selected row gets the pressed colours, background, divider and radio button, and
            // also writes its price into the bottom tvPrice.
            if (pos == mCurPos) {
                colorStateList = getResources().getColorStateList(R.color.pay_color_vip_text_press);
                llVipItem.setBackgroundResource(R.drawable.xpay_pay_bg_vip_group_press);
                vDashLine.setBackgroundResource(R.drawable.xpay_pay_dash_line_press);
                tvPrice.setText(MONEY_FLAG + item.getCurPirce());
                rbVipTypeItem.setVisibility(View.GONE);
                rbVipTypeItemPress.setVisibility(View.VISIBLE);
            } else {
                llVipItem.setBackgroundResource(R.drawable.xpay_pay_bg_vip_group);
                vDashLine.setBackgroundResource(R.drawable.xpay_pay_dash_line_normal);
                rbVipTypeItem.setVisibility(View.VISIBLE);
                rbVipTypeItemPress.setVisibility(View.GONE);
            }
            tvVipTypeName.setTextColor(colorStateList);
            tvVipTypeOldPrice.setTextColor(colorStateList);
            tvVipPrice.setTextColor(colorStateList);
            tvVipGroupDesc.setTextColor(colorStateList);
            // Tapping a row updates the shared selection and redraws every row, so the old
            // highlight clears and the new one appears.
            llVipItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurPos = pos;
                    mCurViPItem = item;
                    tvPrice.setText(MONEY_FLAG + item.getCurPirce());
                    ViPAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }


    private void loadVIPConfigFromJsonURL() {
        // On failure the raw config is used only if it has at least one plan, otherwise the error
        // dialog shows. On success a null body is replaced by the raw config before loadData.
        PayWebAPI.loadViPConfig(mUrl, new PayWebApiCallback<ViPConfigVO>() {
            @Override
            public void onFailure(Call call, Exception e) {
                ViPConfigVO vipConfigVO = ViPConfigVO.getRawViPConfig();
                if (vipConfigVO != null && vipConfigVO.getVips() != null && vipConfigVO.getVips().size() > 0) {
                    //本地缓存
                    loadData(vipConfigVO);
                } else {
                    //提示错误
                    popErrorTip();
                }
            }

            @Override
            public void onResponse(ViPConfigVO vipConfigVO, Call call, Response response) {
                vipConfigVO = vipConfigVO == null ? ViPConfigVO.getRawViPConfig() : vipConfigVO;
                loadData(vipConfigVO);
            }
        });
    }

    //从开关配置中读取VIP配置
    private ViPConfigVO loadVIPConfigFromMTA() {
        try {
            // Reads the "vip_config" switch value. An empty value, or any exception from parsing,
            // returns null, which sends initData to the network path.
            String rawVIPJson = AdSwitchUtils.getInstance(AppContext.getContext()).getRawValue("vip_config");
            if (!ObjectUtils.isEmpty(rawVIPJson)) {
                Gson gson = new Gson();
                return gson.fromJson(rawVIPJson, new TypeToken<ViPConfigVO>() {
                }.getType());
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Drops the cache entry stored under "ViPConfigVO". Errors are only printed.
     */
    public static void removeViPConfigVOCache() {
        try {
            AppCacheManager.removeCache("ViPConfigVO");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误提示
     *
     * @param act
     */
    public void errorTipDlg(Activity act) {
        DialogUtils.showDialog(act, "数据初始化失败", "请确认网络畅通后重启应用再试", "关闭");
    }

    /**
     * 检查订单
     *
     * @param act
     */
    public void checkOrderDlg(Activity act, String errMsg) {
        // DialogUtils.showDialog receives the error text, or "未知原因" when errMsg is empty. Its
        // cancel() restarts the launcher UI and its sure() opens the feedback screen.
        DialogUtils.showDialog(act, "检查订单", "检查订单异常，服务器开小差啦~如果你已经付款成功，重进APP看看VIP是否生效，如果未开通成功，请联系我们的客服。失败原因:" + (StringUtils.isEmpty(errMsg) ? "未知原因" : errMsg), "联系客服", "立即重进APP", new DialogUtils.OnSureListener() {
            @Override
            public void cancel() {
                PayUtils.reStartLauncherUI(act);
            }

            @Override
            public void sure() {
                FeedbackUIV2.start(act);
            }
        });
    }

    /**
     * 错误订单弹框
     *
     * @param act
     */
    public void errorOrderDlg(Activity act) {
        // Here cancel() opens the wireless settings and sure() opens the feedback screen.
        DialogUtils.showDialog(act, "生成订单", "生成支付订单异常，请检查网络后再试或咨询客服", "咨询客服", "前往检查网络", new DialogUtils.OnSureListener() {
            @Override
            public void cancel() {
                NetworkUtils.openWirelessSettings();
            }

            @Override
            public void sure() {
                FeedbackUIV2.start(act);
            }
        });
    }

    /**
     * 支付成功提示
     *
     * @param act
     */
    public void paySuccessDlg(final Activity act) {
        // The dialog is non-cancelable, and confirming restarts the app's launcher UI.
        PayDlgVO vo = new PayDlgVO(ResUtils.getString(act, Integer.valueOf(R.string.pay_suc_dlg_title)), ResUtils.getString(act, Integer.valueOf(R.string.pay_suc_dlg_msg)), ResUtils.getString(act, Integer.valueOf(R.string.pay_suc_dlg_confirm)));
        vo.setCancel(false);
        PayDlgActivity.start(act, vo, new IPayDlgDefCallback() {
            @Override
            public void sure() {
                //重启APP的默认启动页
                PayUtils.reStartLauncherUI(act);
            }
        });
    }

    public void paySuccessBackDlg(final Activity act) {
        PayDlgVO vo = new PayDlgVO(ResUtils.getString(act, Integer.valueOf(R.string.pay_suc_dlg_back_title)), ResUtils.getString(act, Integer.valueOf(R.string.pay_suc_dlg_back_msg)), ResUtils.getString(act, Integer.valueOf(R.string.pay_suc_dlg_back)));
        vo.setCancel(false);
        // Non-cancelable success dialog with no callback. It is used on the 1401 success message
        // just before this activity finishes.
        PayDlgActivity.start(act, vo, null);
    }

    /**
     * 使用更好的UI显示VIP详情
     *
     * @param act
     */
    public static void popViPInfoDlg(final Activity act) {
        popViPInfoDlg(act, OrderBeanV2.getOrderBean());
    }

    /**
     * 使用更好的UI显示VIP详情
     *
     * @param act
     */
    public static void popViPInfoDlg(final Activity act, OrderBeanV2 order) {
        // Does nothing when either the activity or the order is null.
        if (act == null || order == null) {
            return;
        }
        vipInfoDlg(act, order);
    }

    public static void vipInfoDlg(final Activity act, OrderBeanV2 order) {
        // The expiry shown comes from OrderBeanV2.getTotalDeadtime(), formatted as yyyy/MM/dd
        // HH:mm.
        PayDlgVO vo = new PayDlgVO("欢迎您，尊贵的VIP会员", "您当前可以尽情享受VIP专属特权，会员有效期至：" + DateUtils.format(OrderBeanV2.getTotalDeadtime(), "yyyy/MM/dd HH:mm"), "返回上级");
        vo.setCancel(false);
        PayDlgActivity.start(act, vo);
    }

    /**
     * 付款
     *
     * @param act
     * @param orderNo
     * @param reqDate
     * @param price
     * @param validDate
     */
    public void doPay(Activity act, String orderNo, String reqDate, String price, String validDate, String userID) {
        // Only payMode 0 goes to Alipay; every other value goes to WeChat.
        if (payMode == 0) {
            doZfbPay(act, orderNo, reqDate, price, validDate, userID);
        } else {
            doWxPay(act, orderNo, reqDate, price, validDate, userID);
        }
    }

    public void doWxPay(Activity act, String orderNo, String reqDate, String price, String validDate, String userID) {
        if (act != null) {
            // The WeChat app ID and key are read from the switch values at each call. orderNo is
            // passed twice, as in doZfbPay.
            String WxPayAppID = AdSwitchUtils.Vs.weixin_appid.value;
            String WxPaySysKey = AdSwitchUtils.Vs.weixinpay_sys_key.value;
            new WxPayHelper(ResUtils.getString(act, R.string.xmb_app_id), ResUtils.getString(act, R.string.ALIPAY_APP_ID), act, null).pay(getCombinedIDV2(), orderNo, orderNo, reqDate, price, validDate, userID, WxPayAppID, WxPaySysKey);
        } else {
            // With no activity, no payment starts; the user gets a toast and an error is logged.
            ToastUtils.showLong("系统初始化异常，请检查网络后重启APP再试");
            Logger.e(TAG, "系统初始化异常，请检查网络后重启APP再试");
        }
    }

    public void doZfbPay(Activity act, String orderNo, String reqDate, String price, String validDate, String userID) {
        if (act != null) {
            // Both helpers are built from the xmb_app_id and ALIPAY_APP_ID strings and get the
            // combined ID as their first pay argument.
            new AliPayHelper(ResUtils.getString(act, R.string.xmb_app_id), ResUtils.getString(act, R.string.ALIPAY_APP_ID), act, null).pay(getCombinedIDV2(), orderNo, orderNo, reqDate, price, validDate, userID);
        } else {
            ToastUtils.showLong("系统初始化异常，请检查网络后重启APP再试");
            Logger.e(TAG, "系统初始化异常，请检查网络后重启APP再试");
        }
    }

    @Override
    public void processUIMessage(Message message) {
        super.processUIMessage(message);
        int what = message.what;
        // 1024 starts the notice loop. 2044, 1102, 1202, 1402 and 1403 post 2002 first to close
        // the progress dialog, then report the error, order failure, order-check failure with its
        // message in obj, or cancellation.
        if (what == 1024) {
            startNotice();
        } else if (what == 2044) {
            postUIMessage(2002);
            ToastUtils.showLong("网络异常，检查网络状态并重试！");
        } else if (what == 1102) {
            postUIMessage(2002);
            errorOrderDlg(this);
        } else if (what == 1202) {
            postUIMessage(2002);
            errorOrderDlg(this);
        } else if (what == 1401) {
            //关闭等待进度条
            postUIMessage(2002);

            //上报支付成功事件
            XMBEventUtils.reportSimpleEvent(XMBEventUtils.EventType.pay_success);

            //支付成功提示
            OrderBeanV2.updateOrderBean();
            // On success (1401) the order state is refreshed and the success dialog is started
            // before this activity finishes, so the dialog stays above the screen underneath.
            paySuccessBackDlg(this);
            finish();
        } else if (what == 1402) {
            //关闭等待进度条
            postUIMessage(2002);
            String errMsg = (String) message.obj;
            checkOrderDlg(this, errMsg);
        } else if (what == 1403) {
            //关闭等待进度条
            postUIMessage(2002);
            ToastUtils.showLong("支付取消！");
        } else if (what == 2001) {
            //显示进度条
            try {
                // 2001 creates the progress dialog lazily, reuses it, and shows the text carried
                // in obj. 2002 dismisses it if it exists.
                if (mProgressDialog == null) {
                    mProgressDialog = new LoadingDialog(this, "正在努力加载中...");
                }
                mProgressDialog.setMessage(message.obj);
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 2002) {
            //关闭等待进度条
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
        if (Spu.isPositiveDefault(TAG))
            Logger.d(TAG, "processUIMessage-->" + message);
    }

    @Keep
    public void receivePayMsg(PayBusUtils.Msg msg) {
        if (msg == null) return;
        // Forwards the bus message's fields to the UI handler so processUIMessage handles them on
        // the UI thread.
        postUIMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
    }

    public void startNotice() {
        String noticeText = UserIDUtils.getViPNoticeV2(this.mViPConfigVO);
        if (Spu.isPositiveDefault(TAG))
            Logger.d(TAG, "startNotice-->" + noticeText);
        tvNotice.setText(noticeText);
        // Reschedules itself through safeHandler. With the default 5 seconds, the text refreshes
        // every 5000 ms, and each 1024 message starts its own chain.
        safeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startNotice();
            }
        }, mNoticeGapSecond * 1000);
    }

    public String getContactInfo(ViPConfigVO.ViPItem viPItem) {
        String info = null;
        if (viPItem != null) {
            info = viPItem.getUserContact();
        }
        // Appends "/" and the device phone number to the item's contact. If the lookup throws,
        // only the item's contact is returned.
        try {
            String phoneNumber = DeviceInfo.getInstance(this).getPhoneNumber();
            info = info + "/" + phoneNumber;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @SuppressLint("SimpleDateFormat")
    public String buildDeadTime(int vipDays) {
        // Starts from the network time given by PayUtils.getCurNetDate rather than the device
        // clock.
        Date netDate = PayUtils.getCurNetDate();
        String deadTime;
        Calendar instance = Calendar.getInstance();
        instance.setTime(netDate);
        // Calendar carries overflow into later months, so adding 10 days to the 25th of a 30-day
        // month gives the 5th of the next month.
        instance.add(Calendar.DAY_OF_MONTH, vipDays);
        Date time = instance.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        deadTime = simpleDateFormat.format(time);
        return deadTime;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvbtnPay) {
            // Paying needs a selected plan, which exists only after loadData has succeeded.
            if (mCurViPItem == null) {
                return;
            }
            String contact = etContactPhone.getText().toString().trim();
            if (StringUtils.isNotEmpty(contact)) {
                // The trimmed contact is stored on the plan item, so getContactInfo later reads
                // the entered value.
                mCurViPItem.setUserContact(contact);
                // The title prefers the item's Alipay remark and falls back to its name. The price
                // is turned into a string by concatenation.
                String title = StringUtils.firstNotEmpty(mCurViPItem.getZfbRemark(), mCurViPItem.getName());
                String price = "" + mCurViPItem.getCurPirce();
                String deadTime = buildDeadTime(mCurViPItem.getVipDays());
                if (sPayCallback != null) {
                    // When a callback was given to start, it receives the title, price and
                    // deadline strings, the plan, the stored login record and this activity.
                    // Otherwise doPay runs directly with the contact info and user ID.
                    sPayCallback.onPay(title, price, deadTime, mCurViPItem, UserLoginDb.get(), this);
                } else {
                    doPay(getActivity(), title, price, deadTime, getContactInfo(mCurViPItem), UserLoginDb.getUserID());
                }
            } else {
                BaseUtils.showToast(getActivity(), "联系方式不能为空");
            }
        } else if (i == R.id.tv_buy_agreement && mViPConfigVO != null) {
            WebHtmlActivity.startUrl(getActivity(), "购买协议", mViPConfigVO.getBuy_agreement_url());
        }
    }

    public IPayCallback getDefPayCallback(Activity act) {
        // Returns null for a null activity. Otherwise the callback is bound to act for every later
        // payment it starts.
        if (act == null) {
            return null;
        }
        IPayCallback callback = new IPayCallback() {
            @Override
            public void onPay(String orderNo, String reqDate, String price, ViPConfigVO.ViPItem viPItem, UserLoginVO loginVO, Object payObj) {
                String userID = null;
                if (loginVO != null) {
                    // The login ID becomes a string. With no login record, userID stays null and
                    // is passed on as is.
                    userID = "" + loginVO.getId();
                }
                doPay(act, orderNo, reqDate, price, getContactInfo(viPItem), userID);
            }
        };
        return callback;
    }
}
