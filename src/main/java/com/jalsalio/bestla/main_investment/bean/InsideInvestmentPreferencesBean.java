/*
 * Stores preferences in parallel forms: lists of IdValueBean sectors and KeyValueBean funding
 * stages beside single sector and funding_stage strings, plus start and end amounts for two
 * currencies kept as text. The list getters substitute new empty lists for null and the String
 * getters substitute empty strings, so an unset field and an empty one read alike.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InsideInvestmentPreferencesBean implements Serializable {
    private List<IdValueBean> sector_data;
    /**
     * The sector string and sector_data list are set separately; nothing here keeps them
     * consistent with each other.
     */
    private String sector;
    private List<KeyValueBean> funding_stage_data;
    private String funding_stage;
    /**
     * Range bounds are strings, so no check that start is at most end is made, and an empty result
     * means unset or blank alike.
     */
    private String amount_start_rmb;
    private String amount_end_rmb;
    private String amount_start_usd;
    private String amount_end_usd;
    private String guid;

    public List<IdValueBean> getSector_data() {
        return sector_data == null ? new ArrayList<>() : sector_data;
    }

    public void setSector_data(List<IdValueBean> sector_data) {
        this.sector_data = sector_data;
    }

    public String getSector() {
        return sector == null ? "" : sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    /**
     * As with getSector_data, a null field yields a new list on each call that is not stored.
     */
    public List<KeyValueBean> getFunding_stage_data() {
        return funding_stage_data == null ? new ArrayList<>() : funding_stage_data;
    }

    public void setFunding_stage_data(List<KeyValueBean> funding_stage_data) {
        this.funding_stage_data = funding_stage_data;
    }

    public String getFunding_stage() {
        return funding_stage == null ? "" : funding_stage;
    }

    public void setFunding_stage(String funding_stage) {
        this.funding_stage = funding_stage;
    }

    public String getAmount_start_rmb() {
        return amount_start_rmb == null ? "" : amount_start_rmb;
    }

    public void setAmount_start_rmb(String amount_start_rmb) {
        this.amount_start_rmb = amount_start_rmb;
    }

    public String getAmount_end_rmb() {
        return amount_end_rmb == null ? "" : amount_end_rmb;
    }

    public void setAmount_end_rmb(String amount_end_rmb) {
        this.amount_end_rmb = amount_end_rmb;
    }

    public String getAmount_start_usd() {
        return amount_start_usd == null ? "" : amount_start_usd;
    }

    public void setAmount_start_usd(String amount_start_usd) {
        this.amount_start_usd = amount_start_usd;
    }

    public String getAmount_end_usd() {
        return amount_end_usd == null ? "" : amount_end_usd;
    }

    public void setAmount_end_usd(String amount_end_usd) {
        this.amount_end_usd = amount_end_usd;
    }

    public String getGuid() {
        return guid == null ? "" : guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
