package com.xml.engineeringcamera;

import java.util.List;

/**
 * Outcome of a permission request of CameraManager.
 */
public interface PermissionCallback {
    void onSuccess();

    void onDenied(List<String> permissions);
}
