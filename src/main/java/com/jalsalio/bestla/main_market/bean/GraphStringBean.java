/*
 * Serializable record in which every field, counts and rates included, is held as a String, so
 * values keep whatever text form they were supplied in. Every getter replaces a null field with an
 * empty string, so reads never return null, but an unset value and an explicitly empty one look
 * the same to callers. Setters store the argument as given, null included. Any numeric use needs
 * parsing by the caller, and parsing an empty string with Float.parseFloat or Integer.parseInt
 * throws NumberFormatException.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GraphStringBean implements Serializable {

    /**
     * value is text here, while GraphDataBeanString and GraphRateDataBean give a field of the same
     * name a float and a long.
     */
    private String value;

    /**
     * These count, scale, ratio and growth fields match float and text fields of
     * GraphDataBeanString by name but stay strings here, so no number format is imposed on them.
     */
    private String fund_count;
    private String fund_manage_count;
    private String fund_scale;
    private String fund_scale_rate;
    private String count_growth_rate;
    private String amount_growth_rate;
    private String count_ratio;
    private String amount_ratio;

    /**
     * The number, project, company and vc counts are strings here but int or long in
     * GraphDataBeanString, so copying values between the two needs parsing.
     */
    private String number;// 融资次数
    private String project_number;// 项目数
    private String company_number;
    private String time;// 2020-01 年月
    private String vc_number;// 投资机构数
    private String amount_value;// 总市值(美元)
    private String amount_value_app;// 总市值
    /**
     * count, num, rate, total, id, name and amount follow the same rule as the rest: stored as
     * given, read back with null turned into an empty string.
     */
    private String count;
    private String num;
    private String rate;
    private String total;
    private String id;
    private String name;
    private String amount;
    private String industry;// 行业
    private String stage;// 轮次
    private String time_my;// 2020-01 年月
    private String currency_desc;// 美元

    private String event_num;// 并购次数
    private String event_amount_rate;// 并购金额占比
    private String event_num_rate;// 并购次数占比
    private String amount_for_display;// 融资额
    /**
     * number_app and amount_app are text here, while GraphRateDataBean holds them as an int and a
     * float.
     */
    private String number_app;// 并购次数
    private String amount_app;// 并购额
    private String app_time;// 时间(月份)

    /**
     * count_rate and amount_rate are separate from count_ratio and amount_ratio above; each has
     * its own field, getter and setter.
     */
    private String count_rate;
    private String amount_rate;

    /**
     * avg_amount and avg_amount_display are both text here, while GraphDataBeanString keeps both
     * as floats.
     */
    private String avg_amount;// 平均融资金额
    private String avg_amount_display;
    private String amount_display;

    public String getFund_count() {
        return fund_count == null ? "" : fund_count;
    }

    public void setFund_count(String fund_count) {
        this.fund_count = fund_count;
    }

    public String getFund_manage_count() {
        return fund_manage_count == null ? "" : fund_manage_count;
    }

    public void setFund_manage_count(String fund_manage_count) {
        this.fund_manage_count = fund_manage_count;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProject_number() {
        return project_number == null ? "" : project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    public String getCompany_number() {
        return company_number == null ? "" : company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    /**
     * Returns the whole time text; nothing here trims it or checks its length, unlike getSubTime
     * in GraphDataBeanString.
     */
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns "" when unset, where GraphDataBeanString and GraphRateDataBean return null for the
     * same field.
     */
    public String getApp_time() {
        return app_time == null ? "" : app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getTime_my() {
        return time_my == null ? "" : time_my;
    }

    public void setTime_my(String time_my) {
        this.time_my = time_my;
    }

    public String getVc_number() {
        return vc_number == null ? "" : vc_number;
    }

    public void setVc_number(String vc_number) {
        this.vc_number = vc_number;
    }

    public String getAmount_value() {
        return amount_value == null ? "" : amount_value;
    }

    public void setAmount_value(String amount_value) {
        this.amount_value = amount_value;
    }

    public String getAmount_value_app() {
        return amount_value_app == null ? "" : amount_value_app;
    }

    public void setAmount_value_app(String amount_value_app) {
        this.amount_value_app = amount_value_app;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * An unset total reads as "", not "0" as in GraphDataBeanString, so code that parses the
     * result must handle the empty case itself.
     */
    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    /**
     * Empty string when unset, so check for "" before parsing.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount_rate() {
        return count_rate == null ? "" : count_rate;
    }

    public void setCount_rate(String count_rate) {
        this.count_rate = count_rate;
    }

    public String getAmount_rate() {
        return amount_rate == null ? "" : amount_rate;
    }

    public void setAmount_rate(String amount_rate) {
        this.amount_rate = amount_rate;
    }

    public String getCount_ratio() {
        return count_ratio == null ? "" : count_ratio;
    }

    public void setCount_ratio(String count_ratio) {
        this.count_ratio = count_ratio;
    }

    public String getAmount_ratio() {
        return amount_ratio == null ? "" : amount_ratio;
    }

    public void setAmount_ratio(String amount_ratio) {
        this.amount_ratio = amount_ratio;
    }

    public String getCount_growth_rate() {
        return count_growth_rate == null ? "" : count_growth_rate;
    }

    public void setCount_growth_rate(String count_growth_rate) {
        this.count_growth_rate = count_growth_rate;
    }

    public String getAmount_growth_rate() {
        return amount_growth_rate == null ? "" : amount_growth_rate;
    }

    public void setAmount_growth_rate(String amount_growth_rate) {
        this.amount_growth_rate = amount_growth_rate;
    }

    public String getFund_scale_rate() {
        return fund_scale_rate == null ? "" : fund_scale_rate;
    }

    public void setFund_scale_rate(String fund_scale_rate) {
        this.fund_scale_rate = fund_scale_rate;
    }

    public String getFund_scale() {
        return fund_scale == null ? "" : fund_scale;
    }

    public void setFund_scale(String fund_scale) {
        this.fund_scale = fund_scale;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Null becomes "", so a display built from this shows nothing rather than the text "null".
     */
    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getStage() {
        return stage == null ? "" : stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCurrency_desc() {
        return currency_desc == null ? "" : currency_desc;
    }

    public void setCurrency_desc(String currency_desc) {
        this.currency_desc = currency_desc;
    }

    public String getEvent_num() {
        return event_num == null ? "" : event_num;
    }

    public void setEvent_num(String event_num) {
        this.event_num = event_num;
    }

    public String getEvent_amount_rate() {
        return event_amount_rate == null ? "" : event_amount_rate;
    }

    public void setEvent_amount_rate(String event_amount_rate) {
        this.event_amount_rate = event_amount_rate;
    }

    public String getEvent_num_rate() {
        return event_num_rate == null ? "" : event_num_rate;
    }

    public void setEvent_num_rate(String event_num_rate) {
        this.event_num_rate = event_num_rate;
    }

    public String getAmount_for_display() {
        return amount_for_display == null ? "" : amount_for_display;
    }

    public void setAmount_for_display(String amount_for_display) {
        this.amount_for_display = amount_for_display;
    }

    /**
     * Follows the same null-to-empty rule as every other getter here, though it shares its name
     * with numeric getters in the other beans.
     */
    public String getNumber_app() {
        return number_app == null ? "" : number_app;
    }

    public void setNumber_app(String number_app) {
        this.number_app = number_app;
    }

    public String getAmount_app() {
        return amount_app == null ? "" : amount_app;
    }

    public void setAmount_app(String amount_app) {
        this.amount_app = amount_app;
    }

    public String getAvg_amount() {
        return avg_amount == null ? "" : avg_amount;
    }

    public void setAvg_amount(String avg_amount) {
        this.avg_amount = avg_amount;
    }

    public String getAvg_amount_display() {
        return avg_amount_display == null ? "" : avg_amount_display;
    }

    public void setAvg_amount_display(String avg_amount_display) {
        this.avg_amount_display = avg_amount_display;
    }

    /**
     * Unlike GraphDataBeanString.getAmount_display, this never returns null.
     */
    public String getAmount_display() {
        return amount_display == null ? "" : amount_display;
    }

    public void setAmount_display(String amount_display) {
        this.amount_display = amount_display;
    }
}
