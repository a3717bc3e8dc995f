/*
 * Holds a set of current values and matching yesterday values as strings, with getters that never
 * hand back an empty reading. Each getter checks its field with TextUtil.isEmpty and, when that
 * reports empty, writes "0" back into the field before returning it, so the first read changes the
 * bean's stored state. Setters store their argument as given, so a later null or empty set is
 * replaced again on the next read.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;

public class FocusListedStatBean implements Serializable {

    /**
     * Fields pair up by name, each current value with a yesterday_ counterpart that has the same
     * suffix.
     */
    private String total_count;
    private String pe_lyr;
    private String income;
    private String mv;
    private String yesterday_total_count;
    private String yesterday_pe_lyr;
    private String yesterday_income;
    private String yesterday_mv;

    public String getYesterday_mv() {
        // Because the default is written into the field, serializing this bean after any getter
        // has run carries "0" in that field, while before the first read it still carries the
        // original empty value.
        if (TextUtil.isEmpty(yesterday_mv)) {
            yesterday_mv = "0";
        }
        return yesterday_mv;
    }

    public void setYesterday_mv(String yesterday_mv) {
        this.yesterday_mv = yesterday_mv;
    }

    public String getYesterday_income() {
        if (TextUtil.isEmpty(yesterday_income)) {
            yesterday_income = "0";
        }
        return yesterday_income;
    }

    public void setYesterday_income(String yesterday_income) {
        this.yesterday_income = yesterday_income;
    }

    public String getYesterday_pe_lyr() {
        if (TextUtil.isEmpty(yesterday_pe_lyr)) {
            yesterday_pe_lyr = "0";
        }
        return yesterday_pe_lyr;
    }

    public void setYesterday_pe_lyr(String yesterday_pe_lyr) {
        this.yesterday_pe_lyr = yesterday_pe_lyr;
    }

    public String getYesterday_total_count() {
        if (TextUtil.isEmpty(yesterday_total_count)) {
            yesterday_total_count = "0";
        }
        return yesterday_total_count;
    }

    public void setYesterday_total_count(String yesterday_total_count) {
        this.yesterday_total_count = yesterday_total_count;
    }

    public String getMv() {
        if (TextUtil.isEmpty(mv)) {
            mv = "0";
        }
        return mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getIncome() {
        if (TextUtil.isEmpty(income)) {
            income = "0";
        }
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getPe_lyr() {
        if (TextUtil.isEmpty(pe_lyr)) {
            pe_lyr = "0";
        }
        return pe_lyr;
    }

    public void setPe_lyr(String pe_lyr) {
        this.pe_lyr = pe_lyr;
    }

    public String getTotal_count() {
        if (TextUtil.isEmpty(total_count)) {
            total_count = "0";
        }
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
