/*
 * Holds chart data for an analysis view. It has a list of AnalysisChartBean points, maximum event
 * and amount strings, a statistics time, a first-level flag, and display labels for the legend,
 * the tooltip and two titles.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalysisBean implements Serializable {

    private List<AnalysisChartBean> chart;
    private String max_event;//事件
    private String max_amount;//金额
    private String current_time;//数据统计时间
    /**
     * A primitive flag that stays false unless setFirstLever is called; its accessors drop the is
     * prefix from the field name.
     */
    private boolean isFirstLever;
    private String legendName;// 数量 金额
    /**
     * tooltipName starts as an empty string and legendName as null, yet both getters return ""
     * until they are set.
     */
    private String tooltipName = "";//数量 金额
    /**
     * The two titles start with fixed labels. A setter call with null makes the getter return ""
     * rather than restore these defaults.
     */
    private String titleName1 = "数量(个)";
    private String titleName2 = "金额(亿元)";

    /**
     * An unset chart yields a new empty list on each call, so adding to it does not store any
     * points.
     */
    public List<AnalysisChartBean> getChart() {
        return chart == null ? new ArrayList<>() : chart;
    }

    public void setChart(List<AnalysisChartBean> chart) {
        this.chart = chart;
    }

    public String getMax_event() {
        return max_event == null ? "" : max_event;
    }

    public void setMax_event(String max_event) {
        this.max_event = max_event;
    }

    public String getMax_amount() {
        return max_amount == null ? "" : max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getCurrent_time() {
        return current_time == null ? "" : current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public boolean isFirstLever() {
        return isFirstLever;
    }

    public void setFirstLever(boolean firstLever) {
        isFirstLever = firstLever;
    }

    public String getLegendName() {
        return legendName == null ? "" : legendName;
    }

    public void setLegendName(String legendName) {
        this.legendName = legendName;
    }

    public String getTooltipName() {
        return tooltipName == null ? "" : tooltipName;
    }

    public void setTooltipName(String tooltipName) {
        this.tooltipName = tooltipName;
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
}
