/*
 * Wraps a list of ProjectDataItemBean items, the same item type that BangProjectListDataBean
 * carries, and returns a new empty list when none was set.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinanceProjectFounderDetailBean implements Serializable {
    private List<ProjectDataItemBean> project_data;

    public List<ProjectDataItemBean> getProject_data() {
        return project_data == null ? new ArrayList<>() : project_data;
    }

    public void setProject_data(List<ProjectDataItemBean> project_data) {
        this.project_data = project_data;
    }
}
