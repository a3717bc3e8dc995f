/*
 * Pairs a PaySignBean under wechatAppPay with a submitData string. getSubmitData returns "" when
 * unset, but getWechatAppPay returns the stored reference, which is null when unset. Serializing a
 * PayBean with wechatAppPay set needs PaySignBean to be Serializable.
 */
package com.jalsalio.bestla.main_user.bean;

import com.jalsalio.bestla.main_knowledge.bean.PaySignBean;

import java.io.Serializable;

public class PayBean implements Serializable {
    private PaySignBean wechatAppPay;
    private String submitData;

    public PaySignBean getWechatAppPay() {
        return wechatAppPay;
    }

    public void setWechatAppPay(PaySignBean wechatAppPay) {
        this.wechatAppPay = wechatAppPay;
    }

    public String getSubmitData() {
        return submitData == null ? "" : submitData;
    }

    public void setSubmitData(String submitData) {
        this.submitData = submitData;
    }
}
