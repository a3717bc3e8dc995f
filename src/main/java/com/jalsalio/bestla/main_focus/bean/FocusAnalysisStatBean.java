/*
 * Serializable holder for eight string totals, an overall and a yesterday figure for each of
 * event, money, company and vc. Each getter replaces a value that TextUtil.isEmpty reports empty
 * with "0" and writes that "0" back into the field. Reading therefore changes the object, and any
 * later serialization or getter call sees "0".
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;

public class FocusAnalysisStatBean implements Serializable {
    private String total_event;
    private String total_money;
    private String total_company;
    private String total_vc;

    private String yesterday_total_event;

    private String yesterday_total_money;

    private String yesterday_total_company;

    private String yesterday_total_vc;


    public String getTotal_event() {
        // Example: after setTotal_event(null), the first getTotal_event() stores and returns "0".
        // A non-empty value such as "12" is returned untouched, with no check that it is numeric.
        if (TextUtil.isEmpty(total_event)) {
            total_event = "0";
        }
        return total_event;
    }

    public void setTotal_event(String total_event) {
        this.total_event = total_event;
    }

    public String getTotal_money() {
        if (TextUtil.isEmpty(total_money)) {
            total_money = "0";
        }
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_company() {
        if (TextUtil.isEmpty(total_company)) {
            total_company = "0";
        }
        return total_company;
    }

    public void setTotal_company(String total_company) {
        this.total_company = total_company;
    }

    public String getTotal_vc() {
        if (TextUtil.isEmpty(total_vc)) {
            total_vc = "0";
        }
        return total_vc;
    }

    public void setTotal_vc(String total_vc) {
        this.total_vc = total_vc;
    }

    public String getYesterday_total_event() {
        // The yesterday fields follow the same write-back rule and are independent of the overall
        // totals. An empty yesterday value becomes "0" even when the matching overall total is
        // non-zero.
        if (TextUtil.isEmpty(yesterday_total_event)) {
            yesterday_total_event = "0";
        }
        return yesterday_total_event;
    }

    public void setYesterday_total_event(String yesterday_total_event) {
        this.yesterday_total_event = yesterday_total_event;
    }

    public String getYesterday_total_money() {
        if (TextUtil.isEmpty(yesterday_total_money)) {
            yesterday_total_money = "0";
        }
        return yesterday_total_money;
    }

    public void setYesterday_total_money(String yesterday_total_money) {
        this.yesterday_total_money = yesterday_total_money;
    }

    public String getYesterday_total_company() {
        if (TextUtil.isEmpty(yesterday_total_company)) {
            yesterday_total_company = "0";
        }
        return yesterday_total_company;
    }

    public void setYesterday_total_company(String yesterday_total_company) {
        this.yesterday_total_company = yesterday_total_company;
    }

    public String getYesterday_total_vc() {
        if (TextUtil.isEmpty(yesterday_total_vc)) {
            yesterday_total_vc = "0";
        }
        return yesterday_total_vc;
    }

    /**
     * Setters store whatever they receive. Calling a setter with null after a get clears the
     * stored "0" until the next get puts it back.
     */
    public void setYesterday_total_vc(String yesterday_total_vc) {
        this.yesterday_total_vc = yesterday_total_vc;
    }
}
