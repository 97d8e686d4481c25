// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): the chart view base (offsets, no-data text, legend, animation), written from this app's callers.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<D extends ChartData<?>> extends View {

    protected D data;
    /**
     * No description text is ever drawn in this stub, unlike MPAndroidChart, which draws the
     * description text (by default "Description Label") at the bottom right of the chart when it
     * is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    /** extra offsets in dp */
    private float extraLeft, extraTop, extraRight, extraBottom;
    /** animation progress of the y values, 0..1 */
    protected float phaseY = 1f;
    private ValueAnimator animator;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** the area left for the data once offsets and the legend are taken off */
    protected final RectF content = new RectF();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public D getData() { return data; }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setExtraBottomOffset(float bottom) {
        extraBottom = bottom;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Grows the y values from 0 to their full size over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws text centred vertically on y, aligned by the text paint's alignment on x. */
    protected void drawText(Canvas canvas, String text, float x, float y) {
        canvas.drawText(text, x, y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        content.set(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawText(canvas, noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f);
            return;
        }
        // The legend is drawn before the data so that drawLegend can take its room off content
        // first, and a legend drawn inside is then painted over by the slices; MPAndroidChart
        // draws the legend after the data.
        if (legend.isEnabled()) {
            List<String> labels = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            legendItems(labels, colors);
            drawLegend(canvas, labels, colors);
        }
        drawData(canvas);
    }

    /** Lists the legend rows: a label and a colour each. */
    protected abstract void legendItems(List<String> labels, List<Integer> colors);

    /** Draws the data into {@link #content}. */
    protected abstract void drawData(Canvas canvas);

    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = textPaint.getTextSize(), gap = box / 2f, lineHeight = box * 1.5f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[labels.size()];
        float width = 0f;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = box + gap + textPaint.measureText(labels.get(i) == null ? "" : labels.get(i));
            width = vertical ? Math.max(width, widths[i]) : width + widths[i] + gap;
        }
        float height = vertical ? lineHeight * widths.length : lineHeight;
        Legend.LegendHorizontalAlignment h = legend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment v = legend.getVerticalAlignment();
        float x = h == Legend.LegendHorizontalAlignment.LEFT ? content.left
                : h == Legend.LegendHorizontalAlignment.RIGHT ? content.right - width : content.centerX() - width / 2f;
        float y = v == Legend.LegendVerticalAlignment.TOP ? content.top
                : v == Legend.LegendVerticalAlignment.BOTTOM ? content.bottom - height : content.centerY() - height / 2f;
        if (!legend.isDrawInsideEnabled()) {
            if (vertical && h == Legend.LegendHorizontalAlignment.LEFT) content.left += width + gap;
            else if (vertical && h == Legend.LegendHorizontalAlignment.RIGHT) content.right -= width + gap;
            else if (v == Legend.LegendVerticalAlignment.TOP) content.top += height;
            else if (v == Legend.LegendVerticalAlignment.BOTTOM) content.bottom -= height;
        }
        for (int i = 0; i < widths.length; i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y + (lineHeight - box) / 2f, x + box, y + (lineHeight + box) / 2f, paint);
            textPaint.setColor(legend.getTextColor());
            drawText(canvas, labels.get(i) == null ? "" : labels.get(i), x + box + gap, y + lineHeight / 2f);
            if (vertical) y += lineHeight;
            else x += widths[i] + gap;
        }
    }
}
