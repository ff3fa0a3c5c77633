// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

/** The slices of a pie with their colours (cycled when there are more slices than colours). */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private boolean drawIcons = true;
    private float sliceSpace, selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<PieEntry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public MPPointF getIconsOffset() { return iconsOffset; }
    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public float getSliceSpace() { return sliceSpace; }
    /**
     * Stores the value as given; MPAndroidChart clamps it to 0..20 and converts it from dp to
     * pixels.
     */
    public void setSliceSpace(float degrees) { sliceSpace = degrees; }
    public float getSelectionShift() { return selectionShift; }
    /**
     * MPAndroidChart converts this shift from dp to pixels; this stub keeps the raw number.
     */
    public void setSelectionShift(float shift) { selectionShift = shift; }
}
