/*
 * Holds four texts, title, description, image and url, each read back as "" when null, so a caller
 * can pass them on without null checks.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class ShareDailyBean implements Serializable {
    private String title;
    private String description;
    private String image;
    private String url;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * image is a plain String, and this class does not fix whether it holds a path or a link.
     */
    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
