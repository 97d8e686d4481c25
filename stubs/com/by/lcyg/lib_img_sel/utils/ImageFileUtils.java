// Stand-in for the maker's image-selector module (private, not served): the compressed-image folder, written from this app's callers.
package com.by.lcyg.lib_img_sel.utils;

import android.content.Context;

import java.io.File;

public class ImageFileUtils {

    public static File getCacheDir(Context context) {
        return FileUtils.getImageCacheDir(context);
    }

    public static String getPath(File dir) {
        return FileUtils.getDirPath(dir);
    }

    public static boolean delete(File dir) {
        return FileUtils.deleteDir(dir);
    }
}
