/*
 * Holds one net profit row as three strings: a report name, a value and a share. Each getter
 * returns an empty string in place of null. The value and share therefore come back as text that a
 * caller must parse before any arithmetic.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class NetProfitBean implements Serializable {

    private String report_name;  // -报告名称
    private String net_profit_value;  //  -净利润
    private String net_profit_proportion;  // -净利润占比

    public String getReport_name() {
        return report_name == null ? "" : report_name;
    }

    public void setReport_name(String report_name) {
        this.report_name = report_name;
    }

    public String getNet_profit_value() {
        return net_profit_value == null ? "" : net_profit_value;
    }

    public void setNet_profit_value(String net_profit_value) {
        this.net_profit_value = net_profit_value;
    }

    public String getNet_profit_proportion() {
        return net_profit_proportion == null ? "" : net_profit_proportion;
    }

    public void setNet_profit_proportion(String net_profit_proportion) {
        this.net_profit_proportion = net_profit_proportion;
    }
}
