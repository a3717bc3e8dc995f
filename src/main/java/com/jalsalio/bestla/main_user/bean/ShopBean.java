/*
 * Holds a PayInfoBean, a list of sub-order numbers, a noBuyPermit flag with a rejectReason, a
 * freeSubscription flag, an int credits count, and a list of OrderListBean groups of SkuListBean
 * goods. Strings and lists read as "" or a new empty list when unset, while payInfo may be null.
 * The primitive fields default to false and 0, so an absent flag cannot be told apart from an
 * explicit false.
 */
package com.jalsalio.bestla.main_user.bean;

import com.jalsalio.bestla.main_market.bean.SkuListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopBean implements Serializable {
    private PayInfoBean payInfo;
    private List<String> subOrderNo;
    private boolean noBuyPermit;
    private String rejectReason;
    private boolean freeSubscription;
    /**
     * credits is a primitive int, so it is 0 until set and never null.
     */
    private int credits;
    private List<OrderListBean> orderList;

    /**
     * May return null; check it before reading orderTitle, payMoney, token or merchantNo.
     */
    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public List<String> getSubOrderNo() {
        return subOrderNo == null ? new ArrayList<>() : subOrderNo;
    }

    public void setSubOrderNo(List<String> subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public boolean isNoBuyPermit() {
        return noBuyPermit;
    }

    public void setNoBuyPermit(boolean noBuyPermit) {
        this.noBuyPermit = noBuyPermit;
    }

    public String getRejectReason() {
        return rejectReason == null ? "" : rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public boolean getFreeSubscription() {
        return freeSubscription;
    }

    public void setFreeSubscription(boolean freeSubscription) {
        this.freeSubscription = freeSubscription;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public List<OrderListBean> getOrderList() {
        return orderList == null ? new ArrayList<>() : orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Static nested; its four strings read as "" when unset. payMoney stays text, so parsing it
     * has to handle that empty value.
     */
    public static class PayInfoBean implements Serializable {
        private String orderTitle;
        private String payMoney;
        private String token;
        private String merchantNo;

        public String getOrderTitle() {
            return orderTitle == null ? "" : orderTitle;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public String getPayMoney() {
            return payMoney == null ? "" : payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getToken() {
            return token == null ? "" : token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMerchantNo() {
            return merchantNo == null ? "" : merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
    }

    /**
     * Static nested and distinct from ShopInitBean.OrderListBean. It holds only a goods list of
     * SkuListBean, and serializing it with goods set needs SkuListBean to be Serializable.
     */
    public static class OrderListBean implements Serializable {
        private List<SkuListBean> goodsList;

        public List<SkuListBean> getGoodsList() {
            return goodsList == null ? new ArrayList<>() : goodsList;
        }

        public void setGoodsList(List<SkuListBean> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
