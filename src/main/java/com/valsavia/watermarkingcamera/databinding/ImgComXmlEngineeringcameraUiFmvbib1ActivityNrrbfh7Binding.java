/*
 * Keeps a LinearLayout root and one TextView from it in final fields, with bind as the only route
 * to the private constructor. inflate creates the tree from the layout resource, adds it to the
 * parent only when asked, and delegates to bind. bind checks that the required TextView exists
 * under the root and throws otherwise, so no instance is ever built with a null view.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityNrrbfh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMmbogr;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityNrrbfh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMmbogr) {
    this.rootView = rootView;
    this.tvTextMmbogr = tvTextMmbogr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNrrbfh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNrrbfh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches, even with a parent, which only provides layout params. The
    // addView below performs attachment and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.il, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityNrrbfh7Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets the null case break straight to the shared throw, while the found
    // case returns inside it.
    missingId: {
      id = R.id.ag5;
      TextView tvTextMmbogr = (TextView) rootView.findViewById(id);
      if (tvTextMmbogr == null) {
        break missingId;
      }

      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityNrrbfh7Binding((LinearLayout) rootView,
          tvTextMmbogr);
    }
    // The exception identifies the absent view by its resource name, resolved from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
