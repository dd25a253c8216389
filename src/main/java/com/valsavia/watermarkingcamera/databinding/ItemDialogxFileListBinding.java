/*
 * Wraps a LinearLayout inflated from R.layout.afx with three children: ImageViews under R.id.d5
 * and R.id.ir and a TextView under R.id.b2j. bind looks them up in that order and stops at the
 * first one absent, throwing a NullPointerException whose message names only that id; the instance
 * is built only when all three are found.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xml.engineeringcamera.R;

public final class ItemDialogxFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnHaveChild;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtFileName;

  private ItemDialogxFileListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnHaveChild, @NonNull ImageView imgIcon, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.btnHaveChild = btnHaveChild;
    this.imgIcon = imgIcon;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogxFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogxFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment follows below, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.afx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogxFileListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id held in "id".
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that failed.
      id = R.id.d5;
      ImageView btnHaveChild = rootView.findViewById(R.id.d5);
      if (btnHaveChild == null) {
        break missingId;
      }

      id = R.id.ir;
      ImageView imgIcon = rootView.findViewById(R.id.ir);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.b2j;
      TextView txtFileName = rootView.findViewById(R.id.b2j);
      if (txtFileName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ItemDialogxFileListBinding((LinearLayout) rootView, btnHaveChild, imgIcon,
          txtFileName);
    }
    // With d5 found but ir missing, id holds R.id.ir and the message ends with its full name, such
    // as package:id/ir; b2j is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
