/*
 * Pairs the LinearLayout inflated from R.layout.afs with its TextView child under R.id.ae6. The
 * inflate overloads both hand the new root to bind, which builds the instance only after the child
 * is found and otherwise throws a NullPointerException carrying the id's name.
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

public final class ImgComXmlEngineeringcameraUiZhkkxh7ActivityYlvtijb35Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ImgComXmlEngineeringcameraUiZhkkxh7ActivityYlvtijb35Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiZhkkxh7ActivityYlvtijb35Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiZhkkxh7ActivityYlvtijb35Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params from it while leaving the root detached
    // until the check below.
    View root = inflater.inflate(R.layout.afs, parent, false);
    // With this flag true, parent cannot be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiZhkkxh7ActivityYlvtijb35Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id held in "id".
    int id;
    missingId: {
      id = R.id.ae6;
      TextView tvText = rootView.findViewById(R.id.ae6);
      if (tvText == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout; anything else throws
      // ClassCastException.
      return new ImgComXmlEngineeringcameraUiZhkkxh7ActivityYlvtijb35Binding(
          (LinearLayout) rootView, tvText);
    }
    // The id left in "id" is turned into its full name, such as package:id/ae6, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
