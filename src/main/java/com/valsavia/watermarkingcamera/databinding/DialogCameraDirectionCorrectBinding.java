/*
 * Wraps layout R.layout.a6 in a holder of eleven typed views: four RecyclerViews, six TextViews
 * and one View under a ConstraintLayout root. The public inflate overloads produce the tree and
 * hand it to bind. bind resolves each id in a fixed order and builds the holder only when all
 * eleven are found; otherwise it throws, naming the first missing id. Each RecyclerView field
 * matches a tvType TextView by name, back or front and picture or preview. No adapter,
 * LayoutManager or label text is set here, so callers must configure the lists before they show
 * any items.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xml.engineeringcamera.R;

public final class DialogCameraDirectionCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class gives these RecyclerViews no LayoutManager or adapter. A RecyclerView without a
   * LayoutManager lays out no items, so the caller has to supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewBackPicture;

  @NonNull
  public final RecyclerView recyclerViewBackPreview;

  @NonNull
  public final RecyclerView recyclerViewFrontPicture;

  @NonNull
  public final RecyclerView recyclerViewFrontPreview;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTypeBackPicture;

  @NonNull
  public final TextView tvTypeBackPreview;

  @NonNull
  public final TextView tvTypeFrontPicture;

  @NonNull
  public final TextView tvTypeFrontPreview;

  /**
   * Declared as plain View, so bind checks only that the id exists and accepts any view class.
   */
  @NonNull
  public final View vSplit;

  /**
   * Private, so only bind can create a holder, and only after every argument is non-null. Argument
   * order must match the field order used in the call inside bind.
   */
  private DialogCameraDirectionCorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBackPicture,
      @NonNull RecyclerView recyclerViewBackPreview,
      @NonNull RecyclerView recyclerViewFrontPicture,
      @NonNull RecyclerView recyclerViewFrontPreview, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2, @NonNull TextView tvTypeBackPicture,
      @NonNull TextView tvTypeBackPreview, @NonNull TextView tvTypeFrontPicture,
      @NonNull TextView tvTypeFrontPreview, @NonNull View vSplit) {
    this.rootView = rootView;
    this.recyclerViewBackPicture = recyclerViewBackPicture;
    this.recyclerViewBackPreview = recyclerViewBackPreview;
    this.recyclerViewFrontPicture = recyclerViewFrontPicture;
    this.recyclerViewFrontPreview = recyclerViewFrontPreview;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvTypeBackPicture = tvTypeBackPicture;
    this.tvTypeBackPreview = tvTypeBackPreview;
    this.tvTypeFrontPicture = tvTypeFrontPicture;
    this.tvTypeFrontPreview = tvTypeFrontPreview;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, which is the tree all fields point into.
    return rootView;
  }

  @NonNull
  public static DialogCameraDirectionCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraDirectionCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies LayoutParams. The attach happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogCameraDirectionCorrectBinding bind(@NonNull View rootView) {
    // Looks up every required view; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in this order: q3 to q6, vg, vh, then b1x to b20, and b33 last. For example,
      // if only R.id.b1z is absent, the first eight succeed and id is R.id.b1z. In that case b20
      // and b33 are never searched.
      id = R.id.q3;
      RecyclerView recyclerViewBackPicture = rootView.findViewById(id);
      if (recyclerViewBackPicture == null) {
        break missingId;
      }

      id = R.id.q4;
      RecyclerView recyclerViewBackPreview = rootView.findViewById(id);
      if (recyclerViewBackPreview == null) {
        break missingId;
      }

      id = R.id.q5;
      RecyclerView recyclerViewFrontPicture = rootView.findViewById(id);
      if (recyclerViewFrontPicture == null) {
        break missingId;
      }

      id = R.id.q6;
      RecyclerView recyclerViewFrontPreview = rootView.findViewById(id);
      if (recyclerViewFrontPreview == null) {
        break missingId;
      }

      id = R.id.vg;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.vh;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.b1x;
      TextView tvTypeBackPicture = rootView.findViewById(id);
      if (tvTypeBackPicture == null) {
        break missingId;
      }

      id = R.id.b1y;
      TextView tvTypeBackPreview = rootView.findViewById(id);
      if (tvTypeBackPreview == null) {
        break missingId;
      }

      id = R.id.b1z;
      TextView tvTypeFrontPicture = rootView.findViewById(id);
      if (tvTypeFrontPicture == null) {
        break missingId;
      }

      id = R.id.b20;
      TextView tvTypeFrontPreview = rootView.findViewById(id);
      if (tvTypeFrontPreview == null) {
        break missingId;
      }

      id = R.id.b33;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. If the layout root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the missing-view message.
      return new DialogCameraDirectionCorrectBinding((ConstraintLayout) rootView,
          recyclerViewBackPicture, recyclerViewBackPreview, recyclerViewFrontPicture,
          recyclerViewFrontPreview, tvHint1, tvHint2, tvTypeBackPicture, tvTypeBackPreview,
          tvTypeFrontPicture, tvTypeFrontPreview, vSplit);
    }
    // Turns the failing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops construction, so no holder with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
