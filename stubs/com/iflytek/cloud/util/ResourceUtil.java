// Stand-in for the iFlytek speech SDK (not on Maven Central): offline resource paths, written from this app's callers.
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    /** parameter key of the offline voice resources, ';'-separated paths */
    public static final String TTS_RES_PATH = "tts_res_path";

    public enum RESOURCE_TYPE { assets, path }

    /** An asset path becomes a file:///android_asset/ URI; a file path stays as it is. */
    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return type == RESOURCE_TYPE.assets ? "file:///android_asset/" + path : path;
    }
}
