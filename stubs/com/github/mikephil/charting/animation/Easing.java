// Stand-in for MPAndroidChart 3.1.0 (not on Maven Central): chart animation easing, written from this app's callers.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** An easing curve: maps elapsed time 0..1 to animation progress 0..1. */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
}
