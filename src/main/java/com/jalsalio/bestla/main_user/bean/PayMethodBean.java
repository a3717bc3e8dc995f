/*
 * Holds a type and an id string, each read as "" when unset. PayMethodDailyAdapter receives a list
 * of these and hands it to its base adapter.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class PayMethodBean implements Serializable {
    private String type;
    private String id;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
