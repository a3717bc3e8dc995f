/*
 * Pairs a name with two float values, number and amount, for one data point. The floats read 0
 * when unset, and the name reads "" rather than null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class EchartDataBean implements Serializable {
    private String name;
    private float number;
    private float amount;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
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
