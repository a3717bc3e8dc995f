/*
 * Holds a name, a long count, a district id and a float amount for one grouped result. The Strings
 * come back as "" when null, and the numbers default to 0.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class EventAnalysisBean implements Serializable {
    private String name;
    /**
     * count is a long, so copying it into an int field needs a cast that truncates values above
     * Integer.MAX_VALUE.
     */
    private long count;
    private String district_id;
    private float amount;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getDistrict_id() {
        return district_id == null ? "" : district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
