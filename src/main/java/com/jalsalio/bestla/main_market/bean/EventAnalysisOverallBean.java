/*
 * Groups several title strings with three lists of EventAnalysisOverallItemBean for an
 * event-analysis view. The title getters return an empty string when their field is null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class EventAnalysisOverallBean implements Serializable {
    private String titleNameVc; //机构数量
    private String titleNameEvent;
    private String titleNameAmout;
    private String titleName1; //基金数量
    private String titleName2;
    private String titleName3;

    /**
     * chart, stage and data hold the same item type and are filled independently; nothing here
     * links or sums them.
     */
    private ArrayList<EventAnalysisOverallItemBean> chart;
    private ArrayList<EventAnalysisOverallItemBean> stage;
    private ArrayList<EventAnalysisOverallItemBean> data;


    /**
     * Unlike getStage and getData, this returns the field itself, so it is null until setChart is
     * called and callers must check for that.
     */
    public ArrayList<EventAnalysisOverallItemBean> getChart() {
        return chart;
    }

    public void setChart(ArrayList<EventAnalysisOverallItemBean> chart) {
        this.chart = chart;
    }

    public String getTitleNameVc() {
        return titleNameVc == null ? "" : titleNameVc;
    }

    public void setTitleNameVc(String titleNameVc) {
        this.titleNameVc = titleNameVc;
    }

    public String getTitleNameEvent() {
        return titleNameEvent == null ? "" : titleNameEvent;
    }

    public void setTitleNameEvent(String titleNameEvent) {
        this.titleNameEvent = titleNameEvent;
    }

    public String getTitleNameAmout() {
        return titleNameAmout == null ? "" : titleNameAmout;
    }

    public void setTitleNameAmout(String titleNameAmout) {
        this.titleNameAmout = titleNameAmout;
    }

    public String getTitleName1() {
        return titleName1 == null ? "" : titleName1;
    }

    public void setTitleName1(String titleName1) {
        this.titleName1 = titleName1;
    }

    public String getTitleName2() {
        return titleName2 == null ? "" : titleName2;
    }

    public void setTitleName2(String titleName2) {
        this.titleName2 = titleName2;
    }

    public String getTitleName3() {
        return titleName3 == null ? "" : titleName3;
    }

    public void setTitleName3(String titleName3) {
        this.titleName3 = titleName3;
    }

    /**
     * A null field yields a fresh empty list on each call, and that list is not stored, so
     * anything added to it is lost; use setStage to keep a list.
     */
    public ArrayList<EventAnalysisOverallItemBean> getStage() {
        return stage == null ? new ArrayList<>() : stage;
    }

    public void setStage(ArrayList<EventAnalysisOverallItemBean> stage) {
        this.stage = stage;
    }

    /**
     * Same null handling as getStage: a fresh empty list that is not saved.
     */
    public ArrayList<EventAnalysisOverallItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<EventAnalysisOverallItemBean> data) {
        this.data = data;
    }
}
