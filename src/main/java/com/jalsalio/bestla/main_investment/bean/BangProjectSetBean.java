/*
 * Holds one set entry as six string fields with getter and setter pairs. Each getter returns "" in
 * place of null, so unset fields read as empty text.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class BangProjectSetBean implements Serializable {
    private String set_id;
    private String title;
    private String thumb;
    private String description;
    /**
     * The count is kept as text, so a caller needing a number must parse it and must handle the ""
     * that getProject_num returns for null.
     */
    private String project_num;
    /**
     * Stored separately from thumb; neither getter derives one value from the other.
     */
    private String thumb_full_path;

    public String getSet_id() {
        return set_id==null?"":set_id;
    }

    public void setSet_id(String set_id) {
        this.set_id = set_id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb==null?"":thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description==null?"":description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProject_num() {
        return project_num==null?"":project_num;
    }

    public void setProject_num(String project_num) {
        this.project_num = project_num;
    }

    public String getThumb_full_path() {
        return thumb_full_path==null?"":thumb_full_path;
    }

    public void setThumb_full_path(String thumb_full_path) {
        this.thumb_full_path = thumb_full_path;
    }
}
