/*
 * Wraps one inflated layout and holds direct references to its named child views, so callers can
 * reach them without repeated lookups. Construction starts either from a LayoutInflater through
 * inflate, which inflates the layout and may attach it to a parent, or from an existing root view
 * through bind. Both paths end in bind, which looks up every required child by id and fails with
 * an exception naming the first id not found. The object keeps no other state, and its fields
 * never change after construction.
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
 * Each public field refers to a view inside the tree returned by getRoot; the binding holds no
 * copies, so a change made through a field shows on screen directly.
 */
public final class FragmentAboutSixBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers reach the root through the
   * ViewBinding interface like any other binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and, because bind checks each lookup before constructing, is
   * non-null for the life of the binding.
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

  /**
   * Typed as ImageView, so the view carrying the matching id in the layout must be an ImageView or
   * a subclass; otherwise bind fails with a cast error rather than the missing-view exception.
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
  public final TextView tvGrzx;

  @NonNull
  public final TextView tvJcgx;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvZbms;

  /**
   * These two fields use the project's own view classes, so the layout must declare exactly these
   * classes, or subclasses of them, under the matching ids.
   */
  @NonNull
  public final ColorfulBackgroundView vColorful;

  @NonNull
  public final GradientBackgroundView vGradient;

  @NonNull
  public final ImageView vImage;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vPlace;

  /**
   * Private, so bind is the only way to build an instance, and that is why every argument is
   * already known to be non-null. Many parameters share a type, so swapping two arguments at the
   * call site would still compile but would wire fields to the wrong views.
   */
  private FragmentAboutSixBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull ImageView ivYxfk, @NonNull ImageView ivZbms, @NonNull LinearLayout llMiddle,
      @NonNull ScrollView scrollView, @NonNull TextView tvBeianhao, @NonNull TextView tvGrzx,
      @NonNull TextView tvJcgx, @NonNull TextView tvVersion, @NonNull TextView tvZbms,
      @NonNull ColorfulBackgroundView vColorful, @NonNull GradientBackgroundView vGradient,
      @NonNull ImageView vImage, @NonNull View vPlace) {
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
    this.tvGrzx = tvGrzx;
    this.tvJcgx = tvJcgx;
    this.tvVersion = tvVersion;
    this.tvZbms = tvZbms;
    this.vColorful = vColorful;
    this.vGradient = vGradient;
    this.vImage = vImage;
    this.vPlace = vPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentAboutSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent is used here only so the root gets layout params
    // suited to it, and attaching is done by the separate addView call below. That order lets the
    // root be added to the parent before any child lookup runs.
    View root = inflater.inflate(R.layout.fragment_about_six, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the root may already be attached, so a missing child throws while the
    // inflated tree is still left inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutSixBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" so the error can name it.
    int id;
    // A labeled block gives a single exit for every failed lookup: the normal path returns from
    // inside it, and falling out of it always means some lookup came back null.
    missingId: {
      // findChildViewById searches the root's descendants and not the root view itself, so an id
      // placed only on the root would count as missing.
      id = R.id.cl_grzx;
      // The result's type is inferred from the variable it is assigned to. If the view found under
      // this id is of another class, the assignment throws ClassCastException instead of reaching
      // the null check.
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

      id = R.id.tv_grzx;
      TextView tvGrzx = ViewBindings.findChildViewById(rootView, id);
      if (tvGrzx == null) {
        break missingId;
      }

      id = R.id.tv_jcgx;
      TextView tvJcgx = ViewBindings.findChildViewById(rootView, id);
      if (tvJcgx == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_zbms;
      TextView tvZbms = ViewBindings.findChildViewById(rootView, id);
      if (tvZbms == null) {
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

      // This is the last required view. Reaching the return below means all thirty-seven lookups
      // succeeded, counting the thirteen ConstraintLayouts, fourteen ImageViews, five TextViews
      // and five other views.
      id = R.id.v_place;
      View vPlace = ViewBindings.findChildViewById(rootView, id);
      if (vPlace == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, and only once all ids have resolved. The argument
      // order must match the constructor's parameter list exactly.
      return new FragmentAboutSixBinding((ConstraintLayout) rootView, clGrzx, clGxqd, clJcgx,
          clJqm, clKfqq, clKfwx, clSjqd, clTop, clYhxy, clYjfk, clYszc, clYxfk, clZbms, ivGrzx,
          ivGxqd, ivIcon, ivJcgx, ivJiqima, ivQq, ivSjqd, ivWechat, ivYhxy, ivYjfk, ivYszc, ivYxfk,
          ivZbms, llMiddle, scrollView, tvBeianhao, tvGrzx, tvJcgx, tvVersion, tvZbms, vColorful,
          vGradient, vImage, vPlace);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns that
    // integer back into its full resource name, including package and type, so the message names
    // the view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. A
    // layout change that drops or renames any of these ids surfaces at the first bind call, not
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
