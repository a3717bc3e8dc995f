/*
 * Holds a title and a url as strings, each read back as an empty string when null; the url is
 * stored as given, without validation.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class NewsDataBean implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
