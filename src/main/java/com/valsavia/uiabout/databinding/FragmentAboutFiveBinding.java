/*
 * Binds the views of the fragment_about_five layout to typed, final fields, so callers can reach
 * them without doing their own id lookups. Either inflate overload inflates that layout, may add
 * the root to a parent, and then passes the root to bind. bind can also be called directly on a
 * root that was inflated elsewhere. bind looks up every id under the root in a fixed order. It
 * returns a binding only when each view is found and the root is a ConstraintLayout; otherwise it
 * throws, so a binding never holds a null reference. Every field is set once in the private
 * constructor and is not changed afterwards.
 */
package com.valsavia.uiabout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.customview.ColorfulBackgroundView;
import com.valsavia.uiabout.customview.GradientBackgroundView;

public final class FragmentAboutFiveBinding implements ViewBinding {
    /**
     * Holds the view that bind received, typed as ConstraintLayout. It is private, so callers
     * reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field refers to a view found by its id under rootView. Each is non-null in any
     * constructed binding, because bind throws before reaching the constructor if a lookup fails.
     */
    @NonNull
    public final ConstraintLayout clGrzx;

    @NonNull
    public final ConstraintLayout clGxqd;

    @NonNull
    public final ConstraintLayout clJcgx;

    @NonNull
    public final ConstraintLayout clJqm;

    @NonNull
    public final ConstraintLayout clKfqq;

    @NonNull
    public final ConstraintLayout clKfwx;

    @NonNull
    public final ConstraintLayout clSjqd;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clYhxy;

    @NonNull
    public final ConstraintLayout clYjfk;

    @NonNull
    public final ConstraintLayout clYszc;

    @NonNull
    public final ConstraintLayout clYxfk;

    @NonNull
    public final ConstraintLayout clZbms;

    @NonNull
    public final ImageView ivGrzx;

    @NonNull
    public final ImageView ivGxqd;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivJcgx;

    @NonNull
    public final ImageView ivJiqima;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivSjqd;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivYhxy;

    @NonNull
    public final ImageView ivYjfk;

    @NonNull
    public final ImageView ivYszc;

    @NonNull
    public final ImageView ivYxfk;

    @NonNull
    public final ImageView ivZbms;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvBeianhao;

    @NonNull
    public final TextView tvVersion;

    /**
     * Declared as the custom class, so the v_colorful entry in the layout must be that class or a
     * subclass. A view of any other type there makes bind fail with a ClassCastException.
     */
    @NonNull
    public final ColorfulBackgroundView vColorful;

    @NonNull
    public final GradientBackgroundView vGradient;

    /**
     * Declared as an ImageView, so the view with id v_image must be an ImageView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final ImageView vImage;

    /**
     * Held as a plain View, so any view type under v_place satisfies the lookup. Only its absence
     * makes bind fail.
     */
    @NonNull
    public final View vPlace;

