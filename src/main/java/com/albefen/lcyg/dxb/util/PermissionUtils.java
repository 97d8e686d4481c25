/*
 * Each method asks ContextCompat whether one runtime permission is held and returns true when it
 * is not granted. A true result means the permission still has to be requested.
 */
package com.albefen.lcyg.dxb.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean lacksCameraPermission(Context context) {
        // Compares against PERMISSION_GRANTED rather than testing for denied, so any result other
        // than granted counts as lacking.
        return ContextCompat.checkSelfPermission(context,
            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean lacksReadStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean lacksReadSmsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
            Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean lacksWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }
}
