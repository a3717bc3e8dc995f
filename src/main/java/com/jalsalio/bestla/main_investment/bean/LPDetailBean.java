/*
 * Carries the detail of one record: logo path, name, province and country names, a display-ready
 * publication date, website and info text, fund_number, two type strings, a nested province object
 * and a nested event. String getters replace null with an empty string. getProvince_data and
 * getEvent_data instead return whatever was set, null included, so callers must check those two
 * before dereferencing. The nested EventDataBean applies the same empty-string rule to its own
 * fields.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.io.Serializable;

public class LPDetailBean implements Serializable {
    private String logo_full_path;
    private String name;
    private String province_name;
    private String country_name;
    /**
     * Stored as a string meant for display; the class neither parses nor validates it, so any
     * format that is set passes through unchanged.
     */
    private String date_of_publication_for_display;
    private String website;
    private String info;
    /**
     * Kept as a string, so a numeric use needs parsing by the caller; an absent value reads as "",
     * which Integer.parseInt rejects with a NumberFormatException.
     */
    private String fund_number;
    /**
     * Despite the _data suffix, this and lp_type_data are plain strings, unlike province_data and
     * event_data, which are objects.
     */
    private String capital_type_data;
    private String lp_type_data;
    private IdNameBean province_data;
    private EventDataBean event_data;

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCountry_name() {
        return country_name == null ? "" : country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getDate_of_publication_for_display() {
        return date_of_publication_for_display == null ? "" : date_of_publication_for_display;
    }

    public void setDate_of_publication_for_display(String date_of_publication_for_display) {
        this.date_of_publication_for_display = date_of_publication_for_display;
    }

    public String getWebsite() {
        return website == null ? "" : website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getFund_number() {
        return fund_number == null ? "" : fund_number;
    }

    public void setFund_number(String fund_number) {
        this.fund_number = fund_number;
    }

    public String getCapital_type_data() {
        return capital_type_data == null ? "" : capital_type_data;
    }

    public void setCapital_type_data(String capital_type_data) {
        this.capital_type_data = capital_type_data;
    }

    public String getLp_type_data() {
        return lp_type_data == null ? "" : lp_type_data;
    }

    public void setLp_type_data(String lp_type_data) {
        this.lp_type_data = lp_type_data;
    }

    /**
     * No null fallback here: returns null when the province object was never set.
     */
    public IdNameBean getProvince_data() {
        return province_data;
    }

    public void setProvince_data(IdNameBean province_data) {
        this.province_data = province_data;
    }

    /**
     * Returns null when no event was set; unlike the string getters, there is no default instance.
     */
    public EventDataBean getEvent_data() {
        return event_data;
    }

    public void setEvent_data(EventDataBean event_data) {
        this.event_data = event_data;
    }

    /**
     * As a static nested class it holds no reference to an LPDetailBean instance and can be
     * created on its own.
     */
    public static class EventDataBean implements Serializable {
        private String name;
        private String date_published_for_display;
        /**
         * company_unique_id and unique_id are separate identifiers; both read as an empty string
         * when absent, so an isEmpty check, not a null check, detects a missing one.
         */
        private String company_unique_id;
        private String unique_id;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate_published_for_display() {
            return date_published_for_display == null ? "" : date_published_for_display;
        }

        public void setDate_published_for_display(String date_published_for_display) {
            this.date_published_for_display = date_published_for_display;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }
}
