package com.jalsalio.bestla.utils.timepick.listener;

/**
 * OnDismissListener for when your dialog has been dismissed
 */
public interface OnDismissListener {
    /**
     * The dialog is passed as Object, so any kind of dialog can report its dismissal.
     */
    void onDismiss(Object dialog);
}
