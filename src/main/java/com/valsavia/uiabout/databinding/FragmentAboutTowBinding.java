/*
 * Binds the fragment_about_tow layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, then hands the root to bind. bind looks up
 * every required child id in a fixed order, stops at the first one that is absent and throws with
 * that id's resource name. Otherwise it passes all found views to the private constructor. The
 * resulting object keeps the root and each child as final references, so callers reach views
 * through fields instead of repeated findViewById calls.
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
 * Instances exist only through bind, since the constructor is private, so every public field
 * refers to a view that was present when bind ran.
 */
public final class FragmentAboutTowBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each cl* field holds the ConstraintLayout found under the cl_* id of the same stem, for
   * example clYszc from R.id.cl_yszc.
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
  public final ConstraintLayout clService;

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

  /**
   * Each iv* field holds the ImageView found under the matching iv_* id; every one of them is
   * required, so a layout without, say, iv_icon cannot be bound.
   */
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
  public final ImageView ivService;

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

  /**
   * Unlike the snake_case ids, this view's id is R.id.scrollView, so the field name and the id
   * read the same.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The tv* fields map to the tv_* ids; bind only checks that they exist and sets no text.
   */
  @NonNull
  public final TextView tvBeianhao;

  @NonNull
  public final TextView tvKfqq;

  @NonNull
  public final TextView tvKfwx;

  @NonNull
  public final TextView tvVersion;

  /**
   * Declared with the project's own view class, so the view under v_colorful must be that class; a
   * different view type with the same id makes bind fail with ClassCastException at the lookup's
   * assignment.
   */
  @NonNull
  public final ColorfulBackgroundView vColorful;

  @NonNull
  public final GradientBackgroundView vGradient;

  /**
   * Despite the v prefix, the view under v_image must be an ImageView.
   */
  @NonNull
  public final ImageView vImage;

  @NonNull
  public final LinearLayout vMiddle;

  /**
   * Typed as plain View, so any view class under v_place is accepted.
   */
  @NonNull
  public final View vPlace;

  /**
   * Arguments are positional and many share a type, so the order of bind's constructor call must
   * match this list exactly; a swap between two ConstraintLayouts would still compile but put
   * views in the wrong fields.
   */
  private FragmentAboutTowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGrzx, @NonNull ConstraintLayout clGxqd,
      @NonNull ConstraintLayout clJcgx, @NonNull ConstraintLayout clJqm,
      @NonNull ConstraintLayout clKfqq, @NonNull ConstraintLayout clKfwx,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clSjqd,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clYhxy,
      @NonNull ConstraintLayout clYjfk, @NonNull ConstraintLayout clYszc,
      @NonNull ConstraintLayout clYxfk, @NonNull ConstraintLayout clZbms, @NonNull ImageView ivGrzx,
      @NonNull ImageView ivGxqd, @NonNull ImageView ivIcon, @NonNull ImageView ivJcgx,
      @NonNull ImageView ivJiqima, @NonNull ImageView ivQq, @NonNull ImageView ivService,
      @NonNull ImageView ivSjqd, @NonNull ImageView ivWechat, @NonNull ImageView ivYhxy,
      @NonNull ImageView ivYjfk, @NonNull ImageView ivYszc, @NonNull ImageView ivYxfk,
      @NonNull ImageView ivZbms, @NonNull ScrollView scrollView, @NonNull TextView tvBeianhao,
      @NonNull TextView tvKfqq, @NonNull TextView tvKfwx, @NonNull TextView tvVersion,
      @NonNull ColorfulBackgroundView vColorful, @NonNull GradientBackgroundView vGradient,
      @NonNull ImageView vImage, @NonNull LinearLayout vMiddle, @NonNull View vPlace) {
    this.rootView = rootView;
    this.clGrzx = clGrzx;
    this.clGxqd = clGxqd;
    this.clJcgx = clJcgx;
    this.clJqm = clJqm;
    this.clKfqq = clKfqq;
    this.clKfwx = clKfwx;
    this.clService = clService;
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
    this.ivService = ivService;
    this.ivSjqd = ivSjqd;
    this.ivWechat = ivWechat;
    this.ivYhxy = ivYhxy;
    this.ivYjfk = ivYjfk;
    this.ivYszc = ivYszc;
    this.ivYxfk = ivYxfk;
    this.ivZbms = ivZbms;
    this.scrollView = scrollView;
    this.tvBeianhao = tvBeianhao;
    this.tvKfqq = tvKfqq;
    this.tvKfwx = tvKfwx;
    this.tvVersion = tvVersion;
    this.vColorful = vColorful;
    this.vGradient = vGradient;
    this.vImage = vImage;
    this.vMiddle = vMiddle;
    this.vPlace = vPlace;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which ViewBinding's View
   * return type allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout_* attributes get no LayoutParams from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentAboutTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentAboutTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, with LayoutParams built
    // from parent when one is given; inflating with true would return the parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.fragment_about_tow, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation so the same root is both added and bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every id below it. A missing id raises
   * NullPointerException, and a wrong root type raises ClassCastException at the cast before the
   * constructor call.
   */
  @NonNull
  public static FragmentAboutTowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // A break from this labeled block skips the return and lands on the throw with id still
    // holding the lookup that failed.
    missingId: {
      // Each step stores the id before looking it up. Example: if cl_grzx is found but cl_gxqd is
      // not, the break leaves id equal to R.id.cl_gxqd and the message names that id.
      id = R.id.cl_grzx;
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

      id = R.id.cl_service;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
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

      // Lookups run in a fixed order: cl_* ids, then iv_*, scrollView, tv_* and v_*. When several
      // views are missing, only the first in this order is reported, e.g. cl_top before iv_qq.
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

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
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

      id = R.id.tv_kfqq;
      TextView tvKfqq = ViewBindings.findChildViewById(rootView, id);
      if (tvKfqq == null) {
        break missingId;
      }

      id = R.id.tv_kfwx;
      TextView tvKfwx = ViewBindings.findChildViewById(rootView, id);
      if (tvKfwx == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // From here the types are project views; findChildViewById's generic result is cast to the
      // declared type on assignment.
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

      id = R.id.v_place;
      View vPlace = ViewBindings.findChildViewById(rootView, id);
      if (vPlace == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the root itself is a
      // ConstraintLayout, which findChildViewById never checked because it only searches below the
      // root.
      return new FragmentAboutTowBinding((ConstraintLayout) rootView, clGrzx, clGxqd, clJcgx,
          clJqm, clKfqq, clKfwx, clService, clSjqd, clTop, clYhxy, clYjfk, clYszc, clYxfk, clZbms,
          ivGrzx, ivGxqd, ivIcon, ivJcgx, ivJiqima, ivQq, ivService, ivSjqd, ivWechat, ivYhxy,
          ivYjfk, ivYszc, ivYxfk, ivZbms, scrollView, tvBeianhao, tvKfqq, tvKfwx, tvVersion,
          vColorful, vGradient, vImage, vMiddle, vPlace);
    }
    // Reached only through a break, so id holds the failed id; getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, not a custom exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
