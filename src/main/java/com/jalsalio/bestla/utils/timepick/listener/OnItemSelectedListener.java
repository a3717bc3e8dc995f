package com.jalsalio.bestla.utils.timepick.listener;

/**
 * OnItemSelectedListener for when the item has been selected
 */
public interface OnItemSelectedListener {
    /**
     * Receives the position of the item now selected.
     */
    void onItemSelected(int index);
}
