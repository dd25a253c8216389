/*
 * Gives typed access to nine views of the R.layout.h tree under a ConstraintLayout root: three
 * ConstraintLayouts, a FrameLayout, two ImageViews, two TextViews and a BesselBgView. inflate
 * creates the tree and forwards its root to bind. bind looks each view up by id and builds an
 * immutable binding, or throws naming the first id not found.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsavia.watermarkingcamera.customview.BesselBgView;
import com.xml.engineeringcamera.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final BesselBgView vTabBg;

  /**
   * Private and called only by bind, which passes views already found, so none of these fields is
   * null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHome, @NonNull ConstraintLayout clMine,
      @NonNull ConstraintLayout clScan, @NonNull FrameLayout container, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull TextView tvHome, @NonNull TextView tvMine,
      @NonNull BesselBgView vTabBg) {
    this.rootView = rootView;
    this.clHome = clHome;
    this.clMine = clMine;
    this.clScan = clScan;
    this.container = container;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.vTabBg = vTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the return value is the layout root. If attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing view's id for the
    // message. Later ids are not looked up.
    missingId: {
      id = R.id.ee;
      ConstraintLayout clHome = rootView.findViewById(id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.el;
      ConstraintLayout clMine = rootView.findViewById(id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.eu;
      ConstraintLayout clScan = rootView.findViewById(id);
      if (clScan == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from com.baidu.location.R rather than the app's
      // R class. The layout's FrameLayout must carry the id that constant resolves to.
      id = com.baidu.location.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.k4;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ka;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.vi;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.vu;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.b35;
      BesselBgView vTabBg = rootView.findViewById(id);
      if (vTabBg == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, clHome, clMine, clScan, container,
          ivHome, ivMine, tvHome, tvMine, vTabBg);
    }
    // Only reached by a break. The resource name of the stored id makes the message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
