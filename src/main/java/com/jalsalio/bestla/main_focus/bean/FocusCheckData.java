/*
 * Carries a list of strings; getData gives a new empty list rather than null, so a caller can loop
 * over it without a check.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusCheckData implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
