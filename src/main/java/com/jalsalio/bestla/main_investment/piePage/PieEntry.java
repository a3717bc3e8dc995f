package com.jalsalio.bestla.main_investment.piePage;

/**
 * One slice of a PieView: its value and its label.
 */
public class PieEntry {
    private float value;
    private String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }
}
