// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): a pie chart view that draws its slices, labels and values, written from this app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    /** dp */
    private float entryLabelTextSize = 13f;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    /** where the first slice starts, in degrees clockwise from 3 o'clock */
    private float rotationAngle = 270f;
    private boolean highlightPerTap = true;
    /** index of the highlighted slice, -1 for none */
    private int highlighted = -1;
    private float centerX, centerY, radius;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawEntryLabels(boolean draw) { drawEntryLabels = draw; invalidate(); }
    public void setEntryLabelColor(int color) { entryLabelColor = color; invalidate(); }
    public void setEntryLabelTextSize(float dp) { entryLabelTextSize = dp; invalidate(); }
    public void setDrawHoleEnabled(boolean draw) { drawHole = draw; invalidate(); }
    public void setDrawCenterText(boolean draw) { drawCenterText = draw; invalidate(); }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }
    public void setRotationAngle(float degrees) { rotationAngle = degrees; invalidate(); }
    /** This chart is never turned by touch, so there is nothing to switch. */
    public void setRotationEnabled(boolean enabled) { }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    /** Highlights the slice of the first given entry; null or an empty array clears the highlight. */
    public void highlightValues(Entry[] entries) {
        // This stub takes entries and finds the slice by the first entry's index in the list (-1
        // if absent), unlike MPAndroidChart, which takes Highlight objects here.
        highlighted = entries == null || entries.length == 0 || data == null
                ? -1 : data.getDataSet().getEntries().indexOf(entries[0]);
        invalidate();
    }

    private float total() {
        float total = 0f;
        for (PieEntry e : data.getDataSet().getEntries()) total += Math.abs(e.getValue());
        return total;
    }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            labels.add(entries.get(i).getLabel());
            colors.add(data.getDataSet().getColor(i));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total();
        float shift = dp(set.getSelectionShift());
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.max(1f, Math.min(content.width(), content.height()) / 2f - shift);
        if (outside) radius /= 1f + 0.4f * set.getValueLinePart1Length();
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float off = i == highlighted ? shift : 0f;
                float dx = (float) Math.cos(mid) * off, dy = (float) Math.sin(mid) * off;
                oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
                float gap = entries.size() > 1 ? Math.min(sweep / 2f, (float) Math.toDegrees(dp(set.getSliceSpace()) / radius)) : 0f;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
            }
            angle += sweep;
        }
        // Only a plain white circle of half the radius is drawn, whereas MPAndroidChart by default
        // also draws a translucent circle out to 55 percent of the radius around the hole.
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, radius / 2f, paint);
        }
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
            if (sweep > 0f) drawSliceTexts(canvas, set, i, Math.toRadians(angle + sweep / 2f), outside);
            angle += sweep;
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawText(canvas, centerText.toString(), centerX, centerY);
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, int i, double mid, boolean outside) {
        PieEntry entry = set.getEntries().get(i);
        float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
        if (drawEntryLabels && entry.getLabel() != null) {
            textPaint.setColor(entryLabelColor);
            textPaint.setTextSize(dp(entryLabelTextSize));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float d = radius * (outside ? 0.65f : 0.5f);
            drawText(canvas, entry.getLabel(), centerX + cos * d, centerY + sin * d);
        }
        String value = data.getValueFormatter().getPieLabel(entry.getValue(), entry);
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(dp(data.getValueTextSize()));
        if (outside) {
            float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r1 = radius * (1f + 0.4f * set.getValueLinePart1Length());
            float x1 = centerX + cos * r1, y1 = centerY + sin * r1;
            float side = cos >= 0f ? 1f : -1f;
            float x2 = x1 + side * radius * 0.4f * set.getValueLinePart2Length();
            // The value line always takes the slice colour here; MPAndroidChart draws it in the
            // data set's value line colour, black by default, unless told to use the slice colour.
            linePaint.setColor(set.getColor(i));
            canvas.drawLine(centerX + cos * r0, centerY + sin * r0, x1, y1, linePaint);
            canvas.drawLine(x1, y1, x2, y1, linePaint);
            textPaint.setTextAlign(side > 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
            drawText(canvas, value, x2 + side * dp(2f), y1);
        } else {
            textPaint.setTextAlign(Paint.Align.CENTER);
            float d = radius * 0.75f;
            drawText(canvas, value, centerX + cos * d, centerY + sin * d);
        }
    }

    /** A tap on a slice highlights it; a second tap on it, or a tap beside the pie, clears it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int i = sliceAt(event.getX(), event.getY());
            highlighted = i == highlighted ? -1 : i;
            invalidate();
            performClick();
        }
        return true;
    }

    private int sliceAt(float x, float y) {
        float dx = x - centerX, dy = y - centerY, total = total();
        if (total == 0f || dx * dx + dy * dy > radius * radius) return -1;
        float a = ((float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360f;
        if (a < 0f) a += 360f;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            start += Math.abs(entries.get(i).getValue()) / total * 360f;
            if (a < start) return i;
        }
        return -1;
    }
}
