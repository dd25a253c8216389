/*
 * Wraps the view tree of the fragment_about_three layout, holding a typed reference to the root
 * ConstraintLayout and to each of its nineteen id-bearing child views. Callers get an instance
 * from either inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind on a root they inflated themselves. bind looks up every child by id in a fixed
 * order. It either returns a fully populated binding or throws, naming the first id it could not
 * find. All references are final, so a binding stays tied to the one view tree it was built from.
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

/**
 * Implementing ViewBinding lets generic view-binding code reach the layout through getRoot; the
 * private constructor means instances come only from bind.
 */
public final class FragmentAboutThreeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGrzx;

  @NonNull
  public final ConstraintLayout clJcgx;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clYjfk;

  @NonNull
  public final ConstraintLayout clZbms;

  @NonNull
  public final ImageView ivGrzx;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivJcgx;

  @NonNull
  public final ImageView ivYjfk;

  @NonNull
  public final ImageView ivZbms;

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

  /**
   * Declared as a plain View, so bind only checks that some view carries the v_place id, whatever
   * its class.
   */
  @NonNull
  public final View vPlace;

  private FragmentAboutThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGrzx, @NonNull ConstraintLayout clJcgx,
      @NonNull ConstraintLayout clMiddle, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clYjfk, @NonNull ConstraintLayout clZbms,
      @NonNull ImageView ivGrzx, @NonNull ImageView ivIcon, @NonNull ImageView ivJcgx,
      @NonNull ImageView ivYjfk, @NonNull ImageView ivZbms, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TextView tvBeianhao, @NonNull TextView tvVersion,
      @NonNull ColorfulBackgroundView vColorful, @NonNull GradientBackgroundView vGradient,
      @NonNull ImageView vImage, @NonNull View vPlace) {
    this.rootView = rootView;
    this.clGrzx = clGrzx;
    this.clJcgx = clJcgx;
    this.clMiddle = clMiddle;
    this.clTop = clTop;
    this.clYjfk = clYjfk;
    this.clZbms = clZbms;
    this.ivGrzx = ivGrzx;
    this.ivIcon = ivIcon;
    this.ivJcgx = ivJcgx;
    this.ivYjfk = ivYjfk;
    this.ivZbms = ivZbms;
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
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is built without a container to resolve its XML
   * layout params against.
   */
  @NonNull
  public static FragmentAboutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than
    // parent, which is what bind casts; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_about_three, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw below with id still holding the failed id. Since lookups run in the listed order, if
    // both cl_top and iv_icon were absent the message names only cl_top.
    missingId: {
      id = R.id.cl_grzx;
      // findChildViewById searches rootView's descendants for the id and returns null if none
      // matches; the result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException here.
      ConstraintLayout clGrzx = ViewBindings.findChildViewById(rootView, id);
      if (clGrzx == null) {
        break missingId;
      }

      id = R.id.cl_jcgx;
      ConstraintLayout clJcgx = ViewBindings.findChildViewById(rootView, id);
      if (clJcgx == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_yjfk;
      ConstraintLayout clYjfk = ViewBindings.findChildViewById(rootView, id);
      if (clYjfk == null) {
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

      id = R.id.iv_yjfk;
      ImageView ivYjfk = ViewBindings.findChildViewById(rootView, id);
      if (ivYjfk == null) {
        break missingId;
      }

      id = R.id.iv_zbms;
      ImageView ivZbms = ViewBindings.findChildViewById(rootView, id);
      if (ivZbms == null) {
        break missingId;
      }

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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new FragmentAboutThreeBinding((ConstraintLayout) rootView, clGrzx, clJcgx, clMiddle,
          clTop, clYjfk, clZbms, ivGrzx, ivIcon, ivJcgx, ivYjfk, ivZbms, recyclerView, scrollView,
          tvBeianhao, tvVersion, vColorful, vGradient, vImage, vPlace);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that name, rather than as a
    // null reference handed back to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
