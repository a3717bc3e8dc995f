/*
 * A serializable pair of name and total Strings whose getters return "" in place of null, so an
 * unset total reads as empty text rather than zero.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class JiaoYiShuoStatisticalDataBean implements Serializable {
    private String total;
    private String name;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
