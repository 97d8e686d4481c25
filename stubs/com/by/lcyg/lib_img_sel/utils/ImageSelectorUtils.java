// Stand-in for the maker's image-selector module (private, not served): where the selector keeps its files, written from this app's callers.
package com.by.lcyg.lib_img_sel.utils;

import android.content.Context;

import java.io.File;

public class ImageSelectorUtils {

    private static File root;

    /** The selector's own folder for photos, crops and caches: in the app's external cache when there is one. */
    public static File fromContext(Context context) {
        File base = context.getExternalCacheDir();
        return new File(base != null ? base : context.getCacheDir(), "ImageSelector");
    }

    /** Sets the selector's folder once, at app start. */
    public static void init(File rootDir) {
        root = rootDir;
    }

    static File root(Context context) {
        return root != null ? root : fromContext(context);
    }
}
