/*
 * Carries one article or video search hit as seven private strings, an id, a thumbnail, a video
 * URL, a title, a source and two time values, each with a getter and setter. Every getter turns a
 * null field into an empty string, so callers can use the result without a null check, but cannot
 * tell an unset field from one set to "".
 */
package com.jalsalio.bestla.search.bean;

import java.io.Serializable;

public class SearchArticeVideoBean implements Serializable {

    private String content_id;
    private String thumb;
    private String video_url;
    private String title;
    private String source;
    /**
     * Both time values stay raw strings with no parsing here, so their format is whatever the
     * setter was given.
     */
    private String published_at;
    private String created_time;

    public String getContent_id() {
        if (content_id == null) return "";
        return content_id;
    }

    /**
     * Setters store null as given; only the getters mask it.
     */
    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getThumb() {
        if (thumb == null) return "";
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo_url() {
        if (video_url == null) return "";
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getTitle() {
        if (title == null) return "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        if (source == null) return "";
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPublished_at() {
        if (published_at == null) return "";
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getCreated_time() {
        if (created_time == null) return "";
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }
}
