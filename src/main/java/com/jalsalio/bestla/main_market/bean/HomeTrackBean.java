/*
 * Serializable wrapper holding an ArrayList of HomeTrackListBean entries.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeTrackBean implements Serializable {

    private ArrayList<HomeTrackListBean> data;

    /**
     * When data is null a fresh empty list is returned but not stored, so additions to it are not
     * kept.
     */
    public ArrayList<HomeTrackListBean> getData() {
        return data == null ? new ArrayList<HomeTrackListBean>() : data;
    }

    public void setData(ArrayList<HomeTrackListBean> data) {
        this.data = data;
    }

}
