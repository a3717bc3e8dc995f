/*
 * Describes one chart point with an id, a name, a value, a number, an amount and two rates, all
 * kept as strings; each getter returns an empty string when its field is null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class AnalysisChartBean implements Serializable {

    private String id;
    private String name;
    /**
     * value, number and amount are independent fields. None is computed from another here, so a
     * point may carry any subset of them.
     */
    private String value;
    private String number;
    private String amount;
    private String amount_rate;
    private String count_rate;


    /**
     * count_rate and amount_rate come back as stored, with no format or range check.
     */
    public String getCount_rate() {
        return count_rate == null ? "" : count_rate;
    }

    public void setCount_rate(String count_rate) {
        this.count_rate = count_rate;
    }

    public String getAmount_rate() {
        return amount_rate == null ? "" : amount_rate;
    }

    public void setAmount_rate(String amount_rate) {
        this.amount_rate = amount_rate;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
