/*
 * Holds a key and value string with the same selection flags, count and child list as IdNameBean,
 * letting instances nest into a tree of key-value pairs. getKey and getValue map null to an empty
 * string; children is returned as stored and may be null.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.List;

public class KeyValueBean implements Serializable {


    private String value;
    private String key;
    protected List<KeyValueBean> children;
    protected boolean isChecked;
    protected boolean isCurrentChecked;
    protected boolean selectAllChild;
    protected int selectCount;

    public KeyValueBean() {
    }

    /**
     * Takes the key first and the value second, the reverse of the field declaration order.
     */
    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }


    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<KeyValueBean> getChildren() {
        return children;
    }

    public void setChildren(List<KeyValueBean> children) {
        // Accepts any List implementation and stores the reference itself, so later changes to the
        // caller's list show through getChildren.
        this.children = children;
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
