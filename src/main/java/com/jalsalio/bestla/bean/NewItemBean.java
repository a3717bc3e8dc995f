/*
 * Serializable record of seven strings: a title, a publish time, author details, content, a full
 * thumbnail path and a list type. Every getter returns an empty string in place of null, so
 * callers can compare or concatenate without null checks. Java's default serialized form uses the
 * field names, so renaming a field changes that form.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class NewItemBean implements Serializable {
    private String title;
    private String published_time;
    private String author_thumb;
    private String author;
    private String content;
    private String thumb_full_path;
    /**
     * Held as text. An unset value reads back as an empty string, so an absent list type compares
     * equal to an empty one.
     */
    private String list_type;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublished_time() {
        return published_time == null ? "" : published_time;
    }

    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public String getAuthor_thumb() {
        return author_thumb == null ? "" : author_thumb;
    }

    public void setAuthor_thumb(String author_thumb) {
        this.author_thumb = author_thumb;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumb_full_path() {
        return thumb_full_path == null ? "" : thumb_full_path;
    }

    public void setThumb_full_path(String thumb_full_path) {
        this.thumb_full_path = thumb_full_path;
    }

    public String getList_type() {
        return list_type == null ? "" : list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }
}
