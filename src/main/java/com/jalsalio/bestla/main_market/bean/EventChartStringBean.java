/*
 * Holds the same chart labels, axis maxima, time string, overview and rate list as EventChartBean.
 * Its chart points are GraphStringBean items, and it has no second data list, money label, share
 * title, go-back label or content flag. String getters other than getCurrent_time map null to an
 * empty string. Both List getters return a fresh empty ArrayList when the field is null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventChartStringBean implements Serializable {

    private String tooltipName = "";

    private String titleName = "事件数(个)";
    private String titleName1 = "事件数(个)";
    private String titleName2 = "金额(亿元)";

    /**
     * Here the default is the amount label, whereas in EventChartBean titleName3 defaults to the
     * event-count label.
     */
    private String titleName3 = "金额(亿元)";

    private String cicleName1 = "数量(个)";
    private String cicleName2 = "占比";

    private String legendName;
    private boolean isFirstLever;
    /**
     * Primitive floats default to 0, so an unset maximum reads as 0 with no way to tell it from a
     * real zero.
     */
    private float max_event;
    private float max_amount;
    /**
     * Returned exactly as stored, so getCurrent_time may be null where the other String getters
     * give an empty string.
     */
    private String current_time;
    private EventOverviewBean overview;
    private List<GraphRateDataBean> rate_result;
    private List<GraphStringBean> chart;

    public String getTitleName3() {
        return titleName3 == null ? "" : titleName3;
    }

    public void setTitleName3(String titleName3) {
        this.titleName3 = titleName3;
    }

    public String getTitleName() {
        return titleName == null ? "" : titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getCicleName1() {
        return cicleName1 == null ? "" : cicleName1;
    }

    public void setCicleName1(String cicleName1) {
        this.cicleName1 = cicleName1;
    }

    public String getCicleName2() {
        return cicleName2 == null ? "" : cicleName2;
    }

    public void setCicleName2(String cicleName2) {
        this.cicleName2 = cicleName2;
    }

    public String getTitleName2() {
        return titleName2 == null ? "" : titleName2;
    }

    public void setTitleName2(String titleName2) {
        this.titleName2 = titleName2;
    }

    public String getTitleName1() {
        return titleName1 == null ? "" : titleName1;
    }

    public void setTitleName1(String titleName1) {
        this.titleName1 = titleName1;
    }

    public String getTooltipName() {
        return tooltipName == null ? "" : tooltipName;
    }

    public void setTooltipName(String tooltipName) {
        this.tooltipName = tooltipName;
    }

    public String getLegendName() {
        return legendName == null ? "" : legendName;
    }

    public void setLegendName(String legendName) {
        this.legendName = legendName;
    }

    public boolean isFirstLever() {
        return isFirstLever;
    }

    public void setFirstLever(boolean firstLever) {
        isFirstLever = firstLever;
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

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public List<GraphRateDataBean> getRate_result() {
        // The empty list is created per call and never stored, so anything added to it while
        // rate_result is null is not kept.
        return rate_result == null ? new ArrayList<GraphRateDataBean>() : rate_result;
    }

    public void setRate_result(List<GraphRateDataBean> rate_result) {
        this.rate_result = rate_result;
    }

    public List<GraphStringBean> getChart() {
        // The fallback is a new list that is not stored in chart, so call setChart before adding
        // items if they must persist.
        return chart == null ? new ArrayList<GraphStringBean>() : chart;
    }

    public void setChart(List<GraphStringBean> chart) {
        this.chart = chart;
    }

    public EventOverviewBean getOverview() {
        // Can return null; check before using the overview's own getters.
        return overview;
    }

    public void setOverview(EventOverviewBean overview) {
        this.overview = overview;
    }
}
