/*
 * Holds one name and id pair. Both getters return "" in place of null, so callers need no null
 * check.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class SchoolListBean implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
