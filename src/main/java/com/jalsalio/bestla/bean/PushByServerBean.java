/*
 * Serializable record of five strings: type, id, url, title and content. Every value, including
 * type and id, is kept as text with no parsing or validation here. Each getter returns an empty
 * string for a null field, so an unset type reads as an empty string.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class PushByServerBean implements Serializable {
    private String type;
    private String id;
    private String url;
    private String title;
    private String content;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
