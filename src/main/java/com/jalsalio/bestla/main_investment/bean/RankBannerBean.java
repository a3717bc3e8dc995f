/*
 * Holds a thumbnail path, a type_id and a url, all strings returned as "" when null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class RankBannerBean implements Serializable {
    private String thumb_full_path;
    /**
     * type_id is a string, so compare it with equals rather than ==, and parse it before any
     * numeric use.
     */
    private String type_id;
    private String url;

    public String getThumb_full_path() {
        return thumb_full_path == null ? "" : thumb_full_path;
    }

    public void setThumb_full_path(String thumb_full_path) {
        this.thumb_full_path = thumb_full_path;
    }

    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
