/*
 * Wraps a list of LandAreaItemBean rows with two float maxima; getList returns a new empty list
 * when the field is null, and the floats read 0.0f until set.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LandAreaBean implements Serializable {
    private ArrayList<LandAreaItemBean> list;
    private float max_event;
    private float max_amount;

    /**
     * That empty list is not kept, so adding to it leaves the bean unchanged.
     */
    public ArrayList<LandAreaItemBean> getList() {
        return list == null ? new ArrayList<LandAreaItemBean>() : list;
    }

    public void setList(ArrayList<LandAreaItemBean> list) {
        this.list = list;
    }

    public float getMax_event() {
        return max_event;
    }

    public void setMax_event(float max_event) {
        this.max_event = max_event;
    }

    public float getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(float max_amount) {
        this.max_amount = max_amount;
    }
}
