// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): a y axis, written from this app's callers.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
