/*
 * Holds three display values for one event: a stage label, an amount string and a date string,
 * each returned as an empty string when unset.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ParticipationEventBean implements Serializable {
    private String show_stage_name;
    private String amount_displayed;
    /**
     * Stored as a plain string; no date parsing or formatting happens in this class.
     */
    private String date_published;

    public String getShow_stage_name() {
        return show_stage_name == null ? "" : show_stage_name;
    }

    public void setShow_stage_name(String show_stage_name) {
        this.show_stage_name = show_stage_name;
    }

    public String getAmount_displayed() {
        return amount_displayed == null ? "" : amount_displayed;
    }

    public void setAmount_displayed(String amount_displayed) {
        this.amount_displayed = amount_displayed;
    }

    public String getDate_published() {
        return date_published == null ? "" : date_published;
    }

    public void setDate_published(String date_published) {
        this.date_published = date_published;
    }
}
