/*
 * Gives typed access to the views of one layout under a ConstraintLayout root: a ConstraintLayout,
 * clVip, and a TextView, tvWel. The inflate overloads build the tree and pass it to bind. bind
 * finds both children in that order and returns the holder, or throws an exception naming the
 * first one it could not find.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xml.engineeringcamera.R;

public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final TextView tvWel;

  private HeaderHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVip,
      @NonNull TextView tvWel) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.tvWel = tvWel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is a separate addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.az, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f2;
      ConstraintLayout clVip = rootView.findViewById(id);
      if (clVip == null) {
        break missingId;
      }

      // This point is reached only after R.id.f2 was found. If this lookup fails, id now holds
      // R.id.b2_, and that is the name the exception reports.
      id = R.id.b2_;
      TextView tvWel = rootView.findViewById(id);
      if (tvWel == null) {
        break missingId;
      }

      return new HeaderHomeBinding((ConstraintLayout) rootView, clVip, tvWel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
