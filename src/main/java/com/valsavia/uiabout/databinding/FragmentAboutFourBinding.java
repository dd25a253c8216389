/*
 * Binds the views of the fragment_about_four layout in the same way as its sibling binding:
 * inflate, optionally attach the root to a parent, then bind. This set is smaller and includes a
 * RecyclerView. bind resolves every id under the root in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.valsavia.uiabout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.customview.ColorfulBackgroundView;
import com.valsavia.uiabout.customview.GradientBackgroundView;

public final class FragmentAboutFourBinding implements ViewBinding {
    /**
     * Holds the view that bind received, typed as ConstraintLayout and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvBeianhao;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final ColorfulBackgroundView vColorful;

    @NonNull
    public final GradientBackgroundView vGradient;

    @NonNull
    public final ImageView vImage;

    @NonNull
    public final View vPlace;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private FragmentAboutFourBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull ImageView ivIcon,
            @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
            @NonNull TextView tvBeianhao, @NonNull TextView tvVersion,
            @NonNull ColorfulBackgroundView vColorful, @NonNull GradientBackgroundView vGradient,
            @NonNull ImageView vImage, @NonNull View vPlace) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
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
        // Returns the object passed to bind, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentAboutFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the inflated root, not the parent, is returned. Attaching is done
        // by addView below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_about_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutFourBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The checks run from cl_top to v_place. If both iv_icon and v_place are missing, only
        // iv_icon is named, because the first failed check leaves the block.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The view under recyclerView must be a RecyclerView or a subclass. A view of another
            // type throws a ClassCastException at this assignment instead of taking the break.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.v_place;
            View vPlace = ViewBindings.findChildViewById(rootView, id);
            if (vPlace == null) {
                break missingId;
            }

            // The cast runs only once all the child views exist. A root that is not a
            // ConstraintLayout throws a ClassCastException here rather than the missing-view
            // error.
            return new FragmentAboutFourBinding((ConstraintLayout) rootView, clTop, ivIcon,
                    recyclerView, scrollView, tvBeianhao, tvVersion, vColorful, vGradient, vImage,
                    vPlace);
        }
        // Reached only through a break. For example, a missing tv_version gives a message ending
        // in id/tv_version.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
