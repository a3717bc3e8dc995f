package com.jalsalio.bestla.main_knowledge.audioplay;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * One shared android MediaPlayer for the short ad sound played before a knowledge audio item.
 * The caller starts it in its prepared listener.
 */
public class MediaManager {

    public static MediaPlayer mMediaPlayer;

    /**
     * Plays path from the start, replacing whatever was playing. A path that cannot be opened is
     * reported to the error listener.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener,
                                 MediaPlayer.OnPreparedListener onPreparedListener,
                                 MediaPlayer.OnErrorListener onErrorListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setOnPreparedListener(onPreparedListener);
            mMediaPlayer.setOnErrorListener(onErrorListener);
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (onErrorListener != null) {
                onErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
