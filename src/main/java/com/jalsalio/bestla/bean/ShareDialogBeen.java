/*
 * Serializable pair of an int local_thumb and a name. getName returns an empty string for null,
 * and local_thumb is 0 until it is set.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class ShareDialogBeen implements Serializable {
    private int local_thumb;
    private String name;

    public int getLocal_thumb() {
        return local_thumb;
    }

    public void setLocal_thumb(int local_thumb) {
        this.local_thumb = local_thumb;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
