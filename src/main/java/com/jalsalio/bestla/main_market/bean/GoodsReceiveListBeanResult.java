/*
 * Holds the same code and message envelope as GoodsReceiveListBean, but with a single
 * GoodsReceiveListItemBean instead of a list.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GoodsReceiveListBeanResult implements Serializable{
    private Integer code;
    private String msg;


    private  GoodsReceiveListItemBean data;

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
     * Unlike the string getters, this returns null when no item was set.
     */
    public GoodsReceiveListItemBean getData() {
        return data;
    }

    public void setData(GoodsReceiveListItemBean data) {
        this.data = data;
    }
}
