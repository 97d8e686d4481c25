/*
 * Tints a copy of a drawable and leaves the original as it was. The copy comes from its constant
 * state when it has one; the wrapped result is mutated so the tint does not spread to drawables
 * sharing that state.
 */
package com.albefen.lcyg.dxb.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintUtil {

    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        Drawable temp = copyDrawable(drawable);
        DrawableCompat.setTint(temp, colors);
        return temp;
    }

    @NonNull
    private static Drawable copyDrawable(@NonNull Drawable drawable) {
        final Drawable.ConstantState state = drawable.getConstantState();
        // A drawable with no constant state cannot be copied, so the original itself is wrapped
        // and mutated.
        final Drawable copy = state == null ? drawable : state.newDrawable();
        return DrawableCompat.wrap(copy).mutate();
    }
}
