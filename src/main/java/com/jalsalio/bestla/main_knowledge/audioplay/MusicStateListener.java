package com.jalsalio.bestla.main_knowledge.audioplay;

/**
 * Told by BaseMusicActivity whenever MediaService broadcasts that the playing audio changed.
 */
public interface MusicStateListener {
    void updateAudioInfo();
}
