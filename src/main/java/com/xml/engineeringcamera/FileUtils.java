package com.xml.engineeringcamera;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;
import java.util.List;

/**
 * File helpers over utilcode's FileUtils.
 */
public final class FileUtils {

    public static boolean isFileExists(String path) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(path);
    }

    public static boolean isFileExists(File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    public static boolean delete(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    public static void mkdirs(String dir) {
        // Creates the folder and any missing parents. An existing folder is left as it is.
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(dir);
    }

    public static String getFileName(String path) {
        return com.blankj.utilcode.util.FileUtils.getFileName(path);
    }

    public static String getExtension(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileExtension(file);
    }

    public static List<File> listFiles(String dir, FileFilter filter, Comparator<File> order) {
        // Returns the files that pass the filter, sorted by the given order.
        return com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(dir, filter, order);
    }

    /** Moves a finished download to its final name in the same directory, replacing an old file. */
    public static void verifyFile(File download, String name) {
        // The target stays in the download's folder, so name is a bare file name.
        File target = new File(download.getParentFile(), name);
        // The old file is removed first, so after a successful rename only the new download
        // carries the name.
        delete(target);
        download.renameTo(target);
    }
}
