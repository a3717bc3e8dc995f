/*
 * Holds a video's thumbnail image path and title as strings; both getters return an empty string
 * in place of null, so an unset field and an empty value look alike.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InsideVideoDataBean implements Serializable {
    private String thumb_image_full_path;
    private String title;

    public String getThumb_image_full_path() {
        return thumb_image_full_path == null ? "" : thumb_image_full_path;
    }

    public void setThumb_image_full_path(String thumb_image_full_path) {
        this.thumb_image_full_path = thumb_image_full_path;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
