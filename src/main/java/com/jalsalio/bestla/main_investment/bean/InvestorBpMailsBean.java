/*
 * Wraps a list of DataBean entries, each holding a project name, a creation time already formatted
 * for display, and an id, all as strings. getData returns a new empty list for null that is not
 * stored, and each String getter returns an empty string for null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvestorBpMailsBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Identified by id, unlike the otherwise matching DataBean in InvestorBpMailsBestlaBean, which
     * uses project_guid.
     */
    public static class DataBean implements Serializable {
        private String project_name;
        private String created_at_for_display;
        private String id;

        public String getProject_name() {
            return project_name == null ? "" : project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCreated_at_for_display() {
            return created_at_for_display == null ? "" : created_at_for_display;
        }

        public void setCreated_at_for_display(String created_at_for_display) {
            this.created_at_for_display = created_at_for_display;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
