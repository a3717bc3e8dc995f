/*
 * Holds one item as four strings: content_id, published_at, title and description. Each getter
 * returns "" for an unset field, so published_at stays raw text and any date parsing has to handle
 * the empty case.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class NewsMoringItemBeen implements Serializable {
    private String content_id;
    private String published_at;
    private String title;
    private String description;

    public String getContent_id() {
        return content_id == null ? "" : content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    /**
     * The value comes back as stored; no date parsing or formatting happens here.
     */
    public String getPublished_at() {
        return published_at == null ? "" : published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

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
}
