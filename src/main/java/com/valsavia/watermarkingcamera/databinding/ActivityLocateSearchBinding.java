/*
 * Gives typed access to nine views of the R.layout.g tree: two ConstraintLayouts, a BLEditText,
 * three ImageViews, a RecyclerView, a SmartRefreshLayout and a TextView. The inflate overloads
 * build the tree and pass its root to bind, which resolves every view by id before constructing
 * the binding. Callers therefore get either all nine references or a NullPointerException naming
 * the first one absent.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xml.engineeringcamera.R;

public final class ActivityLocateSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clDef;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDefName;

  /**
   * Only reachable from bind, after every lookup succeeded. The root reference kept here is what
   * getRoot later returns.
   */
  private ActivityLocateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clDef,
      @NonNull BLEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDefName) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clDef = clDef;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDefName = tvDefName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false is needed because the true form returns the parent. The parent
    // is still given so the root's layout params are created for it.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocateSearchBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs. Each failed lookup breaks to the code after the
    // block with id holding the id just searched, so one throw covers all nine views.
    missingId: {
      id = R.id.e7;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.e_;
      ConstraintLayout clDef = rootView.findViewById(id);
      if (clDef == null) {
        break missingId;
      }

      id = R.id.h0;
      BLEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.jo;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.js;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.kl;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.v7;
      TextView tvDefName = rootView.findViewById(id);
      if (tvDefName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityLocateSearchBinding((ConstraintLayout) rootView, clBack, clDef, etSearch,
          ivBack, ivClear, ivSearch, recyclerView, refreshLayout, tvDefName);
    }
    // getResourceName turns the stored id into its full resource name for the message. For
    // example, a missing R.id.js reports that view's resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
