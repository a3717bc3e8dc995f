/*
 * Holds one named entry of amount and count figures as a serializable bean. Unlike GraphDataBean,
 * it receives the ratios and growth rates as strings, so they must be parsed before use in charts
 * or arithmetic.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GraphDataBeanInear implements Serializable {
    /**
     * amount_ratio : 0.02
     * amount_growth_rate : 0.23
     * count_ratio : 0.01
     * count_growth_rate : 0.13
     * amount_value : 156.63
     * count : 223
     * amount : 1.4亿美元
     * name : 物流设施
     * count_rate : 0.14
     */

    private String amount_ratio;
    private String amount_growth_rate;
    private String count_ratio;
    private String count_growth_rate;
    /**
     * amount_value is a float and count is a long, so both read 0 when missing.
     */
    private float amount_value;
    private long count;
    /**
     * amount is display text that includes its unit, not a number; use amount_value for numeric
     * work.
     */
    private String amount;
    private String name;
    private String count_rate;


    /**
     * getCount_ratio, getAmount_ratio, getCount_growth_rate and getAmount return null when unset,
     * while getAmount_growth_rate, getCount_rate and getName return "". Check which behaviour
     * callers rely on before changing any of them.
     */
    public String getCount_ratio() {
        return count_ratio;
    }

    public void setCount_ratio(String count_ratio) {
        this.count_ratio = count_ratio;
    }

    public String getAmount_ratio() {
        return amount_ratio;
    }

    public void setAmount_ratio(String amount_ratio) {
        this.amount_ratio = amount_ratio;
    }

    public String getCount_growth_rate() {
        return count_growth_rate;
    }

    public void setCount_growth_rate(String count_growth_rate) {
        this.count_growth_rate = count_growth_rate;
    }

    public String getAmount_growth_rate() {
        return amount_growth_rate ==null ? "" : amount_growth_rate;
    }

    public void setAmount_growth_rate(String amount_growth_rate) {
        this.amount_growth_rate = amount_growth_rate;
    }

    public String getCount_rate() {
        return count_rate == null ? "" : count_rate;
    }

    public void setCount_rate(String count_rate) {
        this.count_rate = count_rate;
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

    public float getAmount_value() {
        return amount_value;
    }

    public void setAmount_value(float amount_value) {
        this.amount_value = amount_value;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
