/*
 * Carries one content entry as a Serializable bean: a logo path, a name, an info text and two ids.
 * Every getter turns a null field into "", so views can bind it and ids can be passed on without
 * null checks.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class BangDanDetailContentListBean implements Serializable {
    private String logo_full_path;
    private String name;
    private String info;
    /**
     * The entry's own id and its company's id are separate fields, and both read as "" when
     * absent, so an empty string rather than null marks a missing id.
     */
    private String unique_id;
    private String company_unique_id;

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }
}
