/*
 * Groups three optional references: a ProjectDataItemBean, an EventBean and a nested
 * CompanyDataBean holding only unique_id. The three getters return the stored reference, so any of
 * them may be null. Serializing an instance with the first two set needs those types to be
 * Serializable too.
 */
package com.jalsalio.bestla.main_user.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.bean.EventBean;

import java.io.Serializable;

public class PeopleProjectCaseBean implements Serializable {
    private ProjectDataItemBean project_data;
    private CompanyDataBean company_data;
    private EventBean event_data;

    public ProjectDataItemBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataItemBean project_data) {
        this.project_data = project_data;
    }

    public CompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(CompanyDataBean company_data) {
        this.company_data = company_data;
    }

    public EventBean getEvent_data() {
        return event_data;
    }

    public void setEvent_data(EventBean event_data) {
        this.event_data = event_data;
    }

    /**
     * Distinct from PeopleCareerBean.CompanyDataBean despite the same name; this one carries only
     * unique_id, read as "" when unset.
     */
    public static class CompanyDataBean implements Serializable {
        private String unique_id;

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }
}
