// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): a bar chart view that draws its bars, axes and values, written from this app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean drawBorders;
    private final RectF area = new RectF();
    private float xFrom, xTo, yMin, yMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /** This chart is never zoomed by touch, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) { }
    public void setDrawGridBackground(boolean draw) { drawGridBackground = draw; invalidate(); }
    public void setDrawBarShadow(boolean draw) { drawBarShadow = draw; invalidate(); }
    public void setDrawBorders(boolean draw) { drawBorders = draw; invalidate(); }

    private float px(float x) { return area.left + (x - xFrom) / (xTo - xFrom) * area.width(); }
    private float py(float y) { return area.bottom - (y - yMin) / (yMax - yMin) * area.height(); }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        labels.add(data.getDataSet().getLabel());
        colors.add(data.getDataSet().getColor(0));
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        // Zero always lies in the range and no top space is added, whereas the library's YAxis
        // spans the data minimum and maximum plus its spaceTop and spaceBottom fractions unless
        // axis limits are set.
        yMin = 0f;
        yMax = 0f;
        for (BarEntry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (yMax == yMin) yMax = yMin + 1f;
        float half = data.getBarWidth() / 2f;
        xFrom = xMin - half;
        xTo = xMax + half;

        // room for the axis labels and for the values above the bars
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        int yCount = axisLeft.getLabelCount();
        String[] yLabels = new String[yCount];
        float yLabelWidth = 0f;
        for (int k = 0; k < yCount; k++) {
            // This places exactly yCount evenly spaced labels, while the library treats the label
            // count as a hint unless it is forced.
            yLabels[k] = axisLeft.getValueFormatter().getAxisLabel(yMin + k * (yMax - yMin) / (yCount - 1), axisLeft);
            yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(yLabels[k]) + dp(4f));
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() ? textPaint.getTextSize() * 1.5f : 0f;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        area.set(content.left + (axisLeft.isEnabled() ? yLabelWidth : 0f),
                content.top + (xTop ? xLabelHeight : 0f) + dp(data.getValueTextSize()) * 1.5f,
                content.right - (axisRight.isEnabled() ? yLabelWidth : 0f),
                content.bottom - (xTop ? 0f : xLabelHeight));

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }
        drawYAxis(canvas, axisLeft, yLabels, area.left, Paint.Align.RIGHT, -dp(4f));
        // The right axis reuses the left axis's labels and range, where the library gives each
        // YAxis its own range and formatter.
        drawYAxis(canvas, axisRight, yLabels, area.right, Paint.Align.LEFT, dp(4f));
        drawXAxis(canvas, xMin, xMax, xTop);

        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float left = px(e.getX() - half), right = px(e.getX() + half);
            if (drawBarShadow) {
                paint.setColor(Color.argb(40, 0, 0, 0));
                canvas.drawRect(left, area.top, right, area.bottom, paint);
            }
            float top = py(Math.max(0f, e.getY()) * phaseY), bottom = py(Math.min(0f, e.getY()) * phaseY);
            paint.setColor(set.getColor(i));
            canvas.drawRect(left, top, right, bottom, paint);
            textPaint.setColor(data.getValueTextColor());
            float y = e.getY() >= 0f ? top - textPaint.getTextSize() * 0.75f : bottom + textPaint.getTextSize() * 0.75f;
            drawText(canvas, data.getValueFormatter().getFormattedValue(e.getY()), (left + right) / 2f, y);
        }
        if (drawBorders) {
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(area, linePaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, String[] labels, float x, Paint.Align align, float labelOffset) {
        if (!axis.isEnabled()) return;
        linePaint.setColor(Color.GRAY);
        canvas.drawLine(x, area.top, x, area.bottom, linePaint);
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(align);
        textPaint.setColor(axis.getTextColor());
        for (int k = 0; k < labels.length; k++) {
            float y = py(yMin + k * (yMax - yMin) / (labels.length - 1));
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(Color.LTGRAY);
                canvas.drawLine(area.left, y, area.right, y, linePaint);
            }
            drawText(canvas, labels[k], x + labelOffset, y);
        }
    }

    /** Labels sit at xMin, xMin + step, ... up to xMax, so every label position lies within the data. */
    private void drawXAxis(Canvas canvas, float xMin, float xMax, boolean top) {
        if (!xAxis.isEnabled()) return;
        float lineY = top ? area.top : area.bottom;
        linePaint.setColor(Color.GRAY);
        canvas.drawLine(area.left, lineY, area.right, lineY, linePaint);
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(xAxis.getTextColor());
        float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / (xAxis.getLabelCount() - 1));
        float labelY = top ? area.top - textPaint.getTextSize() * 0.75f : area.bottom + textPaint.getTextSize() * 0.75f;
        int last = step > 0f ? (int) Math.floor((xMax - xMin) / step + 1e-4f) : 0;
        for (int k = 0; k <= last; k++) {
            float x = xMin + k * step;
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(Color.LTGRAY);
                canvas.drawLine(px(x), area.top, px(x), area.bottom, linePaint);
            }
            drawText(canvas, xAxis.getValueFormatter().getAxisLabel(x, xAxis), px(x), labelY);
        }
    }
}
