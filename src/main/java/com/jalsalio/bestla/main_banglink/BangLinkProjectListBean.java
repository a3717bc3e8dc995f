/*
 * Serializable model of one entry shown in the association list, carrying text, image paths, two
 * pairs of time strings, and its nested projects. Every String getter returns "" in place of null,
 * and getProject returns an empty list in place of null, so callers can use the results without
 * null checks. Setters store the value as given, including null.
 */
package com.jalsalio.bestla.main_banglink;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangLinkProjectListBean implements Serializable {
    private String id;
    private String title;
    private String description;
    private String thumb;
    private String start_at;
    private String end_at;
    private String thumb_path;
    private String start_time;
    private String end_time;
    private List<ProjectDataItemBean> project;
    private int project_number;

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

    public String getStart_at() {
        return start_at == null ? "" : start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getEnd_at() {
        return end_at == null ? "" : end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getThumb_path() {
        return thumb_path == null ? "" : thumb_path;
    }

    public void setThumb_path(String thumb_path) {
        this.thumb_path = thumb_path;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * When project is null, each call returns a new empty list that is not stored, so items added
     * to it are lost.
     */
    public List<ProjectDataItemBean> getProject() {
        return project == null ? new ArrayList<>() : project;
    }

    public void setProject(List<ProjectDataItemBean> project) {
        this.project = project;
    }

    /**
     * Plain int, so it reads 0 when never set.
     */
    public int getProject_number() {
        return project_number;
    }

    public void setProject_number(int project_number) {
        this.project_number = project_number;
    }
}
