/*
 * Encodes a Bitmap as PNG bytes, optionally recycling the source.
 */
package com.albefen.lcyg.dxb.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static byte[] toPngBytes(Bitmap source, boolean recycle) {
        if (source == null) {
            throw new IllegalArgumentException("Bitmap为空，请检查你的参数");
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        source.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            // Recycling comes after compression, when the bytes are already in the stream; callers
            // passing true must not use the bitmap again.
            source.recycle();
        }
        byte[] bytes = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
