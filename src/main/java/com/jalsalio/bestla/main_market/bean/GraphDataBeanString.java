/*
 * Mutable, serializable record whose fields mix text, float, int and long values, each read and
 * written through a plain getter and setter pair. Most String getters turn a null field into an
 * empty string, so callers can display or concatenate the result without null checks.
 * getAmount_display and getApp_time instead return the field as stored, which may be null. Numeric
 * fields are primitives, so any field never set reads as zero. getTotal and getSubTime are the
 * only accessors with logic: the first substitutes a default and stores it, the second extracts
 * the tail of the time text.
 */
package com.jalsalio.bestla.main_market.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class GraphDataBeanString implements Serializable {

    /**
     * The fund fields are kept as text, so their getters hand back whatever string was stored,
     * unparsed, with only null replaced by an empty string.
     */
    private String fund_count;
    private String fund_scale;
    private String fund_scale_rate;
    /**
     * The rate, ratio and amount fields in this block are float, so fractional values keep roughly
     * seven significant digits and an unset field reads as 0.0f.
     */
    private float count_growth_rate;
    private float amount_growth_rate;
    private float count_ratio;
    private float amount_ratio;
    /**
     * amount_display is text while avg_amount_display is a float, and only the text one can come
     * back from its getter as null.
     */
    private String amount_display;
    private float avg_amount;
    private float avg_amount_display;
    /**
     * count, number and number_app are long, while project_number, company_number, vc_number and
     * num are int, so large counts fit only the long fields.
     */
    private long count;
    private String name;
    private String time_my;
    private String amount_for_display;
    private String amount;
    private String id;
    private String industry;
    private String stage;
    private String currency_desc;
    private String event_num;
    private String event_amount_rate;
    private String event_num_rate;
    private long number_app;
    private float amount_app;
    private String app_time;
    private float amount_rate;
    private float count_rate;
    private float value;
    private String time;
    private long number;
    private int project_number;
    private int company_number;
    private int vc_number;
    private float amount_value;
    private float amount_value_app;
    private String total;
    private int num;
    private String rate;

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

    public float getCount_growth_rate() {
        return count_growth_rate;
    }

    public void setCount_growth_rate(float count_growth_rate) {
        this.count_growth_rate = count_growth_rate;
    }

    public float getAmount_growth_rate() {
        return amount_growth_rate;
    }

    public void setAmount_growth_rate(float amount_growth_rate) {
        this.amount_growth_rate = amount_growth_rate;
    }

    public float getCount_ratio() {
        return count_ratio;
    }

    public void setCount_ratio(float count_ratio) {
        this.count_ratio = count_ratio;
    }

    public float getAmount_ratio() {
        return amount_ratio;
    }

    public void setAmount_ratio(float amount_ratio) {
        this.amount_ratio = amount_ratio;
    }

    /**
     * Unlike most String getters here, this returns null when the field was never set, so callers
     * must check the result before calling methods on it.
     */
    public String getAmount_display() {
        return amount_display;
    }

    public void setAmount_display(String amount_display) {
        this.amount_display = amount_display;
    }

    public float getAvg_amount() {
        return avg_amount;
    }

    public void setAvg_amount(float avg_amount) {
        this.avg_amount = avg_amount;
    }

    public float getAvg_amount_display() {
        return avg_amount_display;
    }

    public void setAvg_amount_display(float avg_amount_display) {
        this.avg_amount_display = avg_amount_display;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getAmount_rate() {
        return amount_rate;
    }

    public void setAmount_rate(float amount_rate) {
        this.amount_rate = amount_rate;
    }

    public float getCount_rate() {
        return count_rate;
    }

    public void setCount_rate(float count_rate) {
        this.count_rate = count_rate;
    }

    public long getNumber_app() {
        return number_app;
    }

    public void setNumber_app(long number_app) {
        this.number_app = number_app;
    }

    public float getAmount_app() {
        return amount_app;
    }

    public void setAmount_app(float amount_app) {
        this.amount_app = amount_app;
    }

    /**
     * Returns the raw field, so it yields null when unset rather than an empty string.
     */
    public String getApp_time() {
        return app_time;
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

    public String getAmount_for_display() {
        return amount_for_display == null ? "" : amount_for_display;
    }

    public void setAmount_for_display(String amount_for_display) {
        this.amount_for_display = amount_for_display;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getEvent_num_rate() {
        return event_num_rate == null ? "" : event_num_rate;
    }

    public void setEvent_num_rate(String event_num_rate) {
        this.event_num_rate = event_num_rate;
    }

    public String getEvent_amount_rate() {
        return event_amount_rate == null ? "" : event_amount_rate;
    }

    public void setEvent_amount_rate(String event_amount_rate) {
        this.event_amount_rate = event_amount_rate;
    }

    public String getEvent_num() {
        return event_num == null ? "" : event_num;
    }

    public void setEvent_num(String event_num) {
        this.event_num = event_num;
    }

    public String getCurrency_desc() {
        return currency_desc == null ? "" : currency_desc;
    }

    public void setCurrency_desc(String currency_desc) {
        this.currency_desc = currency_desc;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTotal() {
        // TextUtils.isEmpty is true for both null and "", so either case is replaced by "0".
        if (TextUtils.isEmpty(total)) {
            // The default is written back into the field, so after the first read the object
            // itself holds "0" and a later serialization carries it; a caller that set "" will
            // read "0" from then on.
            total = "0";
        }
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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

    public float getAmount_value_app() {
        return amount_value_app;
    }

    public void setAmount_value_app(float amount_value_app) {
        this.amount_value_app = amount_value_app;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public int getProject_number() {
        return project_number;
    }

    public void setProject_number(int project_number) {
        this.project_number = project_number;
    }

    public int getCompany_number() {
        return company_number;
    }

    public void setCompany_number(int company_number) {
        this.company_number = company_number;
    }

    /**
     * Plain null-safe read of the full text; getSubTime works on the same field but trims it.
     */
    public String getTime() {
        return time == null ? "" : time;
    }

    /**
     * Returns the last three characters of time only when it is exactly nine characters long; for
     * example "123456789" gives "789", while "12345678" or "1234567890" give an empty string.
     */
    public String getSubTime() {
        // Catches both null and empty time before length() is called, which would throw on null.
        if (TextUtils.isEmpty(time)) {
            // Inside this branch time is either null or "", so the expression yields "" in both
            // cases.
            return time != null ? time : "";
        } else {
            // Any length other than nine falls through to an empty string, so text in another
            // layout silently shows nothing.
            if (time.length() == 9) {
                // substring(6) keeps indexes 6, 7 and 8, the final three characters of a
                // nine-character string.
                return time.substring(6);
            } else {
                return "";
            }
        }
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getVc_number() {
        return vc_number;
    }

    public void setVc_number(int vc_number) {
        this.vc_number = vc_number;
    }

    public float getAmount_value() {
        return amount_value;
    }

    public void setAmount_value(float amount_value) {
        this.amount_value = amount_value;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
