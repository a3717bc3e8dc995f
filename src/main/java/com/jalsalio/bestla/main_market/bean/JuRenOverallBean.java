/*
 * Groups five lists, all holding EventAnalysisOverallItemBean, with two float maxima as one
 * serializable result. The getters for period_chart, chart, stage and data return a new empty list
 * when the field is null, while getOverall returns its field as is.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class JuRenOverallBean implements Serializable {
    private ArrayList<EventAnalysisOverallItemBean> overall;
    private ArrayList<EventAnalysisOverallItemBean> period_chart;
    /**
     * max_event and max_amount are primitive floats, so values that were never set report 0.0f
     * rather than absence; dividing by one of them then gives Infinity or NaN.
     */
    private float max_event;
    private float max_amount;
    private ArrayList<EventAnalysisOverallItemBean> chart;
    private ArrayList<EventAnalysisOverallItemBean> stage;
    private ArrayList<EventAnalysisOverallItemBean> data;

    /**
     * Unlike the other list getters, this one can return null, so loops over getOverall() need a
     * null check.
     */
    public ArrayList<EventAnalysisOverallItemBean> getOverall() {
        return overall;
    }

    public void setOverall(ArrayList<EventAnalysisOverallItemBean> overall) {
        this.overall = overall;
    }

    public ArrayList<EventAnalysisOverallItemBean> getPeriod_chart() {
        return period_chart == null ? new ArrayList<EventAnalysisOverallItemBean>() : period_chart;
    }

    public void setPeriod_chart(ArrayList<EventAnalysisOverallItemBean> period_chart) {
        this.period_chart = period_chart;
    }

    public float getMax_event() {
        return max_event;
    }

    public void setMax_event(float max_event) {
        this.max_event = max_event;
    }

    public float getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(float max_amount) {
        this.max_amount = max_amount;
    }

    public ArrayList<EventAnalysisOverallItemBean> getChart() {
        return chart == null ? new ArrayList<EventAnalysisOverallItemBean>() : chart;
    }

    public void setChart(ArrayList<EventAnalysisOverallItemBean> chart) {
        this.chart = chart;
    }

    public ArrayList<EventAnalysisOverallItemBean> getStage() {
        return stage == null ? new ArrayList<EventAnalysisOverallItemBean>() : stage;
    }

    public void setStage(ArrayList<EventAnalysisOverallItemBean> stage) {
        this.stage = stage;
    }

    public ArrayList<EventAnalysisOverallItemBean> getData() {
        return data == null ? new ArrayList<EventAnalysisOverallItemBean>(): data;
    }

    public void setData(ArrayList<EventAnalysisOverallItemBean> data) {
        this.data = data;
    }
}
