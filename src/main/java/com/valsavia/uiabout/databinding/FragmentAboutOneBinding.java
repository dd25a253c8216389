/*
 * Holds typed references to the views of the fragment_about_one layout, so callers can reach each
 * child without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up every
 * required child by resource ID and then builds the object through the private constructor. If any
 * child is missing, bind throws instead of returning a partly filled object. The root is exposed
 * through getRoot, and each child is exposed as a public final field.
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

/**
 * Instances never change after construction, because every field is final and is assigned exactly
 * once in the constructor.
 */
public final class FragmentAboutOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is filled from a successful lookup in bind, so none of them is
   * null on a constructed instance.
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
  public final LinearLayout vMiddle;

  /**
   * Private, so the only way to get an instance is through bind, which calls this constructor only
   * after all the lookups have returned non-null values.
   */
  private FragmentAboutOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGrzx, @NonNull ConstraintLayout clGxqd,
      @NonNull ConstraintLayout clJcgx, @NonNull ConstraintLayout clJqm,
      @NonNull ConstraintLayout clKfqq, @NonNull ConstraintLayout clKfwx,
      @NonNull ConstraintLayout clSjqd, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clYhxy, @NonNull ConstraintLayout clYjfk,
      @NonNull ConstraintLayout clYszc, @NonNull ConstraintLayout clYxfk,
      @NonNull ConstraintLayout clZbms, @NonNull ImageView ivGrzx, @NonNull ImageView ivGxqd,
      @NonNull ImageView ivIcon, @NonNull ImageView ivJcgx, @NonNull ImageView ivJiqima,
      @NonNull ImageView ivQq, @NonNull ImageView ivSjqd, @NonNull ImageView ivWechat,
      @NonNull ImageView ivYhxy, @NonNull ImageView ivYjfk, @NonNull ImageView ivYszc,
      @NonNull ImageView ivYxfk, @NonNull ImageView ivZbms, @NonNull ScrollView scrollView,
      @NonNull TextView tvBeianhao, @NonNull TextView tvVersion,
      @NonNull ColorfulBackgroundView vColorful, @NonNull GradientBackgroundView vGradient,
      @NonNull ImageView vImage, @NonNull LinearLayout vMiddle) {
    // Arguments are stored without any checks; the non-null guarantee comes entirely from the
    // checks in bind.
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
    this.scrollView = scrollView;
    this.tvBeianhao = tvBeianhao;
    this.tvVersion = tvVersion;
    this.vColorful = vColorful;
    this.vGradient = vGradient;
    this.vImage = vImage;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. With a null parent, LayoutInflater does not apply the
    // layout_* attributes of the XML root, because there is no parent to generate LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when the caller asks for it, and attaches manually
    // on the next lines. The parent, when given, still supplies LayoutParams during inflation. A
    // caller passing attachToParent as true must also pass a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_about_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are resolved the same way whether the layout was just inflated here or was created
    // elsewhere and passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutOneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being attempted. When a break leaves the block, it
    // still names the view that was not found, and the error message is built from it.
    int id;
    // A labeled block acts as a single exit for failure. Each null result breaks out to the error
    // code after the block, while success returns from inside the block. No loop is involved.
    missingId: {
      id = R.id.cl_grzx;
      // findChildViewById searches below rootView's children, so an ID set on rootView itself
      // would not be found here. Lookups happen in the fixed order written. If both cl_top and
      // iv_qq were absent, the error would name cl_top, because it is checked first.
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

      // The image views are looked up only after all thirteen ConstraintLayout children were
      // found. A missing ConstraintLayout is therefore reported before any missing image.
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

      // The ID name here is scrollView rather than snake_case. R.id.scrollView must match the
      // android:id used in the layout exactly.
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

      // ColorfulBackgroundView and GradientBackgroundView are this project's own view classes. The
      // lookup returns the view cast to the declared type, so the layout must declare these exact
      // classes (or subclasses) at these IDs.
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

      id = R.id.v_middle;
      LinearLayout vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the passed
      // root is not a ConstraintLayout, and this happens after all the child lookups have already
      // run.
      return new FragmentAboutOneBinding((ConstraintLayout) rootView, clGrzx, clGxqd, clJcgx, clJqm,
          clKfqq, clKfwx, clSjqd, clTop, clYhxy, clYjfk, clYszc, clYxfk, clZbms, ivGrzx, ivGxqd,
          ivIcon, ivJcgx, ivJiqima, ivQq, ivSjqd, ivWechat, ivYhxy, ivYjfk, ivYszc, ivYxfk, ivZbms,
          scrollView, tvBeianhao, tvVersion, vColorful, vGradient, vImage, vMiddle);
    }
    // Converts the numeric ID into its full resource name, of the form package:type/entry. This
    // makes the error identify the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, that is, when at least one required view was absent. The message
    // reports just the first missing ID in lookup order, even if others are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
