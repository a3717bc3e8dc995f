/*
 * Holds four current figures and their four yesterday_ counterparts as strings. Unlike
 * FocusListedStatBean, which turns empty values into "0", no getter here substitutes a default:
 * each returns the field as stored, so any field not set reads as null.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;

public class FocusVcStatBean implements Serializable {

    private String vc_num;
    private String cvc_num;
    /**
     * total_money and project_count are strings, so callers parsing them must handle null first;
     * Double.parseDouble(null) throws NullPointerException and Integer.parseInt(null) throws
     * NumberFormatException.
     */
    private String total_money;
    private String project_count;

    /**
     * Each yesterday_ field mirrors the current field with the same suffix; they are set
     * separately, so one of a pair can be filled while its partner stays null.
     */
    private String yesterday_vc_num;
    private String yesterday_cvc_num;
    private String yesterday_project_count;
    private String yesterday_total_money;

    public String getYesterday_total_money() {
        return yesterday_total_money;
    }

    public void setYesterday_total_money(String yesterday_total_money) {
        this.yesterday_total_money = yesterday_total_money;
    }

    public String getYesterday_project_count() {
        return yesterday_project_count;
    }

    public void setYesterday_project_count(String yesterday_project_count) {
        this.yesterday_project_count = yesterday_project_count;
    }

    public String getYesterday_cvc_num() {
        return yesterday_cvc_num;
    }

    public void setYesterday_cvc_num(String yesterday_cvc_num) {
        this.yesterday_cvc_num = yesterday_cvc_num;
    }

    public String getYesterday_vc_num() {
        return yesterday_vc_num;
    }

    public void setYesterday_vc_num(String yesterday_vc_num) {
        this.yesterday_vc_num = yesterday_vc_num;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getProject_count() {
        return project_count;
    }

    public void setProject_count(String project_count) {
        this.project_count = project_count;
    }

    public String getCvc_num() {
        return cvc_num;
    }

    public void setCvc_num(String cvc_num) {
        this.cvc_num = cvc_num;
    }

    public String getVc_num() {
        return vc_num;
    }

    public void setVc_num(String vc_num) {
        this.vc_num = vc_num;
    }
}
