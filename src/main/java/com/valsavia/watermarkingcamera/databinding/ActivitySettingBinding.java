/*
 * Turns the settings screen layout R.layout.j into one holder object of typed view references, so
 * callers reach its views without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves the 34 child views by id, in a fixed order, and builds the holder
 * through the private constructor. A holder exists only when every lookup succeeded, so every
 * public field is non-null for its whole lifetime. If an id does not resolve, the process stops at
 * that first miss with an exception that names the id. The holder keeps references only and
 * attaches no listeners or state of its own.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.valsavia.watermarkingcamera.customview.SwitchButton;
import com.xml.engineeringcamera.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to ConstraintLayout when building the holder, so the layout's root element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields below are set once by the constructor and never reassigned. Each one
   * is found by id under the root in bind, so the view in the layout must fit the declared field
   * type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout clAutoSave;

  /**
   * Declared as a plain ConstraintLayout while most row containers around it are
   * BLConstraintLayout. Code using this field can rely only on ConstraintLayout members.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final BLConstraintLayout clDirectionCorrection;

  @NonNull
  public final BLConstraintLayout clLocateDetail;

  @NonNull
  public final BLConstraintLayout clOriginSave;

  @NonNull
  public final BLConstraintLayout clPicRatio;

  @NonNull
  public final BLConstraintLayout clReferLine;

  @NonNull
  public final BLConstraintLayout clRefreshLocate;

  @NonNull
  public final BLConstraintLayout clSavePath;

  @NonNull
  public final BLConstraintLayout clSelMirror;

  @NonNull
  public final BLConstraintLayout clTakeSound;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final BLConstraintLayout clWaterMark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocateRight;

  @NonNull
  public final ImageView ivPicRatioRight;

  @NonNull
  public final ImageView ivSavePathRight;

  /**
   * These seven SwitchButton toggles are neither read nor set here. Callers own their initial
   * checked state and any change listeners.
   */
  @NonNull
  public final SwitchButton switchAutoSave;

  @NonNull
  public final SwitchButton switchOriginSave;

  @NonNull
  public final SwitchButton switchReferLine;

  @NonNull
  public final SwitchButton switchRefreshLocate;

  @NonNull
  public final SwitchButton switchSelMirror;

  @NonNull
  public final SwitchButton switchTakeSound;

  @NonNull
  public final SwitchButton switchWaterMark;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvLocateUpdate;

  @NonNull
  public final TextView tvPicRatioDesc;

  @NonNull
  public final TextView tvPicRatioResult;

  @NonNull
  public final TextView tvPicRatioTitle;

  @NonNull
  public final TextView tvSavePathDesc;

  @NonNull
  public final TextView tvSavePathTitle;

  @NonNull
  public final TextView tvTakeSoundDesc;

  @NonNull
  public final TextView tvTakeSoundTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get a holder is through bind, which has already checked every
   * argument for null. Arguments are stored unchanged, one per field, so their order must match
   * the argument list in bind.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clAutoSave, @NonNull ConstraintLayout clBack,
      @NonNull BLConstraintLayout clDirectionCorrection, @NonNull BLConstraintLayout clLocateDetail,
      @NonNull BLConstraintLayout clOriginSave, @NonNull BLConstraintLayout clPicRatio,
      @NonNull BLConstraintLayout clReferLine, @NonNull BLConstraintLayout clRefreshLocate,
      @NonNull BLConstraintLayout clSavePath, @NonNull BLConstraintLayout clSelMirror,
      @NonNull BLConstraintLayout clTakeSound, @NonNull ConstraintLayout clTitle,
      @NonNull BLConstraintLayout clWaterMark, @NonNull ImageView ivBack,
      @NonNull ImageView ivLocateRight, @NonNull ImageView ivPicRatioRight,
      @NonNull ImageView ivSavePathRight, @NonNull SwitchButton switchAutoSave,
      @NonNull SwitchButton switchOriginSave, @NonNull SwitchButton switchReferLine,
      @NonNull SwitchButton switchRefreshLocate, @NonNull SwitchButton switchSelMirror,
      @NonNull SwitchButton switchTakeSound, @NonNull SwitchButton switchWaterMark,
      @NonNull TextView tvLocate, @NonNull TextView tvLocateUpdate, @NonNull TextView tvPicRatioDesc,
      @NonNull TextView tvPicRatioResult, @NonNull TextView tvPicRatioTitle,
      @NonNull TextView tvSavePathDesc, @NonNull TextView tvSavePathTitle,
      @NonNull TextView tvTakeSoundDesc, @NonNull TextView tvTakeSoundTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAutoSave = clAutoSave;
    this.clBack = clBack;
    this.clDirectionCorrection = clDirectionCorrection;
    this.clLocateDetail = clLocateDetail;
    this.clOriginSave = clOriginSave;
    this.clPicRatio = clPicRatio;
    this.clReferLine = clReferLine;
    this.clRefreshLocate = clRefreshLocate;
    this.clSavePath = clSavePath;
    this.clSelMirror = clSelMirror;
    this.clTakeSound = clTakeSound;
    this.clTitle = clTitle;
    this.clWaterMark = clWaterMark;
    this.ivBack = ivBack;
    this.ivLocateRight = ivLocateRight;
    this.ivPicRatioRight = ivPicRatioRight;
    this.ivSavePathRight = ivSavePathRight;
    this.switchAutoSave = switchAutoSave;
    this.switchOriginSave = switchOriginSave;
    this.switchReferLine = switchReferLine;
    this.switchRefreshLocate = switchRefreshLocate;
    this.switchSelMirror = switchSelMirror;
    this.switchTakeSound = switchTakeSound;
    this.switchWaterMark = switchWaterMark;
    this.tvLocate = tvLocate;
    this.tvLocateUpdate = tvLocateUpdate;
    this.tvPicRatioDesc = tvPicRatioDesc;
    this.tvPicRatioResult = tvPicRatioResult;
    this.tvPicRatioTitle = tvPicRatioTitle;
    this.tvSavePathDesc = tvSavePathDesc;
    this.tvSavePathTitle = tvSavePathTitle;
    this.tvTakeSoundDesc = tvTakeSoundDesc;
    this.tvTakeSoundTitle = tvTakeSoundTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, so adding this root to the screen shows the same tree
    // that every field points into.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams for the layout root
    // from, and nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Here parent only
    // supplies LayoutParams, and the addView below does the attaching. This way the returned view
    // is the layout's own root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after the attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; on a miss, id holds the one that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below. So reaching
    // the code after the block always means one lookup failed.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if R.id.e6 resolves but
      // R.id.e7 does not, id stays R.id.e7 and none of the later views are searched.
      id = R.id.e6;
      BLConstraintLayout clAutoSave = rootView.findViewById(id);
      if (clAutoSave == null) {
        break missingId;
      }

      id = R.id.e7;
      // R.id.e7 is also looked up by DialogAltitudeBinding. findViewById searches only this root
      // and its descendants, so the two bindings each find their own view.
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.ea;
      BLConstraintLayout clDirectionCorrection = rootView.findViewById(id);
      if (clDirectionCorrection == null) {
        break missingId;
      }

      id = R.id.ej;
      BLConstraintLayout clLocateDetail = rootView.findViewById(id);
      if (clLocateDetail == null) {
        break missingId;
      }

      id = R.id.en;
      BLConstraintLayout clOriginSave = rootView.findViewById(id);
      if (clOriginSave == null) {
        break missingId;
      }

      id = R.id.eo;
      BLConstraintLayout clPicRatio = rootView.findViewById(id);
      if (clPicRatio == null) {
        break missingId;
      }

      id = R.id.ep;
      BLConstraintLayout clReferLine = rootView.findViewById(id);
      if (clReferLine == null) {
        break missingId;
      }

      id = R.id.eq;
      BLConstraintLayout clRefreshLocate = rootView.findViewById(id);
      if (clRefreshLocate == null) {
        break missingId;
      }

      id = R.id.es;
      BLConstraintLayout clSavePath = rootView.findViewById(id);
      if (clSavePath == null) {
        break missingId;
      }

      id = R.id.ev;
      BLConstraintLayout clSelMirror = rootView.findViewById(id);
      if (clSelMirror == null) {
        break missingId;
      }

      id = R.id.ez;
      BLConstraintLayout clTakeSound = rootView.findViewById(id);
      if (clTakeSound == null) {
        break missingId;
      }

      id = R.id.f0;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.f3;
      BLConstraintLayout clWaterMark = rootView.findViewById(id);
      if (clWaterMark == null) {
        break missingId;
      }

      id = R.id.jo;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.k9;
      ImageView ivLocateRight = rootView.findViewById(id);
      if (ivLocateRight == null) {
        break missingId;
      }

      id = R.id.kc;
      ImageView ivPicRatioRight = rootView.findViewById(id);
      if (ivPicRatioRight == null) {
        break missingId;
      }

      id = R.id.kk;
      ImageView ivSavePathRight = rootView.findViewById(id);
      if (ivSavePathRight == null) {
        break missingId;
      }

      id = R.id.sg;
      SwitchButton switchAutoSave = rootView.findViewById(id);
      if (switchAutoSave == null) {
        break missingId;
      }

      id = R.id.si;
      SwitchButton switchOriginSave = rootView.findViewById(id);
      if (switchOriginSave == null) {
        break missingId;
      }

      id = R.id.sj;
      SwitchButton switchReferLine = rootView.findViewById(id);
      if (switchReferLine == null) {
        break missingId;
      }

      id = R.id.sk;
      SwitchButton switchRefreshLocate = rootView.findViewById(id);
      if (switchRefreshLocate == null) {
        break missingId;
      }

      id = R.id.sl;
      SwitchButton switchSelMirror = rootView.findViewById(id);
      if (switchSelMirror == null) {
        break missingId;
      }

      id = R.id.sm;
      SwitchButton switchTakeSound = rootView.findViewById(id);
      if (switchTakeSound == null) {
        break missingId;
      }

      id = R.id.sn;
      SwitchButton switchWaterMark = rootView.findViewById(id);
      if (switchWaterMark == null) {
        break missingId;
      }

      id = R.id.vo;
      TextView tvLocate = rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.vp;
      TextView tvLocateUpdate = rootView.findViewById(id);
      if (tvLocateUpdate == null) {
        break missingId;
      }

      id = R.id.w4;
      TextView tvPicRatioDesc = rootView.findViewById(id);
      if (tvPicRatioDesc == null) {
        break missingId;
      }

      id = R.id.w5;
      TextView tvPicRatioResult = rootView.findViewById(id);
      if (tvPicRatioResult == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView tvPicRatioTitle = rootView.findViewById(id);
      if (tvPicRatioTitle == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView tvSavePathDesc = rootView.findViewById(id);
      if (tvSavePathDesc == null) {
        break missingId;
      }

      id = R.id.wh;
      TextView tvSavePathTitle = rootView.findViewById(id);
      if (tvSavePathTitle == null) {
        break missingId;
      }

      id = R.id.wp;
      TextView tvTakeSoundDesc = rootView.findViewById(id);
      if (tvTakeSoundDesc == null) {
        break missingId;
      }

      id = R.id.wq;
      TextView tvTakeSoundTitle = rootView.findViewById(id);
      if (tvTakeSoundTitle == null) {
        break missingId;
      }

      id = R.id.b1u;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. If the layout root is not a
      // ConstraintLayout, the cast throws ClassCastException here instead of the missing-view
      // message.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAutoSave, clBack,
          clDirectionCorrection, clLocateDetail, clOriginSave, clPicRatio, clReferLine,
          clRefreshLocate, clSavePath, clSelMirror, clTakeSound, clTitle, clWaterMark, ivBack,
          ivLocateRight, ivPicRatioRight, ivSavePathRight, switchAutoSave, switchOriginSave,
          switchReferLine, switchRefreshLocate, switchSelMirror, switchTakeSound, switchWaterMark,
          tvLocate, tvLocateUpdate, tvPicRatioDesc, tvPicRatioResult, tvPicRatioTitle, tvSavePathDesc,
          tvSavePathTitle, tvTakeSoundDesc, tvTakeSoundTitle, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the message, using the Resources
    // of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever holds a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
