/*
 * Gives typed access to nine child views of one layout under a ConstraintLayout root: two
 * ConstraintLayouts, a BLEditText, three ImageViews, a RecyclerView, a SmartRefreshLayout and a
 * TextView. The inflate overloads create the view tree and pass it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. Lookups run in a fixed order and stop at the first
 * missing view, so an instance exists only when all nine were found.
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

/**
 * Instances are created only by bind, so every public field is non-null and final, and all of them
 * stay tied to the one view tree passed in.
 */
public final class FragmentLocateSearchBinding implements ViewBinding {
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

  private FragmentLocateSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLocateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent for layout params but is not attached here. When
    // attachToParent is true, the explicit addView that follows does the attaching, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.au, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocateSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before calling findViewById, which searches the root and its
    // descendants. A null result leaves the labelled block with id still set. For example, if
    // R.id.e7 and R.id.e_ resolve but R.id.h0 does not, the error names R.id.h0 and the remaining
    // six lookups are skipped.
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

      // The cast assumes the root of the bound tree is a ConstraintLayout. A root of another type
      // fails here with ClassCastException, even after every lookup has succeeded.
      return new FragmentLocateSearchBinding((ConstraintLayout) rootView, clBack, clDef, etSearch,
          ivBack, ivClear, ivSearch, recyclerView, refreshLayout, tvDefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
