/*
 * Moves the canvas before the normal draw, so the left compound drawable and the label are
 * centered together across the radio button's width. When there is no left drawable, drawing is
 * unchanged.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button whose left drawable and text sit together in the middle, instead of the drawable at
 * the left edge.
 */
public class DrawableCenterRadioButton extends AppCompatRadioButton {

    public DrawableCenterRadioButton(Context context) {
        super(context);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.save();
            // TextView lays its content out from paddingLeft, so the shift subtracts it. For
            // example, width 180, label 60, icon 20 and drawable padding 10 give a contentWidth of
            // 90, and with paddingLeft 5 the shift is 40.
            canvas.translate((getWidth() - contentWidth) / 2 - getPaddingLeft(), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
