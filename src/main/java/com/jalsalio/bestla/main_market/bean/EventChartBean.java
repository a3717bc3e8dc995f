/*
 * Holds the data and labels for an event chart. The data is the chart points, a second data list,
 * rate entries, an overview record, two axis maxima and a time string. The labels are titles,
 * tooltip text, a legend, share labels and go-back text. Every String getter except
 * getCurrent_time turns null into an empty string. Each List getter returns a new empty ArrayList
 * when its field is null, so callers can iterate without a null check.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventChartBean implements Serializable {

    private String tooltipName = "";
    private boolean contentEn = false;

    /**
     * The defaults are Chinese labels: titleName, titleName1 and titleName3 name an event count,
     * and titleName2 names an amount in hundreds of millions of yuan. Setting any of them to null
     * makes its getter return an empty string, not this default.
     */
    private String titleName = "事件数(个)";
    private String titleName1 = "事件数(个)";
    private String titleName2 = "金额(亿元)";

    private String titleName3 = "事件数(个)";

    /**
     * cicleName1 defaults to a quantity label, while cicleName2 and titleZhanbi default to a share
     * (proportion) label.
     */
    private String cicleName1 = "数量(个)";
    private String cicleName2 = "占比";
    private String titleZhanbi = "占比";

    /**
     * Unlike the titles above it has no default, so getMoneyName3 returns an empty string until a
     * value is set.
     */
    private String moneyName3;//金额

    /**
     * Defaults to a Chinese go-back label, and getGoBackTitle returns an empty string only if it
     * is set to null.
     */
    private String goBackTitle = "返回上一步";
    private String legendName;
    private boolean isFirstLever;
    /**
     * Both maxima are primitive floats that default to 0, so a value of 0 cannot be told apart
     * from one that was never set.
     */
    private float max_event;
    private float max_amount;
    /**
     * Stored and returned as is, so getCurrent_time can return null, unlike the other String
     * getters here.
     */
    private String current_time;
    private EventOverviewBean overview;
    private List<GraphRateDataBean> rate_result;
    private List<GraphDataBean> chart;
    private List<GraphDataBean> data;

    public boolean isContentEn() {
        return contentEn;
    }

    public void setContentEn(boolean contentEn) {
        this.contentEn = contentEn;
    }

    public String getMoneyName3() {
        return moneyName3 == null ? "" : moneyName3;
    }

    public void setMoneyName3(String moneyName3) {
        this.moneyName3 = moneyName3;
    }

    public List<GraphDataBean> getData() {
        // The fallback list is made anew on each call and never stored in data. Items added to it
        // while data is null are lost, so attach a lasting list with setData.
        return data == null ? new ArrayList<GraphDataBean>() : data;
    }

    public void setData(List<GraphDataBean> data) {
        this.data = data;
    }

    public String getTitleName3() {
        return titleName3 == null ? "" : titleName3;
    }

    public void setTitleName3(String titleName3) {
        this.titleName3 = titleName3;
    }

    public String getTitleZhanbi() {
        return titleZhanbi == null ? "" : titleZhanbi;
    }

    public void setTitleZhanbi(String titleZhanbi) {
        this.titleZhanbi = titleZhanbi;
    }

    public String getGoBackTitle() {
        return goBackTitle == null ? "" : goBackTitle;
    }

    public void setGoBackTitle(String goBackTitle) {
        this.goBackTitle = goBackTitle;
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
        // As with getData, the empty fallback is not kept, so adding to it has no effect on the
        // bean.
        return rate_result == null ? new ArrayList<GraphRateDataBean>() : rate_result;
    }

    public void setRate_result(List<GraphRateDataBean> rate_result) {
        this.rate_result = rate_result;
    }

    public List<GraphDataBean> getChart() {
        return chart == null ? new ArrayList<GraphDataBean>() : chart;
    }

    public void setChart(List<GraphDataBean> chart) {
        this.chart = chart;
    }

    public EventOverviewBean getOverview() {
        // Returns the overview as stored, possibly null, so callers must check it before reading
        // its fields.
        return overview;
    }

    public void setOverview(EventOverviewBean overview) {
        this.overview = overview;
    }
}
