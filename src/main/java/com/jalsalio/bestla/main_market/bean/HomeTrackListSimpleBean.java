/*
 * A flat serializable record of six String fields with the same null-to-"" getters as
 * HomeTrackListBean, but with no logo, event or nested list data.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class HomeTrackListSimpleBean implements Serializable {
    private String id;
    private String name;
    private String tags;
    private String info;
    private String total;
    private String has_auth;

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

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * has_auth is text, not a boolean: a never-set value reads as "", so any check on it has to
     * compare strings and handle "" as its own case.
     */
    public String getHas_auth() {
        return has_auth == null ? "" : has_auth;
    }

    public void setHas_auth(String has_auth) {
        this.has_auth = has_auth;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
