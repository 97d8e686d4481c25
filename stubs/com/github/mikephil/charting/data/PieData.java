// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): the data of a pie chart, written from this app's callers.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
