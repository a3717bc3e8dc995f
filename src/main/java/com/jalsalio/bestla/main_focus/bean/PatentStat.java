/*
 * Holds one statistics row as strings plus a single int count. The String getters turn null into
 * "", while count is a primitive int that defaults to 0 and can never be null, so an unset count
 * and a real zero read the same.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;

public class PatentStat implements Serializable {

    private String vc_name;
    private String vc_guid;
    /**
     * number, total and company_count are text rather than numbers; an unset one reads as "",
     * which numeric parsing rejects, since Integer.parseInt("") throws NumberFormatException.
     */
    private String number;
    private String total;
    private String date_pattern;
    private int count;
    private String company_count;

    public String getVc_guid() {
        return vc_guid == null ? "" : vc_guid;
    }

    public void setVc_guid(String vc_guid) {
        this.vc_guid = vc_guid;
    }

    public String getVc_name() {
        return vc_name == null ? "" : vc_name;
    }

    public void setVc_name(String vc_name) {
        this.vc_name = vc_name;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDate_pattern() {
        return date_pattern == null ? "" : date_pattern;
    }

    public void setDate_pattern(String date_pattern) {
        this.date_pattern = date_pattern;
    }

    public String getCompany_count() {
        return company_count == null ? "" : company_count;
    }

    public void setCompany_count(String company_count) {
        this.company_count = company_count;
    }
}
