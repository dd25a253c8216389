/*
 * Wraps layout R.layout.a5 in a holder of eight typed view references under a ConstraintLayout
 * root. The inflate overloads build the tree and call bind. bind checks each id in order and
 * either returns a fully filled holder or throws, naming the first id it could not find. Nothing
 * here sets text, input rules or click handling.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.xml.engineeringcamera.R;

public final class DialogAltitudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final EditText etAltitude;

  @NonNull
  public final ImageView ivAltitudeEdit;

  /**
   * Declared as plain View, so bind only checks that the id exists. Any view class in the layout
   * satisfies this field, and the same holds for vSplit1.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvAltitudeUnit;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as BLTextView, while tvConfirm is a plain TextView. Callers can use BLTextView members
   * only on this field.
   */
  @NonNull
  public final BLTextView tvRefresh;

  @NonNull
  public final View vSplit1;

  private DialogAltitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull EditText etAltitude,
      @NonNull ImageView ivAltitudeEdit, @NonNull View lineBottom,
      @NonNull TextView tvAltitudeUnit, @NonNull TextView tvConfirm, @NonNull BLTextView tvRefresh,
      @NonNull View vSplit1) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.etAltitude = etAltitude;
    this.ivAltitudeEdit = ivAltitudeEdit;
    this.lineBottom = lineBottom;
    this.tvAltitudeUnit = tvAltitudeUnit;
    this.tvConfirm = tvConfirm;
    this.tvRefresh = tvRefresh;
    this.vSplit1 = vSplit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAltitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAltitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The attach below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAltitudeBinding bind(@NonNull View rootView) {
    // Looks up every required view; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported. For example, with clBack present
      // but etAltitude absent, id is R.id.gu when the block is left.
      id = R.id.e7;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.gu;
      EditText etAltitude = rootView.findViewById(id);
      if (etAltitude == null) {
        break missingId;
      }

      id = R.id.jl;
      ImageView ivAltitudeEdit = rootView.findViewById(id);
      if (ivAltitudeEdit == null) {
        break missingId;
      }

      id = R.id.ll;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.uu;
      TextView tvAltitudeUnit = rootView.findViewById(id);
      if (tvAltitudeUnit == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wb;
      BLTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.b34;
      View vSplit1 = rootView.findViewById(id);
      if (vSplit1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogAltitudeBinding((ConstraintLayout) rootView, clBack, etAltitude,
          ivAltitudeEdit, lineBottom, tvAltitudeUnit, tvConfirm, tvRefresh, vSplit1);
    }
    // Reports the resource name of the first missing id rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
