/*
 * Callback interface through which BDVideoPlayer reports events. Implementers such as BDVideoView
 * get the raw IMediaPlayer with each media event, and plain values for loading and state changes.
 */
package com.jalsalio.bestla.main_knowledge.video2.listener;

import com.ksyun.media.player.IMediaPlayer;

/**
 * What BDVideoPlayer reports about its player. State values are BDVideoPlayer.STATE_*.
 */
public interface PlayerCallback {

    void onPrepared(IMediaPlayer mp);

    void onVideoSizeChanged(IMediaPlayer mp, int width, int height);

    void onBufferingUpdate(IMediaPlayer mp, int percent);

    void onCompletion(IMediaPlayer mp);

    void onError(IMediaPlayer mp, int what, int extra);

    void onLoadingChanged(boolean isShow);

    void onStateChanged(int curState);
}
