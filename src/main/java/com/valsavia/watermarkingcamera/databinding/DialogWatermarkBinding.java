/*
 * Wraps the layout R.layout.ae in a ViewBinding whose public fields hold direct, non-null
 * references to its two ConstraintLayout containers, its RecyclerView and its ViewPager2. Both
 * inflate overloads end in bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks up every required child by ID and throws as soon as one is absent, so a
 * returned instance always has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.xml.engineeringcamera.R;

public final class DialogWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clRemove;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogWatermarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clRemove,
      @NonNull RecyclerView rvTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clRemove = clRemove;
    this.rvTab = rvTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent is still passed so it can shape
    // the root's layout params. The attach is then done by the addView call below, which is why a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID being searched. For example, if clClose is found but R.id.er is not, id is
    // R.id.er and the exception names that resource.
    missingId: {
      id = R.id.e8;
      ConstraintLayout clClose = rootView.findViewById(R.id.e8);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.er;
      ConstraintLayout clRemove = rootView.findViewById(R.id.er);
      if (clRemove == null) {
        break missingId;
      }

      id = R.id.qw;
      RecyclerView rvTab = rootView.findViewById(R.id.qw);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.b3h;
      ViewPager2 viewPager = rootView.findViewById(R.id.b3h);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new DialogWatermarkBinding((ConstraintLayout) rootView, clClose, clRemove, rvTab,
          viewPager);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
