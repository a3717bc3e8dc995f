/*
 * Serializable record whose fields are all strings, each with a getter that turns null into an
 * empty string and a setter that stores the value as given. has_child and is_top are text as well,
 * so callers compare string values rather than read booleans, and an unset field reads as "".
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class HistroyFengHuiBean implements Serializable {

    /**
     * start_time and start_time_for_display are held separately, and setting one does not update
     * the other.
     */
    private String has_child;
    private String set_id;
    private String start_time_for_display;
    private String title;
    private String tags_id;
    private String start_time;
    private String description;
    /**
     * thumb and thumb_full_path are independent fields with separate setters, so either can be set
     * without the other.
     */
    private String thumb_full_path;
    private String thumb;
    private String total;
    private String is_top;
    /**
     * project_number and total are text, so they need parsing before arithmetic, and an unset
     * value reads as "".
     */
    private String project_number;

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

    /**
     * Returns "" when unset, so a comparison against any non-empty value treats a missing is_top
     * as not matching.
     */
    public String getIs_top() {
        return is_top == null ? "" : is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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

    public String getProject_number() {
        return project_number == null ? "" : project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    public String getHas_child() {
        return has_child == null ? "" : has_child;
    }

    public void setHas_child(String has_child) {
        this.has_child = has_child;
    }

    public String getStart_time_for_display() {
        return start_time_for_display == null ? "" : start_time_for_display;
    }

    public void setStart_time_for_display(String start_time_for_display) {
        this.start_time_for_display = start_time_for_display;
    }

}
