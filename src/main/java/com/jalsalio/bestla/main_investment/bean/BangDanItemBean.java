/*
 * Holds one BangDan item's banner and thumb paths, title, id and data type as strings, each read
 * as "" when unset, plus one int count.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class BangDanItemBean implements Serializable {
    private String banner_path;
    private String thumb_path;
    /**
     * The only primitive field, so an unset pageTypeCount reads as 0 rather than as a missing
     * value.
     */
    private int pageTypeCount;
    private String title;
    private String id;
    private String data_type;

    public String getBanner_path() {
        return banner_path == null ? "" : banner_path;
    }

    public void setBanner_path(String banner_path) {
        this.banner_path = banner_path;
    }

    public String getThumb_path() {
        return thumb_path == null ? "" : thumb_path;
    }

    public void setThumb_path(String thumb_path) {
        this.thumb_path = thumb_path;
    }

    public int getPageTypeCount() {
        return pageTypeCount;
    }

    public void setPageTypeCount(int pageTypeCount) {
        this.pageTypeCount = pageTypeCount;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * id is kept as text, so comparing items means comparing strings.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData_type() {
        return data_type == null ? "" : data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }
}
