package com.jalsalio.bestla.http_manager.progress;

/**
 * Told when the user cancels the loading dialog of a request.
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
