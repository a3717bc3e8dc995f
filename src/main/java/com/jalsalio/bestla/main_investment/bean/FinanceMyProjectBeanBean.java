/*
 * Describes one project entry by combining flat strings with nested objects. The strings are guid,
 * logo path, title, slogan, sector value, status, feedback, type, id and two flags. The nested
 * objects are a ProjectDataBean holding a unique_id, an InsideCompanyDataBean, and two IdNameBean
 * values for province and country. String getters replace null with an empty string, but each
 * nested-object getter returns its field as is, so the result may be null. IdNameBean comes from
 * the main_investment_new package.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.io.Serializable;

public class FinanceMyProjectBeanBean implements Serializable {
    private String project_guid;
    /**
     * May be null, so read the unique id as getProject_data() != null ?
     * getProject_data().getUnique_id() : "" to avoid a NullPointerException.
     */
    private ProjectDataBean project_data;
    private InsideCompanyDataBean company_data;
    private String logo_full_path;
    private String title;
    private String slogan;
    private String sector_data_value;
    /**
     * Province and country are separate IdNameBean objects, and either may be null on its own, for
     * example a country that is set with no province.
     */
    private IdNameBean head_office_province_data;
    private IdNameBean head_office_country_data;
    private String status;
    private String feedback;
    private String type;
    private String id;
    /**
     * Like is_submit_this_week below, this yes/no state is kept as a string, not a boolean. An
     * unset value reads as "" through the getter, so a check against a specific flag string treats
     * a missing value as not matching.
     */
    private String is_modify;
    private String is_submit_this_week;

    public String getProject_guid() {
        return project_guid == null ? "" : project_guid;
    }

    public void setProject_guid(String project_guid) {
        this.project_guid = project_guid;
    }

    public ProjectDataBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataBean project_data) {
        this.project_data = project_data;
    }

    public InsideCompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(InsideCompanyDataBean company_data) {
        this.company_data = company_data;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlogan() {
        return slogan == null ? "" : slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSector_data_value() {
        return sector_data_value == null ? "" : sector_data_value;
    }

    public void setSector_data_value(String sector_data_value) {
        this.sector_data_value = sector_data_value;
    }

    public IdNameBean getHead_office_province_data() {
        return head_office_province_data;
    }

    public void setHead_office_province_data(IdNameBean head_office_province_data) {
        this.head_office_province_data = head_office_province_data;
    }

    public IdNameBean getHead_office_country_data() {
        return head_office_country_data;
    }

    public void setHead_office_country_data(IdNameBean head_office_country_data) {
        this.head_office_country_data = head_office_country_data;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFeedback() {
        return feedback == null ? "" : feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_modify() {
        return is_modify == null ? "" : is_modify;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public String getIs_submit_this_week() {
        return is_submit_this_week == null ? "" : is_submit_this_week;
    }

    public void setIs_submit_this_week(String is_submit_this_week) {
        this.is_submit_this_week = is_submit_this_week;
    }

    /**
     * Static nested type that can be created without an outer instance. It carries only unique_id,
     * which is separate from the outer project_guid and id fields.
     */
    public static class ProjectDataBean implements Serializable {
        private String unique_id;

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }
}
