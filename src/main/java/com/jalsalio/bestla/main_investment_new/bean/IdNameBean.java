/*
 * Holds an id and name with an optional info string, selection flags, a count and a list of child
 * beans of the same type, so instances can nest into a tree. The id and name getters return an
 * empty string for null, while info and children are returned as stored.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdNameBean implements Serializable {
    protected String id;
    protected String name;
    protected String info;
    protected boolean isChecked;
    protected boolean isCurrentChecked;
    protected boolean selectAllChild;
    protected int selectCount;
    protected ArrayList<IdNameBean> children;

    public IdNameBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public IdNameBean() {
    }

    /**
     * Makes a shallow copy of id, name, checked flag, count and children. The copy shares the same
     * children list object, and info, isCurrentChecked and selectAllChild keep their defaults of
     * null and false. Because getId and getName map null to "", a source with a null name gives a
     * copy whose name is "".
     */
    public IdNameBean copyBean() {
        IdNameBean idNameBean = new IdNameBean();
        idNameBean.setId(getId());
        idNameBean.setChecked(isChecked());
        idNameBean.setChildren(getChildren());
        idNameBean.setName(getName());
        idNameBean.setSelectCount(getSelectCount());
        return idNameBean;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public ArrayList<IdNameBean> getChildren() {
        return children;
    }

    public void setChildren(List<IdNameBean> children) {
        // The cast requires children to be a java.util.ArrayList or null; any other List
        // implementation throws ClassCastException here.
        this.children = (ArrayList<IdNameBean>) children;
    }

    public boolean isCurrentChecked() {
        return isCurrentChecked;
    }

    public void setCurrentChecked(boolean currentChecked) {
        isCurrentChecked = currentChecked;
    }

    public boolean isSelectAllChild() {
        return selectAllChild;
    }

    public void setSelectAllChild(boolean selectAllChild) {
        this.selectAllChild = selectAllChild;
    }
}
