/*
 * Carries several lists of EventAnalysisOverallItemBean plus two float values. Every list getter
 * except getOverall returns a new, unstored empty list when its field is null. The floats are
 * primitives, so they read 0 until set.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 项目综合分析+分析数据
 */

public class ProjectAnalysisOverallBean implements Serializable {
    private ArrayList<EventAnalysisOverallItemBean> overview;
    private ArrayList<EventAnalysisOverallItemBean> overall;
    private ArrayList<EventAnalysisOverallItemBean> period_chart;
    /**
     * A primitive float has no unset state, so a value never sent stays 0.0f. Dividing by it gives
     * Infinity or NaN rather than an exception.
     */
    private float max_event;
    private float max_amount;
    private ArrayList<EventAnalysisOverallItemBean> chart;
    private ArrayList<EventAnalysisOverallItemBean> stage;
    /**
     * This list, chart and stage are separate fields. Nothing here links their contents or keeps
     * them the same length, so each must be filled on its own.
     */
    private ArrayList<EventAnalysisOverallItemBean> data;

    /**
     * The fallback list is new on each call, so two calls on an unset field give distinct objects.
     * Edits to either list do not reach the bean.
     */
    public ArrayList<EventAnalysisOverallItemBean> getOverview() {
        return overview == null ? new ArrayList<EventAnalysisOverallItemBean>() : overview;
    }

    public void setOverview(ArrayList<EventAnalysisOverallItemBean> overview) {
        this.overview = overview;
    }

    // may return null, unlike the other list getters
    public ArrayList<EventAnalysisOverallItemBean> getOverall() {
        return overall;
    }

    public void setOverall(ArrayList<EventAnalysisOverallItemBean> overall) {
        this.overall = overall;
    }

    //投资期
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

    //投资阶段
    public ArrayList<EventAnalysisOverallItemBean> getStage() {
        return stage == null ? new ArrayList<EventAnalysisOverallItemBean>() : stage;
    }

    public void setStage(ArrayList<EventAnalysisOverallItemBean> stage) {
        this.stage = stage;
    }

    //投资轮次
    public ArrayList<EventAnalysisOverallItemBean> getData() {
        return data == null ? new ArrayList<EventAnalysisOverallItemBean>() : data;
    }

    public void setData(ArrayList<EventAnalysisOverallItemBean> data) {
        this.data = data;
    }
}
