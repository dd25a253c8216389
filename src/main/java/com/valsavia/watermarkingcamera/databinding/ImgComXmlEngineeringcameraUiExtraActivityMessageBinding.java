/*
 * Wraps one layout whose root is a LinearLayout with a single required TextView, tvText. Both
 * inflate overloads build the tree and delegate to bind, which can also wrap a tree inflated
 * elsewhere. bind returns a holder only when tvText is found under the root, and otherwise throws.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xml.engineeringcamera.R;

public final class ImgComXmlEngineeringcameraUiExtraActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ImgComXmlEngineeringcameraUiExtraActivityMessageBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiExtraActivityMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiExtraActivityMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params but does not receive it here. The
    // addView below does that, and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiExtraActivityMessageBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amk;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ImgComXmlEngineeringcameraUiExtraActivityMessageBinding((LinearLayout) rootView,
          tvText);
    }
    // getResourceName converts the numeric ID back to its resource name, so the
    // NullPointerException message says that R.id.amk was absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
