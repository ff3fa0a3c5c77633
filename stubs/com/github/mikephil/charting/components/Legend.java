// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only what the app calls.
package com.github.mikephil.charting.components;

/** Where and how the chart lists its slices' labels and colours. */
public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float textSize = 10f, xEntrySpace = 6f, yEntrySpace, yOffset = 3f;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment v) { verticalAlignment = v; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment h) { horizontalAlignment = h; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation o) { orientation = o; }
    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }
    public float getTextSize() { return textSize; }
    /**
     * Stores the size as given, so getTextSize returns it unchanged; MPAndroidChart clamps it to
     * 6..24 and converts it from dp to pixels.
     */
    public void setTextSize(float size) { textSize = size; }
    public float getXEntrySpace() { return xEntrySpace; }
    public void setXEntrySpace(float space) { xEntrySpace = space; }
    public float getYEntrySpace() { return yEntrySpace; }
    public void setYEntrySpace(float space) { yEntrySpace = space; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float offset) { yOffset = offset; }
}
