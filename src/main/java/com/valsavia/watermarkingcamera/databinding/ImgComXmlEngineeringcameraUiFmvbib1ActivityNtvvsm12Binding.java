/*
 * Wraps a LinearLayout-rooted view tree and exposes its only required TextView as a final field.
 * The full inflate creates the tree against an optional parent, attaches it only if requested and
 * hands the root to bind. bind finds the TextView by ID and builds the instance, or throws with
 * the missing resource name, so every instance has both fields set.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityNtvvsm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQwmqrf;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityNtvvsm12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQwmqrf) {
    this.rootView = rootView;
    this.tvTextQwmqrf = tvTextQwmqrf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNtvvsm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNtvvsm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is handled by addView below, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNtvvsm12Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leads to the exception.
    missingId: {
      id = R.id.an0;
      TextView tvTextQwmqrf = (TextView) rootView.findViewById(id);
      if (tvTextQwmqrf == null) {
        break missingId;
      }

      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityNtvvsm12Binding((LinearLayout) rootView,
          tvTextQwmqrf);
    }
    // The missing ID is turned into a resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
