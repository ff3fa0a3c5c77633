// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only what the app calls.
package com.github.mikephil.charting.data;

/** One slice: its value, label and optional attached data. */
public class PieEntry {
    private final float value;
    private final String label;
    private final Object data;

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }

    public float getValue() { return value; }

    public String getLabel() { return label; }

    public Object getData() { return data; }
}
