/*
 * Holds one career entry: string ids, dates, flags and job details, plus nested beans for the
 * company, job position, project, startup company and vc company data. String getters of the outer
 * class return an empty string when the field is null, and every getter for a nested object
 * returns the stored reference, which may be null. The three static nested classes are small value
 * holders with their own getters and setters. No method reads one field to compute another, so
 * related fields such as date_started and date_started_for_display must each be set separately.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the referenced InsideCompanyDataBean and
 * ProjectDataItemBean objects, so those classes must be serializable for it to succeed.
 */
public class InsideCareerDataBean implements Serializable {

    private String id;
    private String people_guid;
    private String company_guid;
    private String company_type;
    private String date_started;
    private String date_ended;
    /**
     * is_current and is_founder are strings, not booleans; their getters give "" when unset, so
     * callers compare text values rather than test a flag.
     */
    private String is_current;
    private String is_founder;
    private String job_title;
    private String job_position;
    private String info;
    private String old_id;
    /**
     * The _for_display dates are kept apart from date_started and date_ended, and their getters
     * also map null to "".
     */
    private String date_started_for_display;
    private String date_ended_for_display;

    /**
     * company_data and companyData are two separate fields with their own accessors; neither
     * getter falls back to the other, so a value set through one is not seen through the other.
     */
    private InsideCompanyDataBean company_data;
    private InsideCompanyDataBean companyData;

    private JobPositionDataBean job_position_data;

    /**
     * The nested object fields from here down are nullable; their getters apply no null-to-default
     * mapping.
     */
    private ProjectDataItemBean project_data;

    private StartupCompanyDataBean startup_company_data;
    private VcCompanyDataBean vc_company_data;

    public InsideCompanyDataBean getCompanyData() {
        return companyData;
    }

    public void setCompanyData(InsideCompanyDataBean companyData) {
        this.companyData = companyData;
    }

    public ProjectDataItemBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataItemBean project_data) {
        this.project_data = project_data;
    }

    public StartupCompanyDataBean getStartup_company_data() {
        return startup_company_data;
    }

    public void setStartup_company_data(StartupCompanyDataBean startup_company_data) {
        this.startup_company_data = startup_company_data;
    }

    public void setJob_position_data(JobPositionDataBean job_position_data) {
        this.job_position_data = job_position_data;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeople_guid() {
        return people_guid == null ? "" : people_guid;
    }

    public void setPeople_guid(String people_guid) {
        this.people_guid = people_guid;
    }

    public String getCompany_guid() {
        return company_guid == null ? "" : company_guid;
    }

    public void setCompany_guid(String company_guid) {
        this.company_guid = company_guid;
    }

    public String getCompany_type() {
        return company_type == null ? "" : company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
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

    public String getIs_current() {
        return is_current == null ? "" : is_current;
    }

    public void setIs_current(String is_current) {
        this.is_current = is_current;
    }

    public String getIs_founder() {
        return is_founder == null ? "" : is_founder;
    }

    public void setIs_founder(String is_founder) {
        this.is_founder = is_founder;
    }

    public String getJob_title() {
        return job_title == null ? "" : job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getJob_position() {
        return job_position == null ? "" : job_position;
    }

    public void setJob_position(String job_position) {
        this.job_position = job_position;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getOld_id() {
        return old_id == null ? "" : old_id;
    }

    public void setOld_id(String old_id) {
        this.old_id = old_id;
    }

    public InsideCompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(InsideCompanyDataBean company_data) {
        this.company_data = company_data;
    }

    public VcCompanyDataBean getVc_company_data() {
        return vc_company_data;
    }

    public void setVc_company_data(VcCompanyDataBean vc_company_data) {
        this.vc_company_data = vc_company_data;
    }

    /**
     * Returns null when no job position data was set; callers must check before reading key or
     * value.
     */
    public JobPositionDataBean getJob_position_data() {
        return job_position_data;
    }

    public String getDate_started_for_display() {
        return date_started_for_display == null ? "" : date_started_for_display;
    }

    public void setDate_started_for_display(String date_started_for_display) {
        this.date_started_for_display = date_started_for_display;
    }

    public String getDate_ended_for_display() {
        return date_ended_for_display == null ? "" : date_ended_for_display;
    }

    public void setDate_ended_for_display(String date_ended_for_display) {
        this.date_ended_for_display = date_ended_for_display;
    }

    public static class JobPositionDataBean implements Serializable {
        /**
         * An int, so an unset key reads as 0 and cannot be told apart from a key set to 0.
         */
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class StartupCompanyDataBean implements Serializable {
        /**
         * Here guid is an int, while VcCompanyDataBean holds guid as a String; code moving ids
         * between the two must convert, and an unset int guid reads as 0.
         */
        private int guid;
        private String name;
        private String logo;
        private String logo_full_path;

        public int getGuid() {
            return guid;
        }

        public void setGuid(int guid) {
            this.guid = guid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * logo and logo_full_path are stored independently; nothing builds the full path from
         * logo.
         */
        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }
    }

    public static class VcCompanyDataBean implements Serializable {

        private String guid;
        private String name;
        private String logo;
        private String name_short;
        private String logo_full_path;

        /**
         * String guid, so unlike the startup bean, getGuid returns "" when unset.
         */
        public String getGuid() {
            return guid == null ? "" : guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName_short() {
            return name_short == null ? "" : name_short;
        }

        public void setName_short(String name_short) {
            this.name_short = name_short;
        }

        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }
    }
}
