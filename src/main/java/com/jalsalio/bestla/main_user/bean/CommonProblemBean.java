/*
 * Holds a title and content pair of strings; both getters return "" instead of null, so callers
 * need no null check.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class CommonProblemBean implements Serializable {
    private String title;
    private String content;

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
