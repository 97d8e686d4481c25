// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): the data of a bar chart, written from this app's callers.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    /** bar width in x units */
    private float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    public void setBarWidth(float width) { barWidth = width; }
    public float getBarWidth() { return barWidth; }
}
