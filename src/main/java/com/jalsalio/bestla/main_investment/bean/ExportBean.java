/*
 * Carries two counts, entrust_number and surplus_number, as strings, and each getter yields an
 * empty string when its value is missing.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ExportBean implements Serializable {
    /**
     * These are text, not ints, so a caller that compares or adds them must parse them and handle
     * the empty string.
     */
    private String entrust_number;
    private String surplus_number;

    public String getEntrust_number() {
        return entrust_number == null ? "" : entrust_number;
    }

    public void setEntrust_number(String entrust_number) {
        this.entrust_number = entrust_number;
    }

    public String getSurplus_number() {
        return surplus_number == null ? "" : surplus_number;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }
}
