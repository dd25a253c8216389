/*
 * Gives typed access to one required TextView inside a layout whose root is a LinearLayout.
 * Callers either inflate, where the one-argument form delegates with no parent and no attaching,
 * or bind an existing root. The root passes through bind in every case, and bind either constructs
 * the immutable holder or throws when the TextView is missing.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityNslyru20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJsncei;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityNslyru20Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJsncei) {
    this.rootView = rootView;
    this.tvTextJsncei = tvTextJsncei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNslyru20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNslyru20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is not attached by inflation. Attachment
    // happens only through the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNslyru20Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup exits this block via break and reaches the exception; the successful path
    // returns from inside it.
    missingId: {
      id = R.id.abb;
      TextView tvTextJsncei = (TextView) rootView.findViewById(id);
      if (tvTextJsncei == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityNslyru20Binding((LinearLayout) rootView,
          tvTextJsncei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
