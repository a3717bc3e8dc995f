/*
 * Wraps a list of strings under data. getData returns a new empty list when none is set, so
 * additions to that list are not kept.
 */
package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagSearchBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
