/*
 * Holds one graph point as a time label and two float values, number and amount; getTime reads a
 * null time as an empty string, and both floats default to 0 when unset.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class GraphBean implements Serializable {
    private String time;
    private float number;
    private float amount;

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
