package com.jalsalio.bestla.main_knowledge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One audio item of a knowledge goods. is_audition "1" marks an item that may be played before
 * buying; extra_info carries the ad played before the item (play_url_start). String getters map
 * null to "".
 */
public class KnowledgeGoodBeen implements Serializable {

    private String id;
    private String is_audition;
    private String audio_mp3_url;
    private List<ExtraInfoBean> extra_info;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_audition() {
        return is_audition == null ? "" : is_audition;
    }

    public void setIs_audition(String is_audition) {
        this.is_audition = is_audition;
    }

    public String getAudio_mp3_url() {
        return audio_mp3_url == null ? "" : audio_mp3_url;
    }

    public void setAudio_mp3_url(String audio_mp3_url) {
        this.audio_mp3_url = audio_mp3_url;
    }

    public List<ExtraInfoBean> getExtra_info() {
        return extra_info;
    }

    public void setExtra_info(List<ExtraInfoBean> extra_info) {
        this.extra_info = extra_info;
    }

    public static class ExtraInfoBean implements Serializable {
        private String play_url_start;

        public String getPlay_url_start() {
            return play_url_start == null ? "" : play_url_start;
        }

        public void setPlay_url_start(String play_url_start) {
            this.play_url_start = play_url_start;
        }
    }
}
