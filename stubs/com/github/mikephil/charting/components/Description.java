// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): chart description (no text is ever set here), written from this app's callers.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
