// Stand-in for the maker's image-selector module (private, not served): its folders and file deletion, written from this app's callers.
package com.by.lcyg.lib_img_sel.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The selector's folder; everything below lives in it. */
    public static File getRootDir(Context context) {
        return made(ImageSelectorUtils.root(context));
    }

    /** Photos taken and images cropped or copied by the selector. */
    public static File getImageDir(Context context) {
        return made(new File(getRootDir(context), "image"));
    }

    /** Compressed copies of selected images. */
    public static File getImageCacheDir(Context context) {
        return made(new File(getRootDir(context), "image_cache"));
    }

    /** Other short-lived files. */
    public static File getCacheDir(Context context) {
        return made(new File(getRootDir(context), "cache"));
    }

    private static File made(File dir) {
        dir.mkdirs();
        return dir;
    }

    public static String getDirPath(File dir) {
        return made(dir).getAbsolutePath();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /** Deletes the folder with everything in it. */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) deleteDir(child);
                else child.delete();
            }
        }
        return !dir.exists() || dir.delete();
    }
}
