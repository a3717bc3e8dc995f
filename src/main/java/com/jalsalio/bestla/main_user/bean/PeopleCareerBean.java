/*
 * Holds one entry with job fields (job_title, job_position, job_position_data, job_email), start
 * and end dates, and is_master and is_current flags kept as strings. It also holds identity_info
 * with its full path. Company and project references appear both as plain strings (company_name,
 * company_guid, company_type, project_guid, relation_id) and as nested objects (company_data,
 * vc_company_data, project_data). Every String getter returns "" for null, while the four object
 * getters return the stored reference and may return null. Serializing an entry with those objects
 * set needs ProjectDataItemBean and KeyValueBean to be Serializable too.
 */
package com.jalsalio.bestla.main_user.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;

public class PeopleCareerBean implements Serializable {
    /**
     * company_data and vc_company_data share the nested CompanyDataBean type but are separate
     * fields; setting one leaves the other untouched.
     */
    private CompanyDataBean company_data;
    private String job_title;
    /**
     * project_data and project_guid are stored independently; neither setter updates the other.
     */
    private ProjectDataItemBean project_data;
    private String date_started;
    private String date_ended;
    private String id;
    private KeyValueBean job_position_data;
    private String job_email;
    /**
     * is_master and is_current are strings, not booleans. An unset value reads as "", so a caller
     * testing for a particular value sees unset as not matching.
     */
    private String is_master;
    private String is_current;
    private String identity_info;
    /**
     * identity_info and identity_info_full_path are independent fields; setting one does not fill
     * the other.
     */
    private String identity_info_full_path;
    private String company_type;
    /**
     * company_name and company_guid are separate from the name and guid inside company_data, so
     * the two can disagree unless the caller sets both.
     */
    private String company_name;
    private String company_guid;
    private String project_guid;
    private String relation_id;
    private String job_position;
    private CompanyDataBean vc_company_data;

    /**
     * Returns the stored reference, null when unset; unlike the String getters it supplies no
     * default.
     */
    public CompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(CompanyDataBean company_data) {
        this.company_data = company_data;
    }

    public String getJob_title() {
        return job_title == null ? "" : job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public ProjectDataItemBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataItemBean project_data) {
        this.project_data = project_data;
    }

    public String getDate_started() {
        return date_started == null ? "" : date_started;
    }

    public void setDate_started(String date_started) {
        this.date_started = date_started;
    }

    public String getDate_ended() {
        return date_ended == null ? "" : date_ended;
    }

    public void setDate_ended(String date_ended) {
        this.date_ended = date_ended;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * job_position_data may be null when unset, while job_position beside it reads as ""; the two
     * are set separately.
     */
    public KeyValueBean getJob_position_data() {
        return job_position_data;
    }

    public void setJob_position_data(KeyValueBean job_position_data) {
        this.job_position_data = job_position_data;
    }

    public String getJob_email() {
        return job_email == null ? "" : job_email;
    }

    public void setJob_email(String job_email) {
        this.job_email = job_email;
    }

    public String getIs_master() {
        return is_master == null ? "" : is_master;
    }

    public void setIs_master(String is_master) {
        this.is_master = is_master;
    }

    public String getIs_current() {
        return is_current == null ? "" : is_current;
    }

    public void setIs_current(String is_current) {
        this.is_current = is_current;
    }

    public String getIdentity_info() {
        return identity_info == null ? "" : identity_info;
    }

    public void setIdentity_info(String identity_info) {
        this.identity_info = identity_info;
    }

    public String getIdentity_info_full_path() {
        return identity_info_full_path == null ? "" : identity_info_full_path;
    }

    public void setIdentity_info_full_path(String identity_info_full_path) {
        this.identity_info_full_path = identity_info_full_path;
    }

    public String getCompany_type() {
        return company_type == null ? "" : company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public String getCompany_name() {
        return company_name == null ? "" : company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_guid() {
        return company_guid == null ? "" : company_guid;
    }

    public void setCompany_guid(String company_guid) {
        this.company_guid = company_guid;
    }

    public String getProject_guid() {
        return project_guid == null ? "" : project_guid;
    }

    public void setProject_guid(String project_guid) {
        this.project_guid = project_guid;
    }

    public String getRelation_id() {
        return relation_id == null ? "" : relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getJob_position() {
        return job_position == null ? "" : job_position;
    }

    public void setJob_position(String job_position) {
        this.job_position = job_position;
    }

    public CompanyDataBean getVc_company_data() {
        return vc_company_data;
    }

    public void setVc_company_data(CompanyDataBean vc_company_data) {
        this.vc_company_data = vc_company_data;
    }

    /**
     * Static nested and Serializable, so a company object serializes with the entry. Its four
     * getters map null to "", including logo and logo_full_path, which are stored independently.
     */
    public static class CompanyDataBean implements Serializable {
        private String name;
        private String guid;
        private String logo;
        private String logo_full_path;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGuid() {
            return guid == null ? "" : guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }
    }
}
