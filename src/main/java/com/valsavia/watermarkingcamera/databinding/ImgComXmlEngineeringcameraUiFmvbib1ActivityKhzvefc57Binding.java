/*
 * Binds a LinearLayout-rooted layout and keeps a reference to one TextView inside it. Inflation
 * and binding are split: inflate creates the view tree and optionally adds it to a parent, and
 * bind resolves the TextView and builds the immutable holder. The root is always inflated without
 * attaching, so the optional addView is the only step that attaches it.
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

public final class ImgComXmlEngineeringcameraUiFmvbib1ActivityKhzvefc57Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTizccn;

  private ImgComXmlEngineeringcameraUiFmvbib1ActivityKhzvefc57Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextTizccn) {
    this.rootView = rootView;
    this.tvTextTizccn = tvTextTizccn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKhzvefc57Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKhzvefc57Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView below fails, because the parent here
    // is used only to derive layout params.
    View root = inflater.inflate(2131493230, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgComXmlEngineeringcameraUiFmvbib1ActivityKhzvefc57Binding bind(
      @NonNull View rootView) {
    int id;
    // The label gives a single exit for a failed lookup. Control reaches the throw only after a
    // break, because the success path returns inside the block.
    missingId: {
      id = R.id.arp;
      TextView tvTextTizccn = (TextView) rootView.findViewById(id);
      if (tvTextTizccn == null) {
        break missingId;
      }

      return new ImgComXmlEngineeringcameraUiFmvbib1ActivityKhzvefc57Binding((LinearLayout) rootView,
          tvTextTizccn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, with the resource name resolved through the
    // root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
