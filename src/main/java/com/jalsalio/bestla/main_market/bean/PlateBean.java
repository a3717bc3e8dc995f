/*
 * Wraps a list of PlateListBean rows. getData falls back to a new empty list when data is null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PlateBean implements Serializable {


    /**
     * Public, so a direct read of data skips that fallback and can see null.
     */
    public ArrayList<PlateListBean> data;

    public ArrayList<PlateListBean> getData() {
        return data == null ? new ArrayList<PlateListBean>() : data;
    }

    public void setData(ArrayList<PlateListBean> data) {
        this.data = data;
    }

}
