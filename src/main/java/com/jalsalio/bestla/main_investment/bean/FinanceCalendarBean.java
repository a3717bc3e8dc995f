/*
 * Represents one calendar item with six string fields: time, title, thumb, address, type and url.
 * All are read through getters that replace null with an empty string.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class FinanceCalendarBean implements Serializable {
    /**
     * Held as text with no date parsing in this class, so ordering or comparing times is left to
     * callers.
     */
    private String activity_time;
    private String title;
    private String thumb;
    private String address;
    /**
     * A string rather than an int code, so an unset type reads as an empty string.
     */
    private String type;
    private String url;

    public String getActivity_time() {
        return activity_time == null ? "" : activity_time;
    }

    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
