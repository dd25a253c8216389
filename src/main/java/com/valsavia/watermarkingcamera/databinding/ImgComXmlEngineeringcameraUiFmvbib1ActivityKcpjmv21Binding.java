/*
 * Wraps a layout inflated with a LinearLayout root and gives direct access to its single required
 * TextView. The one-argument inflate delegates to the three-argument form with no parent, and that
 * form hands the new root to bind. bind finds the TextView by ID among the root and its
 * descendants, then builds the instance; a missing view ends in an exception rather than a binding
 * with a null field.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityKcpjmv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVnhqhz;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityKcpjmv21Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVnhqhz) {
    this.rootView = rootView;
    this.tvTextVnhqhz = tvTextVnhqhz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKcpjmv21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKcpjmv21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root receive layout params from it. The
    // addView below then attaches on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKcpjmv21Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avi;
      TextView tvTextVnhqhz = (TextView) rootView.findViewById(id);
      if (tvTextVnhqhz == null) {
        break missingId;
      }

      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityKcpjmv21Binding((LinearLayout) rootView,
          tvTextVnhqhz);
    }
    // The exception message names the missing view by its full resource name rather than by its
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
