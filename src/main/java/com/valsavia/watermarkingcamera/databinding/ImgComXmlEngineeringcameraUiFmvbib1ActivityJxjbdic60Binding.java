/*
 * Holds an inflated layout whose root is a LinearLayout and exposes its one required TextView as a
 * final field. Both inflate overloads end in bind, and bind can also wrap a root view that already
 * exists. bind only constructs an instance once the TextView lookup succeeds, so no binding ever
 * holds a null view.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityJxjbdic60Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMzeslo;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityJxjbdic60Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMzeslo) {
    this.rootView = rootView;
    this.tvTextMzeslo = tvTextMzeslo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityJxjbdic60Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityJxjbdic60Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. Passing true for attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityJxjbdic60Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared throw below, and a successful
    // one returns from inside it.
    missingId: {
      id = R.id.agx;
      TextView tvTextMzeslo = (TextView) rootView.findViewById(id);
      if (tvTextMzeslo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException if it is not.
      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityJxjbdic60Binding((LinearLayout) rootView,
          tvTextMzeslo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
