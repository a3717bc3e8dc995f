package com.jalsalio.bestla.main_knowledge.video2.listener;

/**
 * The buttons of BDVideoView's controller. Every method does nothing here; override the ones a
 * screen handles.
 */
public class SimpleOnVideoControlListener {

    public void onBack() {
    }

    public void onShare() {
    }

    public void onFullScreen() {
    }

    /**
     * status is the BDVideoPlayer state the retry was pressed in.
     */
    public void onRetry(int status) {
    }
}
