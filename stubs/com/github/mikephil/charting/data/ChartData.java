// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): a data set with its value text settings, written from this app's callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    /**
     * This stub holds one data set, unlike MPAndroidChart, whose chart data keeps a list of them.
     */
    private final T dataSet;
    private ValueFormatter valueFormatter = new ValueFormatter();
    /** dp */
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;

    protected ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() { return dataSet; }
    public int getEntryCount() { return dataSet == null ? 0 : dataSet.getEntries().size(); }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f == null ? new ValueFormatter() : f; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueTextSize(float dp) { valueTextSize = dp; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
}
