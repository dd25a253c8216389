package com.xml.engineeringcamera;

import java.io.File;

/**
 * The folder chosen in FileDialog.
 */
public interface FilePickCallback {
    void onFilePicked(File currentFile, String selectedPath);
}
