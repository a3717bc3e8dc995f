/*
 * Pairs a type value with a display name, both strings returned as "" when unset, so an unset type
 * and an empty one look the same to callers.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class FeedBackTypeBean implements Serializable {
    private String type;
    private String name;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
