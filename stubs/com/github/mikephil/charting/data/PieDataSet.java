// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): the slices of a pie and how they are drawn, written from this app's callers.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    /** sizes in dp */
    private float sliceSpace;
    private float selectionShift = 12f;
    /** where the value line starts, in percent of the radius */
    private float valueLinePart1OffsetPercentage = 75f;
    /** lengths of the two value line parts, as fractions of the radius */
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float dp) { sliceSpace = dp; }
    public float getSliceSpace() { return sliceSpace; }
    public void setSelectionShift(float dp) { selectionShift = dp; }
    public float getSelectionShift() { return selectionShift; }
    public void setValueLinePart1OffsetPercentage(float percent) { valueLinePart1OffsetPercentage = percent; }
    public float getValueLinePart1OffsetPercentage() { return valueLinePart1OffsetPercentage; }
    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }
    public float getValueLinePart1Length() { return valueLinePart1Length; }
    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }
    public float getValueLinePart2Length() { return valueLinePart2Length; }
    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }
    public ValuePosition getYValuePosition() { return yValuePosition; }
}
