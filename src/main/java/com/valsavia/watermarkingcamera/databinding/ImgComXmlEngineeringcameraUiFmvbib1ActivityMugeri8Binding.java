/*
 * Wraps a layout with a LinearLayout root and exposes its single required TextView. Both inflate
 * overloads create the view tree and pass its root to bind, which can also be called on a root
 * obtained elsewhere. bind looks up the TextView and constructs the holder only when the lookup
 * succeeds, and otherwise throws.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityMugeri8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAsjgtr;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityMugeri8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAsjgtr) {
    this.rootView = rootView;
    this.tvTextAsjgtr = tvTextAsjgtr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityMugeri8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityMugeri8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to compute layout params for the root. Attaching is a separate
    // step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityMugeri8Binding bind(
      @NonNull View rootView) {
    int id;
    // If the lookup returns null, break leaves this block and execution continues at the exception
    // below.
    missingId: {
      id = R.id.xq;
      TextView tvTextAsjgtr = (TextView) rootView.findViewById(id);
      if (tvTextAsjgtr == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityMugeri8Binding((LinearLayout) rootView,
          tvTextAsjgtr);
    }
    // The exception message names the missing view's resource rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
