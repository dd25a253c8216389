/*
 * Holds a LinearLayout root together with one TextView found inside it, both final. The short
 * inflate form passes a null parent and no attaching to the full form, which inflates, optionally
 * adds the root to the parent and then calls bind. bind either returns a fully populated instance
 * or throws, naming the missing view.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityLykujvb47Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPaynvt;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityLykujvb47Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPaynvt) {
    this.rootView = rootView;
    this.tvTextPaynvt = tvTextPaynvt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLykujvb47Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLykujvb47Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView then attaches only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.ij, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityLykujvb47Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block funnels a failed lookup to the throw below, and the return inside the
    // block is the only success exit.
    missingId: {
      id = R.id.ak2;
      TextView tvTextPaynvt = (TextView) rootView.findViewById(id);
      if (tvTextPaynvt == null) {
        break missingId;
      }

      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityLykujvb47Binding((LinearLayout) rootView,
          tvTextPaynvt);
    }
    // The missing ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
