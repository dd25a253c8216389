/*
 * Wraps a view tree whose root is a LinearLayout, exposing a single required TextView as a field.
 * inflate builds the tree, with an optional parent and optional attachment, and bind validates and
 * wraps it. bind is the only place the constructor is called. A lookup failure there raises an
 * exception naming the missing ID, so callers never receive a partial binding.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityLakxtyb50Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBrhkmx;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityLakxtyb50Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBrhkmx) {
    this.rootView = rootView;
    this.tvTextBrhkmx = tvTextBrhkmx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLakxtyb50Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLakxtyb50Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is honoured by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLakxtyb50Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block turns a null lookup into a jump to the throw after it, while the found
    // case returns from within.
    missingId: {
      id = R.id.zi;
      TextView tvTextBrhkmx = (TextView) rootView.findViewById(id);
      if (tvTextBrhkmx == null) {
        break missingId;
      }

      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityLakxtyb50Binding((LinearLayout) rootView,
          tvTextBrhkmx);
    }
    // The message gives the missing view's resource name, looked up through the root's Resources,
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
