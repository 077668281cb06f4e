// Plain stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting), which no registry
// here serves. It keeps the value and label it is given.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
