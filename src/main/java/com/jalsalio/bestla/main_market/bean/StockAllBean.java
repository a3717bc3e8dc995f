/*
 * Holds twelve text values: six base fields and six compare_ fields with the same suffixes. Each
 * getter turns a null field into an empty string, and each setter stores its argument as given. No
 * method reads or derives one field from another. A base value and its compare_ or _display
 * counterpart agree only if the caller sets both. All fields are String, so an instance can be
 * written through Java object streams without any other Serializable type.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class StockAllBean implements Serializable {

    /**
     * Values are kept as strings, not numbers, so nothing is parsed or rounded here. A non-numeric
     * value is stored and returned unchanged.
     */
    private String num;
    private String amount;
    private String flow_mv;
    private String pe_lyr;
    private String amount_display;
    private String flow_mv_display;

    /**
     * Each compare_ field sits beside the base field with the same suffix but is stored
     * separately, so setting one never changes the other.
     */
    private String compare_num;

    private String compare_amount;

    private String compare_flow_mv;

    private String compare_pe_lyr;

    private String compare_amount_display;

    private String compare_flow_mv_display;

    public String getNum() {
        // The null check makes an unset field read as "" instead of null, so callers can use
        // string methods on the result without checking. A stored empty string and an unset field
        // therefore look the same. Every getter in this class follows the same rule.
        if (num == null) {
            return "";
        }
        return num;
    }

    /**
     * Setters do no checking: null is accepted and later reads back as "".
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getAmount() {
        if (amount == null) {
            return "";
        }
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFlow_mv() {
        if (flow_mv == null) {
            return "";
        }
        return flow_mv;
    }

    public void setFlow_mv(String flow_mv) {
        this.flow_mv = flow_mv;
    }

    public String getPe_lyr() {
        if (pe_lyr == null) {
            return "";
        }
        return pe_lyr;
    }

    public void setPe_lyr(String pe_lyr) {
        this.pe_lyr = pe_lyr;
    }

    public String getAmount_display() {
        if (amount_display == null) {
            return "";
        }
        return amount_display;
    }

    public void setAmount_display(String amount_display) {
        this.amount_display = amount_display;
    }

    public String getFlow_mv_display() {
        if (flow_mv_display == null) {
            return "";
        }
        return flow_mv_display;
    }

    public void setFlow_mv_display(String flow_mv_display) {
        this.flow_mv_display = flow_mv_display;
    }

    public String getCompare_num() {
        if (compare_num == null) {
            return "";
        }
        return compare_num;
    }

    public void setCompare_num(String compare_num) {
        this.compare_num = compare_num;
    }

    public String getCompare_amount() {
        if (compare_amount == null) {
            return "";
        }
        return compare_amount;
    }

    public void setCompare_amount(String compare_amount) {
        this.compare_amount = compare_amount;
    }

    public String getCompare_flow_mv() {
        if (compare_flow_mv == null) {
            return "";
        }
        return compare_flow_mv;
    }

    public void setCompare_flow_mv(String compare_flow_mv) {
        this.compare_flow_mv = compare_flow_mv;
    }

    public String getCompare_pe_lyr() {
        if (compare_pe_lyr == null) {
            return "";
        }
        return compare_pe_lyr;
    }

    public void setCompare_pe_lyr(String compare_pe_lyr) {
        this.compare_pe_lyr = compare_pe_lyr;
    }

    public String getCompare_amount_display() {
        if (compare_amount_display == null) {
            return "";
        }
        return compare_amount_display;
    }

    public void setCompare_amount_display(String compare_amount_display) {
        this.compare_amount_display = compare_amount_display;
    }

    public String getCompare_flow_mv_display() {
        if (compare_flow_mv_display == null) {
            return "";
        }
        return compare_flow_mv_display;
    }

    public void setCompare_flow_mv_display(String compare_flow_mv_display) {
        this.compare_flow_mv_display = compare_flow_mv_display;
    }
}
