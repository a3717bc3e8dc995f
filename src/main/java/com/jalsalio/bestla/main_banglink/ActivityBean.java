package com.jalsalio.bestla.main_banglink;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of matchmaking activities (getActForIndex, getAllAct). A missing list comes back empty.
 */
public class ActivityBean implements Serializable {
    private List<BangLinkProjectListBean> data;

    public List<BangLinkProjectListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<BangLinkProjectListBean> data) {
        this.data = data;
    }
}
