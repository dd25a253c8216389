/*
 * Binds the fragment_preview layout, whose ConstraintLayout root must contain a FrameLayout under
 * container and a FloatingActionButton under fb_skin. inflate creates and optionally attaches the
 * root, then bind resolves both ids or throws naming the first missing one.
 */
package com.valsavia.uiabout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsavia.uiabout.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Material FloatingActionButton; a plain button under fb_skin would fail the typed assignment in
   * bind.
   */
  @NonNull
  public final FloatingActionButton fbSkin;

  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull FloatingActionButton fbSkin) {
    this.rootView = rootView;
    this.container = container;
    this.fbSkin = fbSkin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned root is the layout itself; parent only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // container is checked before fb_skin, so if both are absent the error names container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fb_skin;
      FloatingActionButton fbSkin = ViewBindings.findChildViewById(rootView, id);
      if (fbSkin == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, container, fbSkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
