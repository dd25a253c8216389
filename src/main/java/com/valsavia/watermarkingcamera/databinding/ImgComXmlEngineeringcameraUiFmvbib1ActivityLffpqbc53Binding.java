/*
 * Exposes one required TextView from a layout whose root is a LinearLayout, via an immutable
 * holder. Callers get an instance from inflate, which creates the views and passes them on, or
 * from bind, which takes an existing root. bind searches the root and its descendants for the
 * TextView's ID and throws when it is absent, so the field is always non-null once constructed.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityLffpqbc53Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLtrgzs;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityLffpqbc53Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextLtrgzs) {
    this.rootView = rootView;
    this.tvTextLtrgzs = tvTextLtrgzs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLffpqbc53Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLffpqbc53Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params and never attaches here. Attachment is a
    // separate addView step, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLffpqbc53Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks to the exception after this block; success returns before reaching it.
    missingId: {
      id = R.id.af1;
      TextView tvTextLtrgzs = (TextView) rootView.findViewById(id);
      if (tvTextLtrgzs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityLffpqbc53Binding((LinearLayout) rootView,
          tvTextLtrgzs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
