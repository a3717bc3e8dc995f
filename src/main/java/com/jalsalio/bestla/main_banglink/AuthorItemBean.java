/*
 * Data holder for an author record with thirteen String fields. Every getter turns null into an
 * empty string, so callers can compare or display values without null checks, while setters store
 * whatever they are given.
 */
package com.jalsalio.bestla.main_banglink;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel where Java serialization is used, such as Intent
 * extras or Bundles; every field is a String, which is serializable too.
 */
public class AuthorItemBean implements Serializable {

    /**
     * Counts such as focus_num, total, news_total and read_total are kept as Strings, so callers
     * must parse them before any arithmetic.
     */
    private String author_id;
    private String name;
    private String description;
    private String thumb;
    private String focus_num;
    private String total;
    private String type_id;
    /**
     * is_focused is also a String, so compare it as text; getIs_focused returns "" rather than
     * null when it is unset.
     */
    private String is_focused;

    private String connection;
    private String news_total;
    private String read_total;
    private String url;
    private String author;

    /**
     * Because of the null-to-empty rule, "" stands for both an unset field and an empty value, and
     * the two cannot be told apart through getters.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getNews_total() {
        return news_total == null ? "" : news_total;
    }

    public void setNews_total(String news_total) {
        this.news_total = news_total;
    }

    public String getRead_total() {
        return read_total == null ? "" : read_total;
    }

    public void setRead_total(String read_total) {
        this.read_total = read_total;
    }

    public String getConnection() {
        return connection == null ? "" : connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAuthor_id() {
        return author_id == null ? "" : author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFocus_num() {
        return focus_num == null ? "" : focus_num;
    }

    public void setFocus_num(String focus_num) {
        this.focus_num = focus_num;
    }

    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getIs_focused() {
        return is_focused == null ? "" : is_focused;
    }

    public void setIs_focused(String is_focused) {
        this.is_focused = is_focused;
    }
}
