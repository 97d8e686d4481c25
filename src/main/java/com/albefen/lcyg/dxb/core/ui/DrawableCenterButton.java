/*
 * Shifts the whole canvas right before the normal draw, so the left compound drawable and the text
 * land as one block in the middle of the button. Without a left drawable, the button draws as
 * usual.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose left drawable and text sit together in the middle, instead of the drawable at
 * the left edge.
 */
public class DrawableCenterButton extends AppCompatButton {

    public DrawableCenterButton(Context context) {
        super(context);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.save();
            // TextView already draws its content after paddingLeft, so the shift subtracts it. For
            // example, width 200, text 80, icon 24 and drawable padding 8 give a contentWidth of
            // 112, and with paddingLeft 10 the shift is 34.
            canvas.translate((getWidth() - contentWidth) / 2 - getPaddingLeft(), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
