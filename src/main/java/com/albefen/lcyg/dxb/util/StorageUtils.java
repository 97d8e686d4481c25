/*
 * Reports whether external storage is mounted and gives its root path with a trailing separator.
 */
package com.albefen.lcyg.dxb.util;

import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getExternalStoragePath() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        }
        // Returns an empty string when storage is not mounted, so callers must check before
        // building paths.
        return "";
    }
}
