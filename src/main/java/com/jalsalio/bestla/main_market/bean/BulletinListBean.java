/*
 * Holds a title, a publish date ready for display and a url, all as Strings whose getters return
 * "" for null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class BulletinListBean implements Serializable {
    private String title;
    private String published_at_for_display;
    private String url;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublished_at_for_display() {
        return published_at_for_display == null ? "" : published_at_for_display;
    }

    public void setPublished_at_for_display(String published_at_for_display) {
        this.published_at_for_display = published_at_for_display;
    }

    /**
     * An empty url therefore means the field was absent, so a caller opening it has to check for
     * "" rather than null.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
