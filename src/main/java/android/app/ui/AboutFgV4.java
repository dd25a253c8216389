package android.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseFragmentV4;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.Mtas;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.RateHelper;

public class AboutFgV4 extends BaseFragmentV4 implements View.OnClickListener {
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xmta_about_ui, container, false);
        // show must run on the freshly inflated view before it is returned, because it looks every
        // row up on that view; a layout lacking any of the five ids would make the listener calls
        // throw.
        show(view);
        return view;
    }

    @Override public void onClick(View v) {
        // Both feedback ids open the same FeedbackUIV2 screen, and an id that matches no branch is
        // ignored.
        if (v.getId() == R.id.more_rating_good) RateHelper.openRating(getActivity());
        else if (v.getId() == R.id.more_update) Mtas.checkUpdate(getActivity(), true);
        else if (v.getId() == R.id.more_feedback || v.getId() == R.id.more_feedback2) FeedbackUIV2.start(getActivity());
    }

    public void show(View view) {
        TextView tvVersion = (TextView) view.findViewById(R.id.tvVersion);
        // The version name gets a V prefix, so a version name of 2.1.0 is shown as V2.1.0.
        tvVersion.setText("V" + AppUtils.getVersionName(getActivity()));

        try {
            TextView tvCopyright = (TextView) view.findViewById(R.id.tvCopyright);
            String copyrightInfo = BaseUtils.getCopyrightInfo(getActivity());
            if (copyrightInfo != null && !"".equals(copyrightInfo.trim())) tvCopyright.setText(copyrightInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View updateRow = view.findViewById(R.id.more_update);
        View feedbackRow = view.findViewById(R.id.more_feedback);
        View ratingRow = view.findViewById(R.id.more_rating_good);
        View feedback2Row = view.findViewById(R.id.more_feedback2);
        View userMethodRow = view.findViewById(R.id.more_user_method);

        updateRow.setOnClickListener(this);
        feedbackRow.setOnClickListener(this);
        ratingRow.setOnClickListener(this);
        feedback2Row.setOnClickListener(this);
        userMethodRow.setOnClickListener(this);

        updateRow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed, so outside debug mode the
                // row's ordinary click handler still runs when the finger lifts.
                if (BaseUtils.isDebug(getActivity())) {
                    AppUtils.showRateDialog(getActivity());
                    return true;
                }
                return false;
            }
        });
        feedbackRow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                if (BaseUtils.isDebug(getActivity())) {
                    BaseUtils.reportInstallInfo(getActivity());
                    return true;
                }
                return false;
            }
        });
        ratingRow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                FragmentActivity activity = getActivity();
                // tryShowRate runs first on every long press; only when it returns false and the
                // app is in debug mode is the named activity started, with no delay.
                if (!BaseUtils.tryShowRate(activity) && BaseUtils.isDebug(activity)) {
                    BaseUtils.startActivityAfter(activity, "nilframe.app.all.ui.TopMainUI", 0L);
                    return true;
                }
                return false;
            }
        });
        feedback2Row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                FragmentActivity activity = getActivity();
                if (!BaseUtils.tryShowRate(activity) && BaseUtils.isDebug(activity)) {
                    BaseUtils.startActivityAfter(activity, "com.normedex.crash.utils.DefaultCrashUI", 0L);
                    return true;
                }
                return false;
            }
        });
    }
}
