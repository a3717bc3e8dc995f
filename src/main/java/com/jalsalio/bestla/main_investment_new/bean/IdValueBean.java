/*
 * Serializable id/value node that can hold child nodes of its own type, forming a tree, plus a
 * project count string. No getter returns null: an unset string reads as "" and unset children as
 * an empty list.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class IdValueBean implements Serializable {
    private String id;
    private String value;
    private ArrayList<IdValueBean> children;
    private String project_count;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns a new list when unset, so items added to that result are not kept; use setChildren
     * to attach children.
     */
    public ArrayList<IdValueBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(ArrayList<IdValueBean> children) {
        this.children = children;
    }

    public String getProject_count() {
        return project_count == null ? "" : project_count;
    }

    public void setProject_count(String project_count) {
        this.project_count = project_count;
    }
}
