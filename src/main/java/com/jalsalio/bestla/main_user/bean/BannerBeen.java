/*
 * Wraps a list of BannerListBeen items; getData() gives a new empty ArrayList when none was set,
 * and that list is not stored back.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerBeen implements Serializable {
    private ArrayList<BannerListBeen> data;

    public ArrayList<BannerListBeen> getData() {
        return data == null ? new ArrayList<BannerListBeen>() : data;
    }

    public void setData(ArrayList<BannerListBeen> data) {
        this.data = data;
    }
}
