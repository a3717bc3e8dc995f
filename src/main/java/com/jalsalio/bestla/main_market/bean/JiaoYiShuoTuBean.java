/*
 * Holds a name, an id and a long company_number for one item. The Strings come back as "" when
 * null, and company_number reads 0 when unset.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class JiaoYiShuoTuBean implements Serializable {
    private String name;
    private long company_number;
    private String id;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCompany_number() {
        return company_number;
    }

    public void setCompany_number(long company_number) {
        this.company_number = company_number;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
