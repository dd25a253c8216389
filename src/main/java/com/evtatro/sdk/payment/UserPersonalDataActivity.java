/*
 * Shows the signed-in user's account screen: masked user name, VIP status and expiry, rows for
 * changing the password, signing out, deleting the account and buying VIP, a help menu, and an
 * optional pull-to-refresh list of orders. start() packs a title and a show-orders flag into the
 * Intent, and onCreate reads them back. onCreate binds the views, sends every tap to onClick, and
 * decides whether the order panel and its refresh listener are installed. refreshMimeInfo repaints
 * the status header on create and on every resume. A pull calls loadData, which queries orders
 * through PayWebAPI, replaces sucOrderBeans on the UI thread and calls fillData to stop the
 * spinner and rebind the adapter; the adapter labels and colours each order from its length in
 * days.
 */
package com.evtatro.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsavia.mta.util.ResultBean;
import com.xml.engineeringcamera.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.CryptoCodec;
import com.kongzue.dialogxmaterialyou.style.MaterialYouStyle;
import com.kongzue.dialogx.style.KongzueStyle;
import com.xml.engineeringcamera.StringUtils;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.style.MIUIStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.blankj.utilcode.util.ClipboardUtils;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.xml.engineeringcamera.DialogUtils;
import com.kongzue.dialogx.style.IOSStyle;
import com.xml.engineeringcamera.NetworkUtil;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class UserPersonalDataActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private static final String TAG = UserPersonalDataActivity.class.getSimpleName();
    public ImageView ivUserHelp;
    public ImageView ivUserViPIcon;
    public TextView tvUserName;
    public TextView tvUserTip;
    public ImageView ivLogoffIcon;
    public TextView tvLogoffTitle;
    public RelativeLayout rlLogout;
    public TextView tvLogout;
    public RelativeLayout rlLogoff;
    public ImageView ivModfiyPwdIcon;
    public TextView tvModfiyPwdTitle;
    public RelativeLayout rlModfiyPwd;
    public LinearLayout llUserInfo;
    public TextView tvOrderTitle;
    public RecyclerView rvOrderInfo;
    public OrdersAdapter ordersAdapter;
    public SmartRefreshLayout refreshLayout;

    public LinearLayout llOrderDetails;
    public RelativeLayout rlBuyViP;
    /**
     * Order list shared by the header title and the adapter. It stays null until the order panel
     * is enabled, and loadData resets it to null before applying each response; the adapter treats
     * null as zero rows.
     */
    private ArrayList<OrderBeanV2> sucOrderBeans;
    /**
     * Written from the "is_show_order" extra in onCreate and read only there, to decide whether
     * the order panel starts visible.
     */
    private static boolean mIsShowOrder;
    /**
     * Passes a null title, so onCreate falls back to the default title resource, and false for the
     * order flag, so the panel stays hidden unless the build is a debug one.
     */
    public static void start(Activity activity) {
        start(activity, null, false);
    }

    public static void start(Activity activity, String title) {
        start(activity, title, false);
    }

    /**
     * The extra keys "title" and "is_show_order" must match the keys onCreate reads, or the values
     * are silently lost and the defaults apply.
     */
    public static void start(Activity activity, String title, boolean is_show_order) {
        Intent intent = new Intent(activity, UserPersonalDataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("is_show_order", is_show_order);
        BaseUtils.startIntent(activity, intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_activity_personal_data);
        setDisplayHomeAsUpEnabled(true);
        ivUserHelp = findViewById(R.id.ivUserHelp);
        ivUserViPIcon = findViewById(R.id.ivUserViPIcon);
        tvUserName = findViewById(R.id.tvUserName);
        BaseUtils.setDebugMenu(tvUserName);
        tvUserTip = findViewById(R.id.tvUserTip);
        ivLogoffIcon = findViewById(R.id.ivLogoffIcon);
        tvLogoffTitle = findViewById(R.id.tvLogoffTitle);
        rlLogout = findViewById(R.id.rlLogout);
        tvLogout = findViewById(R.id.tv_logout);
        // Paint.setFlags replaces every paint flag, anti-alias included, so anti-aliasing is
        // switched back on in the next line.
        tvLogout.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   // 下划线
        tvLogout.getPaint().setAntiAlias(true); // 抗锯齿

        rlLogoff = findViewById(R.id.rlLogoff);
        ivModfiyPwdIcon = findViewById(R.id.ivModfiyPwdIcon);
        tvModfiyPwdTitle = findViewById(R.id.tvModfiyPwdTitle);
        rlModfiyPwd = findViewById(R.id.rlModfiyPwd);
        llUserInfo = findViewById(R.id.llUserInfo);
        tvOrderTitle = findViewById(R.id.tvOrderTitle);
        rvOrderInfo = findViewById(R.id.rvOrderInfo);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this));
        llOrderDetails = findViewById(R.id.llOrderDetails);
        rlBuyViP = findViewById(R.id.rlBuyViP);

        // Each of these views sends its tap to onClick, which picks the action by view id.
        // rlLogout and tvLogout lead to the same account-deletion screen.
        rlModfiyPwd.setOnClickListener(this);
        rlLogoff.setOnClickListener(this);
        rlLogout.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        rlBuyViP.setOnClickListener(this);
        ivUserHelp.setOnClickListener(this);

        // An empty or missing title extra falls back to the string resource, so start(activity)
        // still gets a visible title.
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        } else {
            setTitle(R.string.xuser_mine_def_title);
        }

        mIsShowOrder = getIntent().getBooleanExtra("is_show_order", false);
        // The adapter, layout manager and refresh listener are created only in this branch or by
        // the long-press below, so ordersAdapter stays null while the panel is hidden.
        if (mIsShowOrder || BaseUtils.isDebug(this)) {
            llOrderDetails.setVisibility(View.VISIBLE);
            sucOrderBeans = OrderBeanV2.getOrderBeans();
            ordersAdapter = new OrdersAdapter();
            rvOrderInfo.setAdapter(ordersAdapter);
            rvOrderInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
            buildRefresh();
        } else {
            llOrderDetails.setVisibility(View.GONE);
        }


        // A long press on the status line opens the order panel even when the intent hid it. It
        // rebuilds the adapter and refresh listener from the current order list, then repaints the
        // header so the title shows the order count.
        tvUserTip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                llOrderDetails.setVisibility(View.VISIBLE);
                sucOrderBeans = OrderBeanV2.getOrderBeans();
                ordersAdapter = new OrdersAdapter();
                rvOrderInfo.setAdapter(ordersAdapter);
                rvOrderInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
                buildRefresh();
                refreshMimeInfo();
                return true;
            }
        });

        // Shows the same confirm dialog as a tap on this row, but confirming calls logoutToLoginUI
        // rather than logoutToLauncherUI.
        rlLogoff.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 先关闭已有的对话框
                if (sLogoffDlg != null) sLogoffDlg.dismiss();

                sLogoffDlg = DialogUtils.showDialog(getActivity(),
                        getString(R.string.xuser_mine_psk_logoff_title),
                        getString(R.string.xuser_mine_psk_logoff_msg),
                        getString(R.string.xuser_ok_btn_text),
                        getString(R.string.xuser_cancel_btn_text),
                        new DialogUtils.OnSureListener() {
                            @Override
                            public void sure() {
                                UserLoginActivity.logoutToLoginUI();
                            }
                        });
                return true;
            }
        });

        // onResume runs right after onCreate, so on first display the header is painted twice;
        // this call fills it before the first resume.
        refreshMimeInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints on every return to this screen, so status changed elsewhere, for example after
        // buying VIP, shows without a pull to refresh.
        refreshMimeInfo();
    }

    /**
     * Rebuilds the header from local state only: masked name, VIP state and expiry, order-count
     * title, visibility of the buy row and of the change-password row. It makes no network call,
     * so it can run on every resume.
     */
    private void refreshMimeInfo() {
        tvUserName.setText(UserLoginDb.getHideUserName());
        if (OrderBeanV2.hasViP()) {
            // 已开通VIP
            Date dead = OrderBeanV2.getTotalDeadtime();
            Date date = PayUtils.getCurNetDate();

            String hint = "";
            // The millisecond gap divided by 86,400,000 gives whole days, with the fraction
            // dropped. A gap of 2001 days shows the lifetime label. Exactly 2000 days, or 2000.9
            // days (truncated to 2000), shows the formatted expiry date instead.
            if (((dead.getTime() - date.getTime()) / (86400 * 1000)) > 2000) {
                // 剩余超过2000天视为终身会员
                hint = "终身会员";
            } else {
                hint = String.format(getString(R.string.xuser_mine_vip_expiry_date),
                        DateUtils.format(dead, "yyyy/MM/dd HH:mm"));
            }

            tvUserTip.setText(hint);
            ivUserViPIcon.setVisibility(View.VISIBLE);
        } else {
            // 普通用户
            tvUserTip.setText(R.string.xuser_mine_normal_user);
            ivUserViPIcon.setVisibility(View.GONE);
        }

        // Starts with the plain title; when orders exist, the VIP title is formatted with their
        // count, e.g. 3 orders fill its placeholder with 3.
        String title = getString(R.string.xuser_mine_order_info_title_normal);
        if (sucOrderBeans != null && !sucOrderBeans.isEmpty()) {
            // 有订单记录
            title = String.format(getString(R.string.xuser_mine_order_info_title_vip), sucOrderBeans.size());
        }
        tvOrderTitle.setText(title);

        // The buy row is shown only while hasPayNoViP reports true, and is hidden again on the
        // next repaint once that changes.
        rlBuyViP.setVisibility(OrderBeanV2.hasPayNoViP() ? View.VISIBLE : View.GONE);

        // When the stored login name equals the decoded constant, the change-password row is
        // hidden; any other name, including after a switch of account, shows it again on the next
        // repaint.
        if(CryptoCodec.decode("XWpscKr1dzWME1YoI0ym6ntAT3%2FLg%3D%3D").equals(UserLoginDb.getUserName())){
            rlModfiyPwd.setVisibility(View.GONE);
        }else{
            rlModfiyPwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only attaches the pull listener. A second call, as the long-press makes, simply sets the
     * listener again.
     */
    private void buildRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout l) {
                loadData();
            }
        });
    }


    /**
     * Runs after each order response: stops the spinner, makes the adapter re-read sucOrderBeans,
     * and repaints the header so the order-count title matches the new list. Any exception is
     * printed and swallowed, so a failed repaint does not end the screen.
     */
    private void fillData() {
        try {
            refreshLayout.finishRefresh();
            ordersAdapter.notifyDataSetChanged();
            refreshMimeInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds no data of its own. Every call reads the activity's sucOrderBeans, so replacing that
     * list and calling notifyDataSetChanged is all a refresh needs. The private constructor leaves
     * creation to the activity.
     */
    public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrdersViewHold> {

        private OrdersAdapter() {
        }

        @Override
        public int getItemCount() {
            return sucOrderBeans == null ? 0 : sucOrderBeans.size();
        }

        @Override
        public void onBindViewHolder(OrdersViewHold holder, int position) {
            // A null entry is skipped, so that row's views keep whatever they last showed.
            final OrderBeanV2 orderBean = sucOrderBeans.get(position);
            if (orderBean != null) {
                String mType = getViPType(orderBean);
                // The label is padded with one space on each side, and both spans run to
                // mType.length() + 2, which is the whole padded string. A 5-character type gives a
                // 7-character string, and spans 0 to 7 colour the spaces too, so the background
                // forms a padded badge.
                SpannableString title = new SpannableString(String.format(" %s ", mType));
                title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorWhite)), 0, mType.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.setSpan(new BackgroundColorSpan(getResources().getColor(getPayColor(orderBean))), 0, mType.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.tv_title.setText(title);
                // Expiry and order time use the same "yyyy/MM/dd HH:mm" pattern as the header's
                // expiry hint.
                String msg = String.format(getString(R.string.xuser_mine_expiry_date), DateUtils.format(orderBean.getDead_time(), "yyyy/MM/dd HH:mm"));
                holder.tv_des.setText(msg);

                holder.tv_time.setText(DateUtils.format(orderBean.getOrder_time(), "yyyy/MM/dd HH:mm"));
                // A long press on the row icon shows the order's toString in a dialog with only a
                // close button.
                holder.iv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        DialogUtils.showDialog(getActivity(),
                                getString(R.string.xuser_mine_check_order_info_title_normal), orderBean.toString(),
                                getString(R.string.xuser_close_btn_text));
                        return true;
                    }
                });
            }
        }

        @Override
        public OrdersViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // passed only so the item layout's params are resolved.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.xuser_person_list_item, parent, false);
            return new OrdersViewHold(v);
        }

        public class OrdersViewHold extends RecyclerView.ViewHolder {

            public View rootView;
            public TextView tv_title;
            public TextView tv_des;
            public TextView tv_time;
            public ImageView iv;

            public OrdersViewHold(View view) {
                super(view);
                this.rootView = view;
                this.tv_title = view.findViewById(R.id.tv_title);
                // The description text is bound to the view with id tv_tel in the item layout.
                this.tv_des = view.findViewById(R.id.tv_tel);
                this.tv_time = view.findViewById(R.id.tv_time);
                this.iv = view.findViewById(R.id.iv_icon);
            }
        }
    }

    /**
     * Holds the last logoff confirm dialog, so both the tap and the long-press paths dismiss it
     * before opening a new one. That keeps at most one such dialog open.
     */
    private MessageDialog sLogoffDlg;

    /**
     * Defaults to a text size of 12 px (Paint sizes are pixels), the black colour resource and
     * bold type.
     */
    public Bitmap generateTextImage(String text) {
        int textSize = 12;
        int textColor = getResources().getColor(R.color.black);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        return generateTextImage(text, textSize, textColor, typeface);
    }

    // 生成文本图像
    public Bitmap generateTextImage(String text, int textSize, int textColor, Typeface typeface) {

        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setAntiAlias(true);
        float baseX = 0;
        // Example: ascent -11 and descent 3 give baseY 11 and height 14, so glyphs drawn at y = 11
        // fit from the top edge down to the bitmap bottom.
        float baseY = -paint.ascent(); // ascent 在Baseline之上至字符最高处的位置，是一个负值，所以取反
        float width = paint.measureText(text);
        float height = baseY + paint.descent(); // descent 在Baseline之下至字符最下方的位置
        // A measured width of 40.3 becomes 40 and 40.6 becomes 41. Empty text measures to width 0,
        // and createBitmap throws on a zero width, so the text must not be empty.
        Bitmap bitmap = Bitmap.createBitmap((int) (width + 0.5f), (int) (height + 0.5f), Bitmap.Config.ARGB_8888); // 宽高四舍五入取整
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, baseX, baseY, paint);

        return bitmap;
    }

    /**
     * Picks the action by the tapped view's id. Ids not listed here do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlLogoff) {
            // 先关闭已有的对话框
            if (sLogoffDlg != null) sLogoffDlg.dismiss();

            sLogoffDlg = DialogUtils.showDialog(getActivity(),
                    getString(R.string.xuser_mine_psk_logoff_title),
                    getString(R.string.xuser_mine_psk_logoff_msg),
                    getString(R.string.xuser_ok_btn_text),
                    getString(R.string.xuser_cancel_btn_text),
                    new DialogUtils.OnSureListener() {
                        @Override
                        public void sure() {
                            // Confirming a tap-triggered logoff goes to the launcher screen,
                            // unlike the long-press path, which goes to the login screen.
                            UserLoginActivity.logoutToLauncherUI(UserPersonalDataActivity.this.getActivity());
                        }
                    });
        } else if (id == R.id.rlModfiyPwd) {
            BaseUtils.launchActivity(UserUpdatePskActivity.class);
        } else if (id == R.id.rlBuyViP) {
            PayUtils.gotoBuyViPUIV1(this);
        } else if (id == R.id.rlLogout || id == R.id.tv_logout) {
            // 注销账号
            UserDestroyActivity.start(this);
        } else if (id == R.id.ivUserHelp) {
            // 帮助菜单
            String[] menuItems = {"查看机器码","复制客服QQ","查看系统版本"};
            // Debug builds get a fourth entry; menu indexes 0 to 3 map to the entries in array
            // order.
            if (BaseUtils.isDebug(null)) {
                menuItems =new String[]{"查看机器码","复制客服QQ","查看系统版本","切换对话框风格（debug可见）"};
            }

            PopMenu.show(menuItems).setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                @Override
                public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                    if (index == 0) {
                        // index , 下标 0开始 ， 1 2 3
                        BaseUtils.showMachineCode();
                    } else if (index == 1) {
                        // Uses the configured contact value when it is non-empty, otherwise the
                        // built-in fallback, and copies it to the clipboard before the toast.
                        String qq = com.xml.engineeringcamera.StringUtils.firstNotEmpty(AdSwitchUtils.Vs.kf_qq.value, "100000000");
                        ClipboardUtils.copyText(qq);
                        ToastUtils.showLong("QQ号已经复制成功，请到手机QQ添加好友咨询");
                    } else if (index == 2) {
                        BaseUtils.showSystemVersion();
                    } else if (index == 3) {
                        // styleNames and styles are matched by index. Both arrays must stay
                        // the same length and in the same order, or a pick will apply the wrong
                        // style or go out of range.
                        String[] styleNames = {"Material风格：0", "Kongzue风格：1", "IOS风格：2", "MIUI风格：3", "MaterialYou风格：4"};
                        DialogXStyle[] styles = {
                                MaterialStyle.style(),
                                KongzueStyle.style(),
                                IOSStyle.style(),
                                MIUIStyle.style(),
                                MaterialYouStyle.style()
                        };
                        // The same popup is reused: its entries become the style names and its
                        // listener is replaced. Returning true from the outer listener keeps the
                        // menu open for that second pick; the inner listener returns false, so the
                        // menu closes after a style is chosen.
                        dialog.setMenuList(styleNames);
                        dialog.setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                            @Override
                            public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                                TipDialog.show("已切换为" + styleNames[index], WaitDialog.TYPE.SUCCESS);
                                // Sets DialogX's global style, so only dialogs opened after this
                                // pick use the new look.
                                DialogX.globalStyle = styles[index];
                                return false;
                            }
                        });
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Colour by order length in days: up to 30 blue, 31 to 90 purple, 91 to 366 gold, anything
     * longer red. A 31-day order is therefore purple, although getViPType labels it a month. A
     * null order counts as 0 days and gets blue.
     */
    public int getPayColor(OrderBeanV2 orderBeanV2) {
        int color = R.color.colorRed;
        int poorDays = getOrderDays(orderBeanV2);
        if (poorDays <= 30) {
            color = R.color.colorBlue;
        } else if (poorDays <= 90) {
            color = R.color.colorPurple;
        } else if (poorDays <= 366) {
            color = R.color.colorGold;
        } else {
            color = R.color.colorRed;
        }
        // 过期显示灰色
        // 订单到期时间 <当前网络时间
        if (orderBeanV2 != null && orderBeanV2.getDead_time().getTime() < PayUtils.getCurNetDate().getTime()) {
            return R.color.colorGray;
        }
        return color;
    }

    /**
     * Builds the badge text from the order length in days. 30 or 31 gives month, 90 quarter, 365
     * or 366 year, over 36500 lifetime, below 1 (including a null order) "普通", and any other count
     * "N天", e.g. 45 gives "45天". The VIP suffix is then added, and an expired order is wrapped in
     * the expired format.
     */
    public String getViPType(OrderBeanV2 orderBeanV2) {
        int days = getOrderDays(orderBeanV2);
        String desc = "";
        switch (days) {
            case 30:
            case 31:
                desc = getString(R.string.xuser_mine_month);
                break;
            case 90:
                desc = getString(R.string.xuser_mine_quarter);
                break;
            case 365:
            case 366:
                desc = getString(R.string.xuser_mine_year);
                break;
            default:
                if (days > 100 * 365) { // =>36500
                    desc = getString(R.string.xuser_mine_lifelong);
                } else if (days < 1) {
                    desc = "普通";
                } else {
                    desc = days + "天";
                }
                break;
        }
        desc = desc + getString(R.string.xuser_vip);

        // 订单到期时间 <当前网络时间
        if (orderBeanV2 != null && orderBeanV2.getDead_time().getTime() < PayUtils.getCurNetDate().getTime()) {
            desc = String.format(getString(R.string.xuser_mine_expired), desc);
        }
        return desc;
    }

    /**
     * Passes expiry first and order time second to DateUtils.daysBetween; a null order gives 0
     * without calling it.
     */
    public int getOrderDays(OrderBeanV2 orderBeanV2) {
        int poorDays = 0;
        if (orderBeanV2 != null) {
            poorDays = DateUtils.daysBetween(orderBeanV2.getDead_time(), orderBeanV2.getOrder_time());
        }
        return poorDays;
    }

    /**
     * Fetches orders for the pull to refresh. A transport failure goes to onLoadFailure; a
     * response is handled on the UI thread, because the callback may arrive on another thread.
     */
    private void loadData() {
        PayWebAPI.queryOrder(new PayWebApiCallback<ResultBean>() {
            @Override
            public void onFailure(Call call, Exception e) {
                onLoadFailure();
            }

            @Override
            public void onResponse(final ResultBean obj, Call call, Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "拉取：ResultBean=" + obj);
                        }
                        // 初始化
                        sucOrderBeans = null;
                        if (obj != null && 200 == obj.getResult_code()) {
                            sucOrderBeans = OrderBeanV2.getOrderBeans();
                        } else if (obj != null && -1 == obj.getResult_code()) {
                            PayUtils.checkLoginState(UserPersonalDataActivity.this.getActivity(), obj.getResult_data());
                        } else {
                            // 弹窗提示
                            DialogUtils.showDialog(UserPersonalDataActivity.this.getActivity(),
                                    getString(R.string.xuser_mine_query_vip_fail_title),
                                    getString(R.string.xuser_mine_network_fail_tip),
                                    getString(R.string.xuser_know_btn_text));
                        }
                        fillData();
                    }
                });
            }
        });
    }

    /**
     * Stops the spinner, then on the UI thread checks connectivity. Only when no network is
     * available does it show a dialog, whose retry button calls loadData again. With a network,
     * nothing is shown and the current list is kept.
     */
    private void onLoadFailure() {
        refreshLayout.finishRefresh();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                    // 提示错误
                    DialogUtils.showDialog(getActivity(),
                            getString(R.string.xuser_error_network_title),
                            getString(R.string.xuser_error_network_msg),
                            getString(R.string.xuser_retry_btn_text),
                            getString(R.string.xuser_close_btn_text),
                            new DialogUtils.OnSureListener() {
                                @Override
                                public void sure() {
                                    // 拉取
                                    loadData();
                                }
                            });
                }
            }
        });
    }

}
