/*
 * Draws the image normally, then draws the badge on top, sized from the view's smaller side.
 * setNum and setShowPoint each store their value and invalidate, so the next onDraw shows it. A
 * positive count takes precedence over the dot.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon with a badge in its top-right corner: a red circle with the count when the count is
 * above 0, else a small red dot when the point is on.
 */
public class NumImageView extends AppCompatImageView {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int num;
    private boolean showPoint;

    public NumImageView(Context context) {
        this(context, null);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        numPaint.setColor(Color.WHITE);
        numPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is a sixth of the smaller side, and the circle touches the top and right
        // edges. For example, a 60 by 48 view gives a radius of 8 and a center at (52, 8).
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        float cx = getWidth() - radius;
        float cy = radius;
        if (num > 0) {
            canvas.drawCircle(cx, cy, radius, badgePaint);
            // The text is sized from the radius so the digits fit inside the circle.
            numPaint.setTextSize(radius * 1.4f);
            // Counts above 99 show "99+" so the text stays short.
            String text = num > 99 ? "99+" : String.valueOf(num);
            // Subtracting half of descent plus ascent puts the digits' vertical middle on the
            // circle center.
            canvas.drawText(text, cx, cy - (numPaint.descent() + numPaint.ascent()) / 2, numPaint);
        } else if (showPoint) {
            // The dot is a circle of half the badge radius at the same corner.
            canvas.drawCircle(cx, cy, radius / 2, badgePaint);
        }
    }
}