    private FragmentAboutFiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGrzx, @NonNull ConstraintLayout clGxqd,
            @NonNull ConstraintLayout clJcgx, @NonNull ConstraintLayout clJqm,
            @NonNull ConstraintLayout clKfqq, @NonNull ConstraintLayout clKfwx,
            @NonNull ConstraintLayout clSjqd, @NonNull ConstraintLayout clTop,
            @NonNull ConstraintLayout clYhxy, @NonNull ConstraintLayout clYjfk,
            @NonNull ConstraintLayout clYszc, @NonNull ConstraintLayout clYxfk,
            @NonNull ConstraintLayout clZbms, @NonNull ImageView ivGrzx,
            @NonNull ImageView ivGxqd, @NonNull ImageView ivIcon,
            @NonNull ImageView ivJcgx, @NonNull ImageView ivJiqima, @NonNull ImageView ivQq,
            @NonNull ImageView ivSjqd, @NonNull ImageView ivWechat, @NonNull ImageView ivYhxy,
            @NonNull ImageView ivYjfk, @NonNull ImageView ivYszc, @NonNull ImageView ivYxfk,
            @NonNull ImageView ivZbms, @NonNull LinearLayout llMiddle,
            @NonNull ScrollView scrollView, @NonNull TextView tvBeianhao,
            @NonNull TextView tvVersion, @NonNull ColorfulBackgroundView vColorful,
            @NonNull GradientBackgroundView vGradient, @NonNull ImageView vImage,
            @NonNull View vPlace) {
        // Stores the references it is given, so each field points at the live view inside the
        // inflated hierarchy. Changes made through a field show on screen.
        this.rootView = rootView;
        this.clGrzx = clGrzx;
        this.clGxqd = clGxqd;
        this.clJcgx = clJcgx;
        this.clJqm = clJqm;
        this.clKfqq = clKfqq;
        this.clKfwx = clKfwx;
        this.clSjqd = clSjqd;
        this.clTop = clTop;
        this.clYhxy = clYhxy;
        this.clYjfk = clYjfk;
        this.clYszc = clYszc;
        this.clYxfk = clYxfk;
        this.clZbms = clZbms;
        this.ivGrzx = ivGrzx;
        this.ivGxqd = ivGxqd;
        this.ivIcon = ivIcon;
        this.ivJcgx = ivJcgx;
        this.ivJiqima = ivJiqima;
        this.ivQq = ivQq;
        this.ivSjqd = ivSjqd;
        this.ivWechat = ivWechat;
        this.ivYhxy = ivYhxy;
        this.ivYjfk = ivYjfk;
        this.ivYszc = ivYszc;
        this.ivYxfk = ivYxfk;
        this.ivZbms = ivZbms;
        this.llMiddle = llMiddle;
        this.scrollView = scrollView;
        this.tvBeianhao = tvBeianhao;
        this.tvVersion = tvVersion;
        this.vColorful = vColorful;
        this.vGradient = vGradient;
        this.vImage = vImage;
        this.vPlace = vPlace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, now typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentAboutFiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes in the XML are not applied. The root is also not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutFiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because inflating with attach set to true returns the
        // parent instead of the inflated root. The parent still supplies the layout params, and
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_about_five, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // Binds after the optional attach, so the lookups run on the newly inflated root whether
        // or not it now has a parent.
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout, or a ConstraintLayout with all of these ids
     * below it. The ids are checked in the order written, so moving a lookup changes which id an
     * error names.
     */
    @NonNull
    public static FragmentAboutFiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Because the checks run in order, only the first missing view is reported. For example,
        // if both cl_top and tv_version are absent, the error names cl_top and tv_version is never
        // looked up.
        missingId: {
            id = R.id.cl_grzx;
            // findChildViewById searches the views under rootView and returns null when the id is
            // absent. Its generic result is cast to the declared local type, so a view of the
            // wrong type under this id throws a ClassCastException instead of reaching the null
            // check.
            ConstraintLayout clGrzx = ViewBindings.findChildViewById(rootView, id);
            if (clGrzx == null) {
                break missingId;
            }

            id = R.id.cl_gxqd;
            ConstraintLayout clGxqd = ViewBindings.findChildViewById(rootView, id);
            if (clGxqd == null) {
                break missingId;
            }

            id = R.id.cl_jcgx;
            ConstraintLayout clJcgx = ViewBindings.findChildViewById(rootView, id);
            if (clJcgx == null) {
                break missingId;
            }

            id = R.id.cl_jqm;
            ConstraintLayout clJqm = ViewBindings.findChildViewById(rootView, id);
            if (clJqm == null) {
                break missingId;
            }

            id = R.id.cl_kfqq;
            ConstraintLayout clKfqq = ViewBindings.findChildViewById(rootView, id);
            if (clKfqq == null) {
                break missingId;
            }

            id = R.id.cl_kfwx;
            ConstraintLayout clKfwx = ViewBindings.findChildViewById(rootView, id);
            if (clKfwx == null) {
                break missingId;
            }

            id = R.id.cl_sjqd;
            ConstraintLayout clSjqd = ViewBindings.findChildViewById(rootView, id);
            if (clSjqd == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.cl_yhxy;
            ConstraintLayout clYhxy = ViewBindings.findChildViewById(rootView, id);
            if (clYhxy == null) {
                break missingId;
            }

            id = R.id.cl_yjfk;
            ConstraintLayout clYjfk = ViewBindings.findChildViewById(rootView, id);
            if (clYjfk == null) {
                break missingId;
            }

            id = R.id.cl_yszc;
            ConstraintLayout clYszc = ViewBindings.findChildViewById(rootView, id);
            if (clYszc == null) {
                break missingId;
            }

            id = R.id.cl_yxfk;
            ConstraintLayout clYxfk = ViewBindings.findChildViewById(rootView, id);
            if (clYxfk == null) {
                break missingId;
            }

            id = R.id.cl_zbms;
            ConstraintLayout clZbms = ViewBindings.findChildViewById(rootView, id);
            if (clZbms == null) {
                break missingId;
            }

            id = R.id.iv_grzx;
            ImageView ivGrzx = ViewBindings.findChildViewById(rootView, id);
            if (ivGrzx == null) {
                break missingId;
            }

            id = R.id.iv_gxqd;
            ImageView ivGxqd = ViewBindings.findChildViewById(rootView, id);
            if (ivGxqd == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_jcgx;
            ImageView ivJcgx = ViewBindings.findChildViewById(rootView, id);
            if (ivJcgx == null) {
                break missingId;
            }

            id = R.id.iv_jiqima;
            ImageView ivJiqima = ViewBindings.findChildViewById(rootView, id);
            if (ivJiqima == null) {
                break missingId;
            }

            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_sjqd;
            ImageView ivSjqd = ViewBindings.findChildViewById(rootView, id);
            if (ivSjqd == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.iv_yhxy;
            ImageView ivYhxy = ViewBindings.findChildViewById(rootView, id);
            if (ivYhxy == null) {
                break missingId;
            }

            id = R.id.iv_yjfk;
            ImageView ivYjfk = ViewBindings.findChildViewById(rootView, id);
            if (ivYjfk == null) {
                break missingId;
            }

            id = R.id.iv_yszc;
            ImageView ivYszc = ViewBindings.findChildViewById(rootView, id);
            if (ivYszc == null) {
                break missingId;
            }

            id = R.id.iv_yxfk;
            ImageView ivYxfk = ViewBindings.findChildViewById(rootView, id);
            if (ivYxfk == null) {
                break missingId;
            }

            id = R.id.iv_zbms;
            ImageView ivZbms = ViewBindings.findChildViewById(rootView, id);
            if (ivZbms == null) {
                break missingId;
            }

            // Declared as a LinearLayout, so the view with id ll_middle must be a LinearLayout or
            // a subclass. Any other type fails the cast before the null check runs.
            id = R.id.ll_middle;
            LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llMiddle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_beianhao;
            TextView tvBeianhao = ViewBindings.findChildViewById(rootView, id);
            if (tvBeianhao == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The custom view types follow the same rule as the standard ones. If the layout uses
            // a different class under v_colorful or v_gradient, bind fails with a
            // ClassCastException rather than the missing-view error.
            id = R.id.v_colorful;
            ColorfulBackgroundView vColorful = ViewBindings.findChildViewById(rootView, id);
            if (vColorful == null) {
                break missingId;
            }

            id = R.id.v_gradient;
            GradientBackgroundView vGradient = ViewBindings.findChildViewById(rootView, id);
            if (vGradient == null) {
                break missingId;
            }

            id = R.id.v_image;
            ImageView vImage = ViewBindings.findChildViewById(rootView, id);
            if (vImage == null) {
                break missingId;
            }

            // This is the last lookup. The constructor is reached only when this and every earlier
            // id resolved.
            id = R.id.v_place;
            View vPlace = ViewBindings.findChildViewById(rootView, id);
            if (vPlace == null) {
                break missingId;
            }

            // The cast of rootView runs only after every child was found. A root that is not a
            // ConstraintLayout therefore fails here with a ClassCastException, even when all the
            // children exist.
            return new FragmentAboutFiveBinding((ConstraintLayout) rootView, clGrzx, clGxqd, clJcgx,
                    clJqm, clKfqq, clKfwx, clSjqd, clTop, clYhxy, clYjfk, clYszc, clYxfk, clZbms,
                    ivGrzx, ivGxqd, ivIcon, ivJcgx, ivJiqima, ivQq, ivSjqd, ivWechat, ivYhxy,
                    ivYjfk, ivYszc, ivYxfk, ivZbms, llMiddle, scrollView, tvBeianhao, tvVersion,
                    vColorful, vGradient, vImage, vPlace);
        }
        // Reached only by a break, with id holding the failing id. getResourceName gives the full
        // name in package:type/entry form, so a missing cl_zbms is reported with a name ending in
        // id/cl_zbms.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that a missing view fails at bind time instead of
        // through a null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
