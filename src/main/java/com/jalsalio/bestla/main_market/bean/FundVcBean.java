/*
 * Holds one organisation's row of fund figures: a name, a count, manager and fund counts, fund
 * scale and a share. Every field is a String, and each getter replaces null with an empty string,
 * so a missing figure shows as blank rather than zero.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class FundVcBean implements Serializable {

    private String name;//机构名称
    /**
     * count has no label comment, but like the other figures it stays a String as received, and no
     * getter converts or checks it.
     */
    private String count;
    private String fund_manage_count;//管理人数
    private String fund_count;//基金数
    private String fund_scale;//基金规模
    /**
     * The share stays text in whatever form it arrived, and nothing here computes it from count or
     * checks its range.
     */
    private String count_rate;//占比

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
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

    public String getCount_rate() {
        return count_rate == null ? "" : count_rate;
    }

    public void setCount_rate(String count_rate) {
        this.count_rate = count_rate;
    }
}
