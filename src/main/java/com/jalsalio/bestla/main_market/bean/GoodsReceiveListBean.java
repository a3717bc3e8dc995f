/*
 * Carries a response made of a numeric code, a message and a list of GoodsReceiveListItemBean
 * entries.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsReceiveListBean implements Serializable{

    private Integer code;
    private String msg;
    private List<GoodsReceiveListItemBean> receiveCouponList;

    /**
     * code is an Integer and stays null when never set, so check it before unboxing to int.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A null list yields a new empty ArrayList that is not stored, so items added to it are lost.
     */
    public List<GoodsReceiveListItemBean> getReceiveCouponList() {
        return receiveCouponList == null ? new ArrayList<>() : receiveCouponList;
    }

    public void setReceiveCouponList(List<GoodsReceiveListItemBean> receiveCouponList) {
        this.receiveCouponList = receiveCouponList;
    }

}
