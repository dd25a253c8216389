/*
 * Presents a consent screen whose link text opens the privacy policy and the user agreement, and
 * which can be left only through its agree or exit buttons. Agreeing requires the confirmation
 * checkbox to be ticked; it then stores the agreement flag through Spu and finishes with
 * RESULT_OK. Exit finishes with RESULT_CANCELED. onCreate must run first, because it fills the
 * checkbox and tip fields that onClickAgree reads.
 */
package android.app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;

public class DoubleAgreementActivity extends AppCompatActivity {
    public static void launch(Activity activity) {
        // The caller receives the outcome in onActivityResult under request code 1010.
        activity.startActivityForResult(new Intent(activity, DoubleAgreementActivity.class), 1010);
    }

    // 必须点击同意或退出, 屏蔽返回键
    @Override public void onBackPressed() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_agreement);
        hideActionBar();
        BaseUtils.setDebugMenu((TextView) findViewById(R.id.tv_title));
        TextView linkV = (TextView) findViewById(R.id.tv_link);
        confirmCheckBox = (CheckBox) findViewById(R.id.cb_confirm_tip);
        confirmTipView = (TextView) findViewById(R.id.tv_confirm_tip);

        String linkS = getString(R.string.double_agreement_link);
        setAgreementLinks(linkS, linkV);
    }

    public final void setAgreementLinks(String text, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Each span covers a 《》 pair including both brackets: for "See 《A》 and 《B》" the privacy
        // span is [4, 7) and the agreement span is [12, 15).
        int privacyStart = text.indexOf("《");
        int privacyEnd = text.indexOf("》", privacyStart) + 1;
        // If the text has only one 《》 pair, agreementStart is -1 and setSpan throws. The string
        // resource must contain two pairs.
        int agreementStart = text.indexOf("《", privacyEnd);
        // agreementEnd searches from privacyEnd and not from agreementStart, which gives the same
        // position only when no stray 》 sits between the two pairs.
        int agreementEnd = text.indexOf("》", privacyEnd) + 1;
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override public void onClick(View widget) {
                WebHtmlActivity.startAssets(getActivity(), getString(R.string.privacy_policy_title), getString(R.string.xmta_assets_html_file_name_privacy_policy));
            }

            @Override public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn blue and underlined on top of the default link styling.
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickUserAgreement = new ClickableSpan() {
            @Override public void onClick(View widget) {
                WebHtmlActivity.startAssets(getActivity(), getString(R.string.user_agreement_title), getString(R.string.xmta_assets_html_file_name_user_agreement));
            }

            @Override public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);
            }
        };
        builder.setSpan(clickPrivacy, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickUserAgreement, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background that LinkMovementMethod paints behind a
        // pressed span, and that movement method is what lets a ClickableSpan receive taps at all.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public CheckBox confirmCheckBox;
    public TextView confirmTipView;

    public void onClickAgree(View view) {
        // Agreement is stored before finishing, so it is already persisted when the caller handles
        // RESULT_OK.
        if (confirmCheckBox.isChecked()) {
            Spu.putValue(getActivity(), Spu.VSpu.agreement.name(), "suc");
            setResult(RESULT_OK);
            finish();
        } else {
            // Both axes animate 0.8, 0.2, 1.2, 0.8 together over 500 ms; ObjectAnimator keeps the
            // last value, so the box stays at 80 percent of its size after the pulse ends.
            float scale_key = 0.8F, scale_conv = 0.2F, scale = 1.20F;
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(confirmCheckBox, "scaleX", scale_key, scale_conv, scale, scale_key);
            animator1.setInterpolator(new AccelerateInterpolator());
            animator1.setDuration(500);

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(confirmCheckBox, "scaleY", scale_key, scale_conv, scale, scale_key);
            animator2.setInterpolator(new AccelerateInterpolator());
            animator2.setDuration(500);

            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(animator1, animator2);
            animSet.start();


            String confirmText = confirmTipView.getText().toString();
            // The toast shows a fixed prompt followed by the tip view's current label, so its
            // wording changes with whatever tv_confirm_tip displays.
            String tip = String.format("请勾选 %s", confirmText);
            BaseUtils.showToast(this, tip);
        }
    }

    public void onClickExit(View view) {
        setResult(RESULT_CANCELED);
        // Unlike the back key, which is ignored, this button closes the screen.
        finish();
    }

    /**
     * Returns the activity itself, so the span callbacks and the Spu call can refer to the host
     * the same way fragment code does.
     */
    public Activity getActivity() {
        return this;
    }

    public void hideActionBar() {
        try {
            ActionBar actionBar = getSupportActionBar();
            // The action bar is null when the theme provides none, and in that case the hide is
            // skipped.
            if (actionBar != null) actionBar.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
