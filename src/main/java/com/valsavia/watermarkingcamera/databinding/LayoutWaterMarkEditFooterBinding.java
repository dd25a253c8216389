/*
 * Holds typed references to the child views of one inflated footer layout, so callers reach them
 * as fields instead of repeated lookups. Either inflate overload inflates the layout resource,
 * adds it to the parent only when asked, and hands the new root to bind. bind looks up fourteen
 * required children in a fixed order. The first child not found stops the lookup and raises a
 * NullPointerException, and an instance is built only when every lookup succeeds.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valsavia.watermarkingcamera.customview.SwitchButton;
import com.xml.engineeringcamera.R;

/**
 * Every field is final and set only through the private constructor, which only bind calls, after
 * all lookups have succeeded.
 */
public final class LayoutWaterMarkEditFooterBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts whatever view it was given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivGlobalSetting;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvThemeColor;

  @NonNull
  public final RecyclerView rvTxtColor;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final View split;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGlobalSetting;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Stores the views bind has already checked and does no validation of its own, so it relies on
   * bind having stopped at any null.
   */
  private LayoutWaterMarkEditFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull Group group, @NonNull ImageView ivGlobalSetting,
      @NonNull ImageView ivRight, @NonNull RecyclerView rvThemeColor,
      @NonNull RecyclerView rvTxtColor, @NonNull SeekBar seekBarSize, @NonNull View split,
      @NonNull SwitchButton switchBtn, @NonNull TextView tvContent,
      @NonNull TextView tvGlobalSetting, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.group = group;
    this.ivGlobalSetting = ivGlobalSetting;
    this.ivRight = ivRight;
    this.rvThemeColor = rvThemeColor;
    this.rvTxtColor = rvTxtColor;
    this.seekBarSize = seekBarSize;
    this.split = split;
    this.switchBtn = switchBtn;
    this.tvContent = tvContent;
    this.tvGlobalSetting = tvGlobalSetting;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent to resolve are
   * ignored and nothing is attached.
   */
  @NonNull
  public static LayoutWaterMarkEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterMarkEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than the parent, and bind
    // needs that root. The parent is still given so the root gets layout params fitted to it, and
    // the addView call below supplies the attachment.
    View root = inflater.inflate(R.layout.aiw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterMarkEditFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId leaves this block early and skips the constructor call. Control falls
    // through to the error path with id still holding the lookup that failed.
    missingId: {
      id = R.id.e4;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.hy;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.k0;
      ImageView ivGlobalSetting = rootView.findViewById(id);
      if (ivGlobalSetting == null) {
        break missingId;
      }

      id = R.id.kj;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv_theme_color;
      RecyclerView rvThemeColor = rootView.findViewById(id);
      if (rvThemeColor == null) {
        break missingId;
      }

      id = R.id.rv_txt_color;
      RecyclerView rvTxtColor = rootView.findViewById(id);
      if (rvTxtColor == null) {
        break missingId;
      }

      id = R.id.seekBar_size;
      SeekBar seekBarSize = rootView.findViewById(id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.ro;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.sh;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vd;
      TextView tvGlobalSetting = rootView.findViewById(id);
      if (tvGlobalSetting == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutWaterMarkEditFooterBinding((ConstraintLayout) rootView, clAdd, group,
          ivGlobalSetting, ivRight, rvThemeColor, rvTxtColor, seekBarSize, split, switchBtn,
          tvContent, tvGlobalSetting, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName gives the id in package:type/entry form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
