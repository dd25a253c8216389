/*
 * Binds the layout R.layout.ah to a back container, a RecyclerView and a separator View. bind
 * checks them in that order and throws NullPointerException naming the first ID it cannot find.
 * The inflate overloads inflate the layout and delegate to bind, so every instance has all three
 * references set.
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

import com.xml.engineeringcamera.R;

public final class DialogWeekFormatTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so whatever class sits at R.id.b33 is accepted.
   */
  @NonNull
  public final View vSplit;

  private DialogWeekFormatTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull RecyclerView recyclerView, @NonNull View vSplit) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.recyclerView = recyclerView;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekFormatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekFormatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekFormatTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id already holding its ID. For example, if R.id.e7 and
    // R.id.q2 resolve but R.id.b33 does not, the message names R.id.b33.
    missingId: {
      id = R.id.e7;
      ConstraintLayout clBack = rootView.findViewById(R.id.e7);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.q2;
      RecyclerView recyclerView = rootView.findViewById(R.id.q2);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.b33;
      View vSplit = rootView.findViewById(R.id.b33);
      if (vSplit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root class throws ClassCastException.
      return new DialogWeekFormatTypeBinding((ConstraintLayout) rootView, clBack, recyclerView,
          vSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
