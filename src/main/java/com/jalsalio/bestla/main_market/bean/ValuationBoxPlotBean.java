/*
 * Plain holder for a box plot's data list and six name strings, Serializable so instances can be
 * written as objects. Its getters never return null: a missing list comes back as a new empty
 * ArrayList and a missing name as an empty string. The setters store whatever they are given, null
 * included, so that mapping happens only on read.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValuationBoxPlotBean implements Serializable {
    private List<Object> data;
    private String name;
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;

    public List<Object> getData() {
        // The fallback list is not kept in the field, so items added to it are lost and the next
        // call returns another new list.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName1() {
        return name1 == null ? "" : name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2 == null ? "" : name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3 == null ? "" : name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getName4() {
        return name4 == null ? "" : name4;
    }

    public void setName4(String name4) {
        this.name4 = name4;
    }

    public String getName5() {
        return name5 == null ? "" : name5;
    }

    public void setName5(String name5) {
        this.name5 = name5;
    }
}
