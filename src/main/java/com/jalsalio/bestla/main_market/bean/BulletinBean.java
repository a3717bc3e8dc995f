/*
 * Wraps a list of BulletinListBean, and getData returns a fresh empty list when none is set, so
 * callers can loop without a null check.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BulletinBean implements Serializable {
    private List<BulletinListBean> data;

    public List<BulletinListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<BulletinListBean> data) {
        this.data = data;
    }
}
