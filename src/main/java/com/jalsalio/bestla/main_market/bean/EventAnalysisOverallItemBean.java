/*
 * Holds one item of an event-analysis result: a name and id, counts and amounts with their rates,
 * ratios and growth rates, fund figures, and two lists of GraphDataBeanInear. Most String getters
 * turn null into an empty string, but getAmount_display and getAvg_amount_display return their
 * field unchanged and so may return null. Numeric fields are primitives that read as 0 until set,
 * so an unset count cannot be told apart from a real zero. Getters and setters only copy fields,
 * and no value is computed from another.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventAnalysisOverallItemBean implements Serializable {
    private String id;
    private String name;    //名称
    private String suffix;
    private String amount_display;  //换行
    /**
     * amount_rate, count_rate and avg_amount are floats, while amount and the ratio and growth
     * fields are Strings, so only the float fields can be used in arithmetic without parsing.
     */
    private float amount_rate;
    private String amount;
    /**
     * count and number are longs, so values beyond the int range fit; both default to 0.
     */
    private long count;
    private float count_rate;
    private String ratio; //比例
    private String ratio_growth_rate; //比例增长率
    private long number;
    private String fund_manage_count; //管理人数量
    private String fund_count;  //基金数量
    private String fund_scale;  //基金规模
    private String fund_scale_rate; //规模增长率
    /**
     * avg_amount is kept separately from avg_amount_display, and setting one does not update the
     * other.
     */
    private float avg_amount;   //平均金额
    private String avg_amount_display;  //平均金额

    private String count_ratio; //事件数占比
    private String amount_ratio;    //金额占比

    private String amount_growth_rate;  //金额增长率
    private String count_growth_rate;   //事件数增长率

    /**
     * list and value hold the same element type and are set separately; neither getter reads the
     * other field.
     */
    private List<GraphDataBeanInear> list;

    private List<GraphDataBeanInear> value;

    public String getSuffix() {
        return suffix == null ? "" : suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getFund_manage_count() {
        return fund_manage_count == null ? "" : fund_manage_count;
    }

    public void setFund_manage_count(String fund_manage_count) {
        this.fund_manage_count = fund_manage_count;
    }

    public String getFund_count() {
        return fund_count == null ? "" : fund_count;
    }

    public void setFund_count(String fund_count) {
        this.fund_count = fund_count;
    }

    public String getFund_scale() {
        return fund_scale == null ? "" : fund_scale;
    }

    public void setFund_scale(String fund_scale) {
        this.fund_scale = fund_scale;
    }

    public String getFund_scale_rate() {
        return fund_scale_rate == null ? "" : fund_scale_rate;
    }

    public void setFund_scale_rate(String fund_scale_rate) {
        this.fund_scale_rate = fund_scale_rate;
    }

    public String getRatio() {
        return ratio == null ? "" : ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getRatio_growth_rate() {
        return ratio_growth_rate == null ? "" : ratio_growth_rate;
    }

    public void setRatio_growth_rate(String ratio_growth_rate) {
        this.ratio_growth_rate = ratio_growth_rate;
    }

    /**
     * When the field is null, each call returns a new empty list that is not saved, so elements
     * added to it disappear; store a list with setValue first.
     */
    public List<GraphDataBeanInear> getValue() {
        return value == null ? new ArrayList<>() : value;
    }

    public void setValue(List<GraphDataBeanInear> value) {
        this.value = value;
    }

    /**
     * Same null handling as getValue; use setList to keep additions.
     */
    public List<GraphDataBeanInear> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<GraphDataBeanInear> list) {
        this.list = list;
    }

    public String getAmount_ratio() {
        return amount_ratio == null ? "" : amount_ratio;
    }

    public void setAmount_ratio(String amount_ratio) {
        this.amount_ratio = amount_ratio;
    }

    public String getCount_ratio() {
        return count_ratio == null ? "" : count_ratio;
    }

    public void setCount_ratio(String count_ratio) {
        this.count_ratio = count_ratio;
    }

    public String getAmount_growth_rate() {
        return amount_growth_rate == null ? "" : amount_growth_rate;
    }

    public void setAmount_growth_rate(String amount_growth_rate) {
        this.amount_growth_rate = amount_growth_rate;
    }

    public String getCount_growth_rate() {
        return count_growth_rate == null ? "" : count_growth_rate;
    }

    public void setCount_growth_rate(String count_growth_rate) {
        this.count_growth_rate = count_growth_rate;
    }

    /**
     * Unlike most String getters here, this returns null when unset, so callers that format this
     * value need their own null check.
     */
    public String getAvg_amount_display() {
        return avg_amount_display;
    }

    public void setAvg_amount_display(String avg_amount_display) {
        this.avg_amount_display = avg_amount_display;
    }

    public float getAvg_amount() {
        return avg_amount;
    }

    public void setAvg_amount(float avg_amount) {
        this.avg_amount = avg_amount;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * This also returns the raw field, so an unset display amount reaches the caller as null
     * rather than as an empty string.
     */
    public String getAmount_display() {
        return amount_display;
    }

    public void setAmount_display(String amount_display) {
        this.amount_display = amount_display;
    }

    public float getCount_rate() {
        return count_rate;
    }

    public void setCount_rate(float count_rate) {
        this.count_rate = count_rate;
    }

    public float getAmount_rate() {
        return amount_rate;
    }

    public void setAmount_rate(float amount_rate) {
        this.amount_rate = amount_rate;
    }
}
