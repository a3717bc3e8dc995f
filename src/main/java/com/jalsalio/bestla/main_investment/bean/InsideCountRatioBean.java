/*
 * Pairs a name with an integer count that defaults to 0; no ratio is computed in this class, so
 * any proportion must be derived by the caller.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InsideCountRatioBean implements Serializable {
    private int count;
    private String name;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
