/*
 * Carries the data for a chart with two measures: a list of EchartDataBean points, the largest
 * event count and amount, a time string, a level flag and display labels. String getters return an
 * empty string for null, and no field is derived from another.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EChartBean implements Serializable {
    private List<EchartDataBean> chart;
    /**
     * Both maxima are floats that read as 0 until set; nothing here computes them from the chart
     * list.
     */
    private float max_event;
    private float max_amount;
    private String current_time;

    private boolean isFirstLever;   //是否是第一个层级的数据

    private String legendName;  //数据名称

    private String tooltipName = ""; //点击时显示的数据名称
    /**
     * The two axis titles start with fixed default labels, so they are non-empty even when the
     * data source never sets them. A setter overrides them, and a null is read back as an empty
     * string.
     */
    private String titleName1 = "事件数(个)";
    private String titleName2 = "金额(亿元)";

    /**
     * When the field is null, each call returns a different new list, so items added to it are not
     * kept in the bean; call setChart to store a list.
     */
    public List<EchartDataBean> getChart() {
        return chart == null ? new ArrayList<>() : chart;
    }

    public void setChart(List<EchartDataBean> chart) {
        this.chart = chart;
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
