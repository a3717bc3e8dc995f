/*
 * Holds one data point for the market charts, with many optional fields of which any given
 * response may fill only some: counts, amounts, ratios and growth rates, display strings, time
 * labels, industry and stage names, fund figures, and lists for box and scatter plots. The getters
 * differ in how they treat null. Most string getters return "". amount_display,
 * avg_amount_display, app_time and the two lists return null. Numeric fields read 0 when unset.
 * getTotal, getAmount and getSubTime normalise their values before returning them.
 */
package com.jalsalio.bestla.main_market.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class GraphDataBean implements Serializable {


    /**
     * id : 1ef4f57b65085ce3---政策业务使用
     * name : ---政策业务使用
     * value : 34420126.61         股权市场—估值
     * count_rate : 0.002         股权市场—占比
     * amount_rate : 0.0013
     * count : 1495  投资事件数
     * amount : 2110.45 已投企业数
     * amount_for_display : 2.11亿   投资金额 美元->人民币
     * time : 1508             横轴散点
     * number_app : 1495               app大屏股权市场
     * amount_app : 2.11
     * app_time : 201508                app大屏股权市场
     * time_my : 17年01月
     */

    private String id;
    private String name;
    private String amount;
    /**
     * value and the other float fields are 0 when absent, so a real zero and a missing value look
     * the same.
     */
    private float value;
    private float count_rate;
    private float amount_rate;
    /**
     * count, number_app and number are long rather than int, which leaves room for large totals.
     */
    private long count;
    private long number_app;
    private String amount_for_display;
    /**
     * amount_display, avg_amount and avg_amount_display are separate from amount_for_display, and
     * nothing in this bean converts between them, so each must be filled on its own.
     */
    private String amount_display;//4.25亿人民币->以美元 人民币单位展示
    private float avg_amount;//1.39亿美元（4.17亿人民币）
    private String avg_amount_display;
    private String time;
    private float amount_value;
    private float amount_value_app;
    private String total; //	无退出季股权市场统计，需判断是否有这个属性。
    private float amount_ratio;
    private float count_ratio;
    private float amount_growth_rate;
    private float count_growth_rate;



    private float amount_app;           //股权市场—红皮书大屏
    private String app_time;            //股权市场—红皮书大屏
    private String time_my;             //股权市场—估值
    private long number;
    /**
     * The two period-over-period rates and event_num are strings, not numbers, so they must be
     * parsed before any arithmetic; null reads as "".
     */
    private String event_num_rate ;//投资事件数环比
    private String event_amount_rate ;//投资金额环比


    private String event_num ;//投资事件数
    private String currency_desc ;//单位
    private String industry ;//一级行业名称
    private String stage ;//阶段名称
    private int num ;
    /**
     * rate is a share held as a string, separate from the float fields count_rate and amount_rate.
     */
    private String rate ;//xx ：占比
    private String fund_count;
    private String fund_scale;
    private String fund_scale_rate;


    /**
     * project_number, company_number and vc_number are ints that default to 0 when unset.
     */
    private int project_number;
    private int company_number;
    private int vc_number;

    /**
     * Box plot points are kept as strings, and the getter returns the stored reference, which may
     * be null.
     */
    private ArrayList<String> boxPointList;
    /**
     * This field's name starts with an uppercase letter, unlike the other fields, so any mapping
     * by field name sees ScatterPlotList with a capital S. Because the setter parameter differs in
     * case, the setter can assign the field without this.
     */
    private ArrayList<ValuationScatterPlotBean.CurrentDataBean> ScatterPlotList;

    /**
     * Returns null when no list was set; unlike the chart list getters elsewhere, it does not
     * substitute an empty list.
     */
    public ArrayList<String> getBoxPointList() {
        return boxPointList;
    }

    public void setBoxPointList(ArrayList<String> boxPointList) {
        this.boxPointList = boxPointList;
    }

    public ArrayList<ValuationScatterPlotBean.CurrentDataBean> getScatterPlotList() {
        return ScatterPlotList;
    }

    public void setScatterPlotList(ArrayList<ValuationScatterPlotBean.CurrentDataBean> scatterPlotList) {
        ScatterPlotList = scatterPlotList;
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
     * Returns null, not "", when unset, as getAvg_amount_display and getApp_time also do.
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

    public String getAvg_amount_display() {
        return avg_amount_display;
    }

    public void setAvg_amount_display(String avg_amount_display) {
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

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getTime_my() {
        return time_my ==null ? "" : time_my;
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
        // TextUtils.isEmpty treats both null and "" as empty. In either case this stores "0" back
        // into total, so the field itself changes on the first read. Example: after setTotal(""),
        // getTotal() returns "0", and later reads keep returning "0".
        if (TextUtils.isEmpty(total)) {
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
     * Returns the raw time; getSubTime below derives a shorter label from the same field.
     */
    public String getTime() {
        return time == null ? "" : time;
    }

    public String getSubTime() {
        // Null gives "", and an empty string gives itself. A string of exactly nine characters
        // gives its last three, from index 6 onward, and any other length gives "". Example:
        // "abcdefghi" gives "ghi", while "abcdefgh" gives "".
        return TextUtils.isEmpty(time) ? time == null ? "" : time : time.length() == 9 ? time.substring(6) : "";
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
        // Treats both null and the literal text "null" as missing, so either returns ""; any other
        // text, including an empty string, is returned unchanged.
        return  amount == null || "null".equals(amount) ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
