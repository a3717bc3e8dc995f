/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 */
package com.github.mikephil.charting.components;

/** A chart part that can be switched off. */
public abstract class ComponentBase {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
