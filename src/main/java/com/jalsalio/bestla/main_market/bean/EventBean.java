/*
 * Describes one financing event: its identifiers, name, publication dates, funding stage and
 * displayed amount, plus two structured stage values and an attached project record. String
 * getters replace null with an empty string, but the KeyValueBean and ProjectDataItemBean getters
 * return their fields as stored, so those values may be null. The class is Serializable, so
 * serializing an instance whose structured field is non-null needs that field's class to be
 * Serializable as well, or Java throws NotSerializableException.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;

/**
 * funding_stage and funding_stage_father each exist as text and as a KeyValueBean. The class does
 * not keep the pairs in step, so setting one leaves its partner unchanged.
 */
public class EventBean implements Serializable {

    private String project_guid; // 项目ID,uuid
    private String name;    // 项目名称,string
    private String company_guid; // 企业ID,uuid
    private String date_published;        // 融资日期,string
    /**
     * Stored separately from date_published; nothing here derives one date string from the other.
     */
    private String date_published_for_display; // 融资日期，格式化后,string
    private String funding_stage; // 融资轮次,string
    private String funding_stage_father; // 融资轮次大类,string
    private KeyValueBean funding_stage_data; // 融资轮次
    private KeyValueBean funding_stage_father_data; // 融资轮次大类
    private String amount_displayed; // 融资规模,string
    private String unique_id;  // 项目编号,string
    private String company_unique_id;  // 企业编号,string

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    /**
     * Unlike the String getters, this returns null when no project record has been set, so callers
     * must check for null before reading from it.
     */
    public ProjectDataItemBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataItemBean project_data) {
        this.project_data = project_data;
    }

    /**
     * Declared after its accessors; Java resolves field names across the whole class body, so this
     * order has no effect.
     */
    private ProjectDataItemBean project_data;

    public String getProject_guid() {
        return project_guid == null ? "" : project_guid;
    }

    public void setProject_guid(String project_guid) {
        this.project_guid = project_guid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_guid() {
        return company_guid == null ? "" : company_guid;
    }

    public void setCompany_guid(String company_guid) {
        this.company_guid = company_guid;
    }

    public String getDate_published() {
        return date_published == null ? "" : date_published;
    }

    public void setDate_published(String date_published) {
        this.date_published = date_published;
    }

    public String getDate_published_for_display() {
        return date_published_for_display == null ? "" : date_published_for_display;
    }

    public void setDate_published_for_display(String date_published_for_display) {
        this.date_published_for_display = date_published_for_display;
    }

    public String getFunding_stage() {
        return funding_stage == null ? "" : funding_stage;
    }

    public void setFunding_stage(String funding_stage) {
        this.funding_stage = funding_stage;
    }

    public String getFunding_stage_father() {
        return funding_stage_father == null ? "" : funding_stage_father;
    }

    public void setFunding_stage_father(String funding_stage_father) {
        this.funding_stage_father = funding_stage_father;
    }

    public String getAmount_displayed() {
        return amount_displayed == null ? "" : amount_displayed;
    }

    public void setAmount_displayed(String amount_displayed) {
        this.amount_displayed = amount_displayed;
    }

    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    /**
     * Returns the stored KeyValueBean or null. There is no empty default here, unlike for the
     * String fields.
     */
    public KeyValueBean getFunding_stage_data() {
        return funding_stage_data;
    }

    public void setFunding_stage_data(KeyValueBean funding_stage_data) {
        this.funding_stage_data = funding_stage_data;
    }

    public KeyValueBean getFunding_stage_father_data() {
        return funding_stage_father_data;
    }

    public void setFunding_stage_father_data(KeyValueBean funding_stage_father_data) {
        this.funding_stage_father_data = funding_stage_father_data;
    }
}
