/*
 * Groups three lists: two of TimeStampBean and one of IdNameBean. Only getChain_timestamp replaces
 * null, with a fresh empty list it does not store. getTimestamp and getReport_category return the
 * field as it is, so they can return null.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeStampFatherBean implements Serializable {

    private ArrayList<TimeStampBean> chain_timestamp;
    private ArrayList<TimeStampBean> timestamp;
    private ArrayList<IdNameBean> report_category;

    public ArrayList<TimeStampBean> getChain_timestamp() {
        // Adding to the list returned when the field is null changes nothing in this bean.
        return chain_timestamp == null ? new ArrayList<>() : chain_timestamp;
    }

    public void setChain_timestamp(ArrayList<TimeStampBean> chain_timestamp) {
        this.chain_timestamp = chain_timestamp;
    }

    public ArrayList<TimeStampBean> getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(ArrayList<TimeStampBean> timestamp) {
        this.timestamp = timestamp;
    }

    public ArrayList<IdNameBean> getReport_category() {
        return report_category;
    }

    public void setReport_category(ArrayList<IdNameBean> report_category) {
        this.report_category = report_category;
    }
}
