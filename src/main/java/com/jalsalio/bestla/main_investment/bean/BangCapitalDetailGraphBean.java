/*
 * One chart point for a capital: a name, a count and an amount text. number is a primitive long,
 * so an unset count reads as 0, while unset strings read as "".
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class BangCapitalDetailGraphBean implements Serializable {
    private String name;
    private long number;
    private String amount_value;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getAmount_value() {
        return amount_value == null ? "" : amount_value;
    }

    public void setAmount_value(String amount_value) {
        this.amount_value = amount_value;
    }
}
