/*
 * Binds a camera screen layout: bind looks up a CameraOperateView and a CameraPreview under a
 * ConstraintLayout root and keeps them in final fields. The inflate overloads first inflate
 * R.layout.a, then hand its root to bind.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsavia.watermarkingcamera.camera.CameraOperateView;
import com.valsavia.watermarkingcamera.camera.CameraPreview;
import com.xml.engineeringcamera.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraOperateView cameraOperate;

  @NonNull
  public final CameraPreview cameraPreview;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraOperateView cameraOperate, @NonNull CameraPreview cameraPreview) {
    this.rootView = rootView;
    this.cameraOperate = cameraOperate;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflate with true would
    // return the parent rather than the new root. Passing parent still lets the root get that
    // parent's layout params. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this labeled block
    // therefore leaves id naming the first view not found, which the exception below reports.
    missingId: {
      id = R.id.di;
      CameraOperateView cameraOperate = rootView.findViewById(id);
      if (cameraOperate == null) {
        break missingId;
      }

      id = R.id.dj;
      CameraPreview cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraOperate, cameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
