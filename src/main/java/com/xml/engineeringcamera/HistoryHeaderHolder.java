package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtatro.sdk.payment.db.UserLoginDb;

/**
 * Header of the photo history: the account entry (login or the user's name), the profile entry and the
 * empty state.
 */
public final class HistoryHeaderHolder {
    private final LinearLayout view;
    private final TextView login;
    private final View empty;

    public HistoryHeaderHolder(Context context, OnHeaderClickListener listener) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        int padding = DensityUtils.dp2px(16);
        bar.setPadding(padding, padding, padding, padding);
        login = new TextView(context);
        login.setTextSize(17);
        login.setTextColor(Color.DKGRAY);
        login.setOnClickListener(v -> listener.onLoginClick());
        bar.addView(login, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView profile = new TextView(context);
        profile.setText("个人中心 >");
        profile.setTextSize(15);
        profile.setTextColor(Color.GRAY);
        profile.setOnClickListener(v -> listener.onProfileClick());
        bar.addView(profile);
        view.addView(bar);
        empty = EmptyHintHelper.getEmptyView(context, "暂无照片，去拍一张吧");
        empty.setVisibility(View.GONE);
        view.addView(empty);
        refresh();
    }

    public View getView() {
        return view;
    }

    /** Shows the account as it stands now. */
    public void refresh() {
        login.setText(UserLoginDb.isLogin() ? UserLoginDb.getHideUserName() : "未登录，点击登录");
    }

    public void setEmptyState(boolean isEmpty) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public interface OnHeaderClickListener {
        void onLoginClick();

        void onProfileClick();
    }
}
