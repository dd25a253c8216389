/*
 * Wraps a ConstraintLayout inflated from R.layout.agm with an ImageView under R.id.jq and
 * TextViews under R.id.uq and R.id.ur. bind finds jq, casts the root, then finds uq and ur in
 * turn; the first child not found ends in a NullPointerException naming its id, and the root is
 * kept as both rootView and the public root field.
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

public final class ItemLocateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Same object as rootView, since bind passes the one root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  private ItemLocateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ConstraintLayout root, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.root = root;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching follows below and requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.agm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id held in "id".
    int id;
    missingId: {
      id = R.id.jq;
      ImageView ivChoose = rootView.findViewById(R.id.jq);
      if (ivChoose == null) {
        break missingId;
      }

      // Runs before uq and ur are checked, so a root that is not a ConstraintLayout throws
      // ClassCastException whatever those two lookups would give.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.uq;
      TextView tvAddressDetail = rootView.findViewById(R.id.uq);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.ur;
      TextView tvAddressName = rootView.findViewById(R.id.ur);
      if (tvAddressName == null) {
        break missingId;
      }

      return new ItemLocateBinding((ConstraintLayout) rootView, ivChoose, root, tvAddressDetail,
          tvAddressName);
    }
    // If jq and uq are found but ur is not, id holds R.id.ur and the message ends with its full
    // name, for example package:id/ur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
