/*
 * Gives typed access to fourteen views of the R.layout.e tree: four ConstraintLayouts, an
 * EditText, an ImageView, a RecyclerView, a SmartRefreshLayout, a SwitchButton and five TextViews.
 * inflate builds the tree and passes its root to bind. bind looks each view up by id in a fixed
 * order and either returns a binding holding all of them or throws naming the first id it could
 * not find. Every field is final, so a built binding never changes.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsavia.watermarkingcamera.customview.SwitchButton;
import com.xml.engineeringcamera.R;

public final class ActivityLocateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressPrefix;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clNoService;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etAddressPrefix;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton switchAddressPrefix;

  @NonNull
  public final TextView tvAddressPrefixEditHint;

  @NonNull
  public final TextView tvAddressPrefixHint;

  @NonNull
  public final TextView tvNoService;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding. bind passes only views that were found,
   * so every field is non-null as the annotations state.
   */
  private ActivityLocateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressPrefix, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clNoService, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etAddressPrefix, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchButton switchAddressPrefix, @NonNull TextView tvAddressPrefixEditHint,
      @NonNull TextView tvAddressPrefixHint, @NonNull TextView tvNoService,
      @NonNull TextView tvRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddressPrefix = clAddressPrefix;
    this.clBack = clBack;
    this.clNoService = clNoService;
    this.clTitle = clTitle;
    this.etAddressPrefix = etAddressPrefix;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchAddressPrefix = switchAddressPrefix;
    this.tvAddressPrefixEditHint = tvAddressPrefixEditHint;
    this.tvAddressPrefixHint = tvAddressPrefixHint;
    this.tvNoService = tvNoService;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached, so the caller must add it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here because inflate with true returns the parent
    // instead of the inflated root, which bind needs. The parent argument is still passed so the
    // root gets layout params generated by it.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same result as inflating with true. A null parent here ends in
      // a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each writes its id first, so a break leaves id set to the
    // missing view and skips the return. Once one view is missing, later views are not searched.
    missingId: {
      id = R.id.e5;
      ConstraintLayout clAddressPrefix = rootView.findViewById(id);
      if (clAddressPrefix == null) {
        break missingId;
      }

      id = R.id.e7;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.em;
      ConstraintLayout clNoService = rootView.findViewById(id);
      if (clNoService == null) {
        break missingId;
      }

      id = R.id.f0;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.gt;
      EditText etAddressPrefix = rootView.findViewById(id);
      if (etAddressPrefix == null) {
        break missingId;
      }

      id = R.id.jo;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.q2;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.q8;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sf;
      SwitchButton switchAddressPrefix = rootView.findViewById(id);
      if (switchAddressPrefix == null) {
        break missingId;
      }

      id = R.id.us;
      TextView tvAddressPrefixEditHint = rootView.findViewById(id);
      if (tvAddressPrefixEditHint == null) {
        break missingId;
      }

      id = R.id.ut;
      TextView tvAddressPrefixHint = rootView.findViewById(id);
      if (tvAddressPrefixHint == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView tvNoService = rootView.findViewById(id);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.wb;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.b1u;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after every child was found.
      return new ActivityLocateBinding((ConstraintLayout) rootView, clAddressPrefix, clBack,
          clNoService, clTitle, etAddressPrefix, ivBack, recyclerView, refreshLayout,
          switchAddressPrefix, tvAddressPrefixEditHint, tvAddressPrefixHint, tvNoService, tvRefresh,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
