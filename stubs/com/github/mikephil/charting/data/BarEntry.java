// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): one bar at x with height y, written from this app's callers.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
