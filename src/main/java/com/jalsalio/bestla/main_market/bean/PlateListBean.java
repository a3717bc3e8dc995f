/*
 * Describes one sector row as strings: ids, a name, a project number, a market value in two forms
 * and a change rate. Every getter maps null to an empty string, so a field that is absent cannot
 * be told apart from one sent as empty.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class PlateListBean implements Serializable {
    private String industry_id;  // 行业id
    private String district_id;
    private String name;  // 行业名字
    private String project_number;  // 行业板块 project_number
    /**
     * Stored as text, so sorting by it needs parsing. An unset value comes back as "", and
     * Double.parseDouble("") throws NumberFormatException, so check for empty before converting.
     */
    private String mv;  // 总市值 用于排序
    private String mv_display;  // 总市值 用于展示
    private String rate;  // 涨跌幅

    public String getIndustry_id() {
        return industry_id == null ? ""  : industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getDistrict_id() {
        return district_id == null ? "" : district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProject_number() {
        return project_number == null ? "" : project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    public String getMv() {
        return mv == null ? "" : mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getMv_display() {
        return mv_display == null ? "" : mv_display;
    }

    public void setMv_display(String mv_display) {
        this.mv_display = mv_display;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
