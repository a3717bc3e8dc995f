/*
 * One node of a code/name tree: a code, a name, a value and its own child nodes, with no getter
 * returning null. While children is null, getChildren builds a new empty list on each call, so
 * items added to it are not kept and setChildren must be used.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CodeNameBean implements Serializable {
    private String code;
    private String name;
    private List<CodeNameBean> children;
    private String value;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CodeNameBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<CodeNameBean> children) {
        this.children = children;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
