/*
 * Wraps the view tree inflated from R.layout.ff together with its one required TextView, so
 * callers reach that view through a typed field. Both inflate overloads end in bind, which looks
 * up R.id.ahn under the root and builds the object through the private constructor. An instance
 * therefore exists only when the root and the TextView were both found.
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

public final class ImgComXmlEngineeringcameraUiEkmtnp15ActivityQwrtiic60Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ImgComXmlEngineeringcameraUiEkmtnp15ActivityQwrtiic60Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiEkmtnp15ActivityQwrtiic60Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiEkmtnp15ActivityQwrtiic60Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens on the next lines, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiEkmtnp15ActivityQwrtiic60Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error path below when the required view is missing.
    int id;
    missingId: {
      id = R.id.ahn;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ImgComXmlEngineeringcameraUiEkmtnp15ActivityQwrtiic60Binding((LinearLayout) rootView,
          textView);
    }
    // The integer id is turned into its resource name, so a missing R.id.ahn is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
