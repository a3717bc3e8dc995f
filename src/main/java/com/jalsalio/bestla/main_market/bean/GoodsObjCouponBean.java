/*
 * Groups GoodsCouponBean items into three lists, named list, use and expire, alongside a total
 * kept as a String.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsObjCouponBean implements Serializable {
    private String total;
    private List<GoodsCouponBean> list;
    private List<GoodsCouponBean> use;
    private List<GoodsCouponBean> expire;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Each list getter returns a new empty ArrayList when its field is null, so an item added to
     * that result is lost rather than stored; a list has to be attached through its setter.
     */
    public List<GoodsCouponBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<GoodsCouponBean> list) {
        this.list = list;
    }

    public List<GoodsCouponBean> getUse() {
        return use == null ? new ArrayList<>() : use;
    }

    public void setUse(List<GoodsCouponBean> use) {
        this.use = use;
    }

    public List<GoodsCouponBean> getExpire() {
        return expire == null ? new ArrayList<>() : expire;
    }

    public void setExpire(List<GoodsCouponBean> expire) {
        this.expire = expire;
    }
}
