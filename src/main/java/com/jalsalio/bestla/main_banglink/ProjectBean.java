package com.jalsalio.bestla.main_banglink;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of matchmaking projects (banglinkProjecList) with the total count. A missing list comes
 * back empty.
 */
public class ProjectBean implements Serializable {
    private int total;
    private List<ProjectDataItemBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ProjectDataItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ProjectDataItemBean> data) {
        this.data = data;
    }
}
