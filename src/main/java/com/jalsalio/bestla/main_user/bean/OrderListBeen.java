/*
 * Holds orderTitle, orderNo, createTime and payMoney as strings that read as "" when unset.
 * payMoney stays text, so a caller doing arithmetic must parse it, and new
 * java.math.BigDecimal("") throws NumberFormatException.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class OrderListBeen implements Serializable {
    private String orderTitle;
    private String orderNo;
    private String createTime;
    private String payMoney;

    public String getOrderTitle() {
        return orderTitle == null ? "" : orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayMoney() {
        return payMoney == null ? "" : payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
