/*
 * Holds four string totals, overall and yesterday figures for money and count, and implements
 * KeepModel. Each getter swaps a value that TextUtil.isEmpty reports empty for "0" and stores it
 * back, so a get changes the field.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.bean.KeepModel;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class FocusEventStatBean implements KeepModel {

    private String yesterday_total_money;
    private String yesterday_total_count;
    private String total_money;
    private String total_count;

    public String getYesterday_total_money() {
        // Example: with yesterday_total_money null, the first call stores and returns "0". A later
        // setYesterday_total_money("") empties the field again until the next get.
        if (TextUtil.isEmpty(yesterday_total_money)){
            yesterday_total_money="0";
        }
        return yesterday_total_money;
    }

    public void setYesterday_total_money(String yesterday_total_money) {
        this.yesterday_total_money = yesterday_total_money;
    }

    public String getYesterday_total_count() {
        if (TextUtil.isEmpty(yesterday_total_count)){
            yesterday_total_count="0";
        }
        return yesterday_total_count;
    }

    public void setYesterday_total_count(String yesterday_total_count) {
        this.yesterday_total_count = yesterday_total_count;
    }

    public String getTotal_money() {
        if (TextUtil.isEmpty(total_money)){
            total_money="0";
        }
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_count() {
        if (TextUtil.isEmpty(total_count)){
            total_count="0";
        }
        return total_count;
    }

    /**
     * Setters store the value unchecked, so non-numeric text passes through the getters as it is.
     */
    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
