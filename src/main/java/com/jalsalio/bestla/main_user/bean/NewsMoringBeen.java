/*
 * Wraps a list of NewsMoringItemBeen; getData returns a fresh empty list when none is set, never
 * null.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsMoringBeen implements Serializable {
    private List<NewsMoringItemBeen> data;

    public List<NewsMoringItemBeen> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<NewsMoringItemBeen> data) {
        this.data = data;
    }
}
