/*
 * Gives typed access to a LinearLayout root and the one TextView it must contain. The callers'
 * paths converge on bind: the no-parent inflate calls the full inflate, which inflates, optionally
 * attaches, then binds. Both fields are final and set once in the private constructor, so an
 * instance is only obtainable through these static methods.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityKwptol11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRoupyf;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityKwptol11Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRoupyf) {
    this.rootView = rootView;
    this.tvTextRoupyf = tvTextRoupyf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKwptol11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKwptol11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached; attachment is
    // done explicitly only when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKwptol11Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception, which keeps
    // the failure handling in one place.
    missingId: {
      id = R.id.aok;
      TextView tvTextRoupyf = (TextView) rootView.findViewById(id);
      if (tvTextRoupyf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityKwptol11Binding((LinearLayout) rootView,
          tvTextRoupyf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
