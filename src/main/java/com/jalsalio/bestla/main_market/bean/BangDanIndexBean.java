/*
 * Holds an id and title pair as a Serializable bean whose getters return "" instead of null, so a
 * missing title shows as blank text.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class BangDanIndexBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
