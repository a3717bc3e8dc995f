/*
 * Models one node of a tree of industries: identity fields (id, name, value, status, logo path), a
 * list of children of the same type, and selection state (checked, currentChecked, selectAllChild,
 * selectCount) that callers set and read. Every String getter turns null into an empty string and
 * getChildren turns null into a new empty list. copyIndustry builds a field-by-field duplicate for
 * callers that need a separate node.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndustryBean implements Serializable {
    private boolean checked;
    private String id;
    private String logo_full_path;
    private String value;
    private String name;
    private String status;
    private List<IndustryBean> children;
    private int selectCount;
    private boolean selectAllChild;
    private boolean currentChecked;

    public IndustryBean() {
    }

    /**
     * Sets only id and name; every other field keeps its default of null, false or 0.
     */
    public IndustryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The empty list returned for a null field is not stored, so adding to it attaches no
     * children; use setChildren instead.
     */
    public List<IndustryBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<IndustryBean> children) {
        this.children = children;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public boolean isSelectAllChild() {
        return selectAllChild;
    }

    public void setSelectAllChild(boolean selectAllChild) {
        this.selectAllChild = selectAllChild;
    }

    public boolean isCurrentChecked() {
        return currentChecked;
    }

    public void setCurrentChecked(boolean currentChecked) {
        this.currentChecked = currentChecked;
    }

    /**
     * Shallow copy: the children list itself is shared, so adding or removing children through
     * either object affects both, while the boolean and count selection fields become independent.
     * Strings are copied as raw field values, nulls included, not through the getters.
     */
    public IndustryBean copyIndustry() {
        IndustryBean copy = new IndustryBean();
        copy.checked = checked;
        copy.id = id;
        copy.logo_full_path = logo_full_path;
        copy.value = value;
        copy.name = name;
        copy.status = status;
        copy.children = children;
        copy.selectCount = selectCount;
        copy.selectAllChild = selectAllChild;
        copy.currentChecked = currentChecked;
        return copy;
    }
}
