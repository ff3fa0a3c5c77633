// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only what the app calls.
package com.github.mikephil.charting.utils;

/** A point in chart coordinates. */
public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
