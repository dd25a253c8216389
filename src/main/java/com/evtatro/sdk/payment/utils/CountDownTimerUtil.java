/*
 * Countdown for a verification-code button that disables the button and shows the remaining
 * seconds on each tick, then restores it when time runs out.
 */
package com.evtatro.sdk.payment.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.android.OpenMtaSDK.R;

/**
 * 验证码倒计时
 */
@SuppressLint("StringFormatMatches,SetTextI18n")
public class CountDownTimerUtil extends CountDownTimer {
    /**
     * Updated on every tick and again in onFinish, so it must belong to a view that lives as long
     * as the timer runs.
     */
    private Button timeButton;

    /**
     * @param button            倒计时控件
     * @param millisInFuture    倒计时总时间
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtil(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timeButton = button;
    }

    @Override
    public void onFinish() {
        timeButton.setText("重新获取");
        timeButton.setTextColor(ContextCompat.getColor(timeButton.getContext(), R.color.code_color_blue));
        //设置可点击
        timeButton.setClickable(true);
    }

    /**
     * @param timer 倒计时对象
     */
    public void onStop(CountDownTimer timer) {
        // Cancels whichever timer is passed in. A cancelled CountDownTimer does not call onFinish,
        // so the button keeps its disabled gray state.
        timer.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeButton.setClickable(false);
        timeButton.setTextColor(ContextCompat.getColor(timeButton.getContext(), R.color.code_color_gray));
        // Integer division drops the fraction, so the +1 rounds up: 59400 ms gives 59 + 1 = 60 and
        // 400 ms gives 0 + 1 = 1.
        timeButton.setText(millisUntilFinished / 1000 + 1 + "秒后重新获取");
    }
}
