/*
 * Holds four text values for one record (id, name, end_at and expire_date), set through setters
 * and read through getters that turn a null field into an empty string, so callers never get null
 * back from this class.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class ChainExpireBean implements Serializable {

    private String id;
    private String name;
    private String end_at;
    private String expire_date;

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

    public String getEnd_at() {
        return end_at == null ? "" : end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getExpire_date() {
        return expire_date == null ? "" : expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
}
