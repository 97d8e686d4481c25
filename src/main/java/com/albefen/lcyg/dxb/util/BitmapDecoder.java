/*
 * Turns Base64 text into a Bitmap, returning null instead of throwing.
 */
package com.albefen.lcyg.dxb.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapDecoder {

    public static Bitmap decodeBase64(String base64) {
        Bitmap bitmap = null;
        try {
            byte[] byteArray = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
