/*
 * Binds the layout R.layout.af: bind resolves a back container, a back icon, a RecyclerView and
 * two TextViews by ID, and returns a binding whose public fields expose them. The inflate
 * overloads inflate the layout, optionally attach it, and then delegate to bind, so the
 * missing-view check runs on every creation path.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xml.engineeringcamera.R;

public final class DialogWatermarkEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and adds no listeners or state, so the views are used exactly as
   * the layout left them.
   */
  private DialogWatermarkEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContentSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvContentSetting = tvContentSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatermarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand through addView below. Passing true with a null parent
    // therefore fails on that call rather than inside the inflater.
    View root = inflater.inflate(R.layout.af, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatermarkEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: clBack, ivBack, recyclerView, tvContentSetting, tvTitle. The
    // first null stops the search, so if both R.id.jo and R.id.b1u are missing, only R.id.jo is
    // reported.
    missingId: {
      id = R.id.e7;
      ConstraintLayout clBack = rootView.findViewById(R.id.e7);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.jo;
      // findViewById is generic, so if the view at R.id.jo is not an ImageView, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      ImageView ivBack = rootView.findViewById(R.id.jo);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.q2;
      RecyclerView recyclerView = rootView.findViewById(R.id.q2);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView tvContentSetting = rootView.findViewById(R.id.v4);
      if (tvContentSetting == null) {
        break missingId;
      }

      id = R.id.b1u;
      TextView tvTitle = rootView.findViewById(R.id.b1u);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWatermarkEditBinding((ConstraintLayout) rootView, clBack, ivBack, recyclerView,
          tvContentSetting, tvTitle);
    }
    // id was set just before the lookup that failed, so it always names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
