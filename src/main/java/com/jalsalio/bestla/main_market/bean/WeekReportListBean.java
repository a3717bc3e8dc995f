/*
 * Holds one entry of a week report list: link, title, thumbnail, display date, the report's ids
 * and type codes, and an addData flag. String getters return an empty string in place of null, so
 * callers can bind them to views without null checks. The int and boolean fields have no null
 * state and default to 0 and false.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class WeekReportListBean implements Serializable {
    /**
     * Has no null mapping like the strings; it stays false until setAddData is called.
     */
    private boolean addData;
    private String url;
    private String title;
    /**
     * Kept as a string rather than a boolean, so an unset value reads as an empty string, not
     * false.
     */
    private String has_auth;
    private String data_type;
    /**
     * Unlike id, this id is an int: an unset value reads as 0, not as an empty string.
     */
    private int data_id;
    private String id;
    private String report_type;
    private String published_at_for_display;
    private String thumb_full_path;

    public boolean getAddData() {
        return addData;
    }

    public void setAddData(boolean addData) {
        this.addData = addData;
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

    public String getHas_auth() {
        return has_auth == null ? "" : has_auth;
    }

    public void setHas_auth(String has_auth) {
        this.has_auth = has_auth;
    }

    public String getData_type() {
        return data_type == null ? "" : data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public int getData_id() {
        return data_id;
    }

    public void setData_id(int data_id) {
        this.data_id = data_id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReport_type() {
        return report_type == null ? "" : report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getPublished_at_for_display() {
        return published_at_for_display == null ? "" : published_at_for_display;
    }

    public void setPublished_at_for_display(String published_at_for_display) {
        this.published_at_for_display = published_at_for_display;
    }

    public String getThumb_full_path() {
        return thumb_full_path == null ? "" : thumb_full_path;
    }

    public void setThumb_full_path(String thumb_full_path) {
        this.thumb_full_path = thumb_full_path;
    }
}
