/*
 * Collects a set of summary figures, each stored as a string: event and company totals, an event
 * amount, industry_number, values named ipo, not_ipo, purchase and did_not_get_vote,
 * unicorn_Project_number, once_more_company and two valuation fields. Every getter returns an
 * empty string for a null field, so a missing figure reads as "" rather than null or 0. Any
 * arithmetic on these values needs parsing by the caller.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ProjectDetailVcBean implements Serializable {
    /**
     * All figures are strings, so combining event_total and company_total with + concatenates
     * them: "3" + "4" gives "34".
     */
    private String event_total;
    private String company_total;
    private String event_amount;
    private String industry_number;
    private String ipo;
    /**
     * The capital P in unicorn_Project_number carries into the accessor names
     * getUnicorn_Project_number and setUnicorn_Project_number.
     */
    private String unicorn_Project_number;
    private String purchase;
    private String once_more_company;
    /**
     * valuation and valuation_scale are separate strings; nothing here combines them or checks
     * their units.
     */
    private String valuation;
    private String valuation_scale;
    private String not_ipo;
    private String did_not_get_vote;

    public String getEvent_total() {
        return event_total == null ? "" : event_total;
    }

    public void setEvent_total(String event_total) {
        this.event_total = event_total;
    }

    public String getCompany_total() {
        return company_total == null ? "" : company_total;
    }

    public void setCompany_total(String company_total) {
        this.company_total = company_total;
    }

    public String getEvent_amount() {
        return event_amount == null ? "" : event_amount;
    }

    public void setEvent_amount(String event_amount) {
        this.event_amount = event_amount;
    }

    public String getIndustry_number() {
        return industry_number == null ? "" : industry_number;
    }

    public void setIndustry_number(String industry_number) {
        this.industry_number = industry_number;
    }

    public String getIpo() {
        // Returns "" when unset, so an empty check, not a null check, detects a missing value.
        return ipo == null ? "" : ipo;
    }

    public void setIpo(String ipo) {
        this.ipo = ipo;
    }

    public String getUnicorn_Project_number() {
        return unicorn_Project_number == null ? "" : unicorn_Project_number;
    }

    public void setUnicorn_Project_number(String unicorn_Project_number) {
        this.unicorn_Project_number = unicorn_Project_number;
    }

    public String getPurchase() {
        return purchase == null ? "" : purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getOnce_more_company() {
        return once_more_company == null ? "" : once_more_company;
    }

    public void setOnce_more_company(String once_more_company) {
        this.once_more_company = once_more_company;
    }

    public String getValuation() {
        return valuation == null ? "" : valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public String getValuation_scale() {
        return valuation_scale == null ? "" : valuation_scale;
    }

    public void setValuation_scale(String valuation_scale) {
        this.valuation_scale = valuation_scale;
    }

    public String getNot_ipo() {
        return not_ipo == null ? "" : not_ipo;
    }

    public void setNot_ipo(String not_ipo) {
        this.not_ipo = not_ipo;
    }

    public String getDid_not_get_vote() {
        return did_not_get_vote == null ? "" : did_not_get_vote;
    }

    public void setDid_not_get_vote(String did_not_get_vote) {
        this.did_not_get_vote = did_not_get_vote;
    }
}
