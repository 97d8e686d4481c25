// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): the bars of a bar chart, written from this app's callers.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
