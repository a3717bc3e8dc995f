/*
 * Carries summary figures for an event overview: counts, a time, two amount fields and two rates,
 * all held as Strings. Any numeric parsing or formatting is left to the caller. Each getter
 * returns an empty string in place of null, so a field missing from the source reads the same as
 * an empty one.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class EventOverviewBean implements Serializable {

    private String number;
    private String project_number;
    private String company_number;
    private String time;
    private String vc_number;
    /**
     * amount_value and amount are independent fields, and setting one does not change the other.
     */
    private String amount_value;
    private String amount;
    private String rate;

    /**
     * Declared apart from rate but handled the same way: null becomes an empty string in its
     * getter.
     */
    private String number_rate;

    public String getNumber_rate() {
        return number_rate == null ? "" : number_rate;
    }

    public void setNumber_rate(String number_rate) {
        this.number_rate = number_rate;
    }

    public String getNumber() {
        // Returns an empty string when nothing was set. Passing that to a parser such as
        // Integer.parseInt throws NumberFormatException, so check for empty first.
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProject_number() {
        return project_number == null ? "" : project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    public String getCompany_number() {
        return company_number == null ? "" : company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVc_number() {
        return vc_number == null ? "" : vc_number;
    }

    public void setVc_number(String vc_number) {
        this.vc_number = vc_number;
    }

    public String getAmount_value() {
        return amount_value == null ? "" : amount_value;
    }

    public void setAmount_value(String amount_value) {
        this.amount_value = amount_value;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
