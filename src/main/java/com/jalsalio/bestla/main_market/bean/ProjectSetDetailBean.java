/*
 * Describes one topic set: its id, title, two thumbnail fields, tags, description and total, plus
 * the list of ProjectDataItemBean entries it contains. String getters return "" for null. getData
 * returns a new empty list that is not kept on the bean.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectSetDetailBean implements Serializable {

    private String set_id;
    private String title; // 专题标题
    /**
     * The two thumbnail fields are stored independently. Neither getter builds one from the other,
     * so each must be set on its own.
     */
    private String thumb_full_path;
    private String thumb;
    /**
     * A comma-separated string, so "a,b" splits into two tags. An unset value reads as "", and
     * splitting that gives one empty tag rather than none.
     */
    private String tags_id;  // 关键字- 多个用逗号分隔
    private String description;  // 专题介绍
    private String total;

    private List<ProjectDataItemBean> data;

    public String getSet_id() {
        return set_id == null ? "" : set_id;
    }

    public void setSet_id(String set_id) {
        this.set_id = set_id;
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

    public String getTags_id() {
        return tags_id == null ? "" : tags_id;
    }

    public void setTags_id(String tags_id) {
        this.tags_id = tags_id;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getThumb_full_path() {
        return thumb_full_path == null ? "" : thumb_full_path;
    }

    public void setThumb_full_path(String thumb_full_path) {
        this.thumb_full_path = thumb_full_path;
    }

    /**
     * Add to the returned list only after setData has been called, because the fallback list for a
     * null field is discarded.
     */
    public List<ProjectDataItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ProjectDataItemBean> data) {
        this.data = data;
    }
}
