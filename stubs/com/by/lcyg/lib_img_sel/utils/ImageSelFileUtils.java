// Stand-in for the maker's image-selector module (private, not served): folder deletion by path, written from this app's callers.
package com.by.lcyg.lib_img_sel.utils;

import java.io.File;

public class ImageSelFileUtils {

    public static boolean deleteDir(String path) {
        return FileUtils.deleteDir(new File(path));
    }
}
