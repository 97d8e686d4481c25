/*
 * Gives text views a medium-weight sans-serif typeface, shared across all the given views. On API
 * 28 and above it uses numeric weight 500, and below that it uses the named font family. Null or
 * empty input does nothing.
 */
package com.albefen.lcyg.dxb.util;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

public class FontUtils {

    public static void applyMediumFont(TextView... textViews) {
        if (textViews == null || textViews.length == 0) {
            return;
        }

        Typeface typeface;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            typeface = Typeface.create(Typeface.SANS_SERIF, 500, false);
        } else {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }

        for (TextView textView : textViews) {
            textView.setTypeface(typeface);
        }
    }
}
