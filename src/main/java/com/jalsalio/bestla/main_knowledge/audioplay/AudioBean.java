package com.jalsalio.bestla.main_knowledge.audioplay;

import java.io.Serializable;

/**
 * One entry of a plain (non-knowledge) audio play list; MediaService plays its audio_url.
 */
public class AudioBean implements Serializable {

    private String audio_url;

    public String getAudio_url() {
        return audio_url == null ? "" : audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }
}
