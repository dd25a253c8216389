/*
 * Binds the layout R.layout.ao, exposing a RecyclerView and a SmartRefreshLayout through public
 * fields and the ConstraintLayout root through getRoot. Both inflate overloads end in bind, which
 * checks that the two child views exist and throws if either is missing.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xml.engineeringcamera.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    // Stores only references; the caller is responsible for configuring the refresh layout and the
    // list.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked before refreshLayout, so if both are missing, the message names
    // R.id.q2.
    missingId: {
      id = R.id.q2;
      RecyclerView recyclerView = rootView.findViewById(R.id.q2);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.q8;
      // A view at R.id.q8 of another class makes this typed assignment throw ClassCastException
      // rather than reach the missing-view path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.q8);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
