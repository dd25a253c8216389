/*
 * Wraps a ConstraintLayout inflated from R.layout.agl, its ImageView under R.id.jq and its
 * TextView under R.id.v6. bind checks jq, then casts the root, then checks v6; the root is stored
 * both as rootView and as the public root field, and the first absent child ends in a
 * NullPointerException naming its id.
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

import com.xml.engineeringcamera.R;

public final class ItemLgLatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Same object as rootView; both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDate;

  private ItemLgLatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ConstraintLayout root, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.root = root;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLgLatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLgLatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only gives layout params here; the flag below attaches, and needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.agl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLgLatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id held in "id".
    int id;
    missingId: {
      id = R.id.jq;
      ImageView ivChoose = rootView.findViewById(R.id.jq);
      if (ivChoose == null) {
        break missingId;
      }

      // Runs after jq is found and before v6 is checked, so a root that is not a ConstraintLayout
      // throws ClassCastException even when v6 is absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.v6;
      TextView tvDate = rootView.findViewById(R.id.v6);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemLgLatBinding((ConstraintLayout) rootView, ivChoose, root, tvDate);
    }
    // With jq found but v6 missing, id holds R.id.v6 and the message ends with its full name, such
    // as package:id/v6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
