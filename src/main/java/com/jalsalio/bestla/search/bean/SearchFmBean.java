/*
 * Carries one audio search item as ten private strings, such as an id, fm_id, titles, duration,
 * publish time, audio and thumbnail paths, pv and a description, each with a getter and setter.
 * Every getter returns an empty string in place of null, so callers can use the value without a
 * null check, while setters store whatever they are given, null included.
 */
package com.jalsalio.bestla.search.bean;

import java.io.Serializable;

public class SearchFmBean implements Serializable {
    private String id;
    private String fm_id;
    private String title;
    /**
     * Kept as a String, not a number, so any arithmetic or formatting on it needs the caller to
     * parse it first and handle text that does not parse.
     */
    private String duration;
    private String fm_title;
    private String published_time;
    private String audio_path;
    /**
     * Also a String; an unset value reads as "", which a numeric parse such as Integer.parseInt
     * would reject.
     */
    private String pv;
    private String thumb_path;
    private String description;

    /**
     * Same null-to-empty rule as the other getters, placed ahead of the id accessors.
     */
    public String getDescription() {
        if (description == null) return "";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * An unset id reads as "", so a caller comparing ids treats all unset items as equal.
     */
    public String getId() {
        if (id == null) return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFm_id() {
        if (fm_id == null) return "";
        return fm_id;
    }

    public void setFm_id(String fm_id) {
        this.fm_id = fm_id;
    }

    public String getTitle() {
        if (title == null) return "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        if (duration == null) return "";
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFm_title() {
        if (fm_title == null) return "";
        return fm_title;
    }

    public void setFm_title(String fm_title) {
        this.fm_title = fm_title;
    }

    public String getPublished_time() {
        if (published_time == null) return "";
        return published_time;
    }

    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public String getAudio_path() {
        if (audio_path == null) return "";
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getPv() {
        if (pv == null) return "";
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getThumb_path() {
        if (thumb_path == null) return "";
        return thumb_path;
    }

    public void setThumb_path(String thumb_path) {
        this.thumb_path = thumb_path;
    }
}
