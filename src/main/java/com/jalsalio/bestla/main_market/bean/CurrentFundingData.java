/*
 * Holds one funding record as text fields plus a KeyValueBean in funding_stage_data. The String
 * getters map null to an empty string, but getFunding_stage_data returns its field as is, so it
 * stays null until set.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;

public class CurrentFundingData implements Serializable {

    private String id;
    private String amount_displayed;
    private String value_displayed;
    private String value_calculated;
    /**
     * date_published and date_published_for_display are stored apart; no formatting from one to
     * the other happens here.
     */
    private String date_published;
    private String date_published_for_display;
    /**
     * funding_stage and funding_stage_data are set separately and this class keeps no link between
     * them, so one can be set while the other is empty or null.
     */
    private String funding_stage;

    /**
     * Java serialization of this object also writes this field's value when it is not null.
     */
    private KeyValueBean funding_stage_data;

    public KeyValueBean getFunding_stage_data() {
        return funding_stage_data;
    }

    public void setFunding_stage_data(KeyValueBean funding_stage_data) {
        this.funding_stage_data = funding_stage_data;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount_displayed() {
        return amount_displayed == null ? "" : amount_displayed;
    }

    public void setAmount_displayed(String amount_displayed) {
        this.amount_displayed = amount_displayed;
    }

    public String getValue_displayed() {
        return value_displayed == null ? "" : value_displayed;
    }

    public void setValue_displayed(String value_displayed) {
        this.value_displayed = value_displayed;
    }

    public String getValue_calculated() {
        return value_calculated == null ? "" : value_calculated;
    }

    public void setValue_calculated(String value_calculated) {
        this.value_calculated = value_calculated;
    }

    public String getDate_published() {
        return date_published == null ? "" : date_published;
    }

    public void setDate_published(String date_published) {
        this.date_published = date_published;
    }

    public String getFunding_stage() {
        return funding_stage == null ? "" : funding_stage;
    }

    public void setFunding_stage(String funding_stage) {
        this.funding_stage = funding_stage;
    }



    public String getDate_published_for_display() {
        return date_published_for_display == null ? "" : date_published_for_display;
    }

    public void setDate_published_for_display(String date_published_for_display) {
        this.date_published_for_display = date_published_for_display;
    }
}
