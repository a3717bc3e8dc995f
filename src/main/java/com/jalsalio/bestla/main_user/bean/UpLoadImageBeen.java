/*
 * Carries one uploaded file's upload path, display URL, video cover, name and size, all as
 * Strings. Every getter turns a null field into "", so callers can set text or compare without
 * null checks; setters store the value as given, null included.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class UpLoadImageBeen implements Serializable {
    private String upload_path;
    private String display_url;
    private String video_cover;
    private String name;
    /**
     * Size is kept as text, so any arithmetic on it needs parsing first.
     */
    private String size;

    public String getUpload_path() {
        return upload_path == null ? "" : upload_path;
    }

    public void setUpload_path(String upload_path) {
        this.upload_path = upload_path;
    }

    public String getDisplay_url() {
        return display_url == null ? "" : display_url;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public String getVideo_cover() {
        return video_cover == null ? "" : video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
