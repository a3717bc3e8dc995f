/*
 * Holds a capital's detail fields as a Serializable bean. Every String getter returns "" for a
 * null field, so callers can use the text directly, while head_office_province_data is returned as
 * stored.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class BangCapitalDetailBean implements Serializable {
    private String name;
    private String info;
    private String logo_full_path;
    /**
     * guid and the other text fields read as "" when unset, so through the getters an absent value
     * and an empty one look the same.
     */
    private String guid;
    private String date_of_registration_for_display;
    private InsideHeadOfficeProvinceDataBean head_office_province_data;
    private String website;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getGuid() {
        return guid == null ? "" : guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDate_of_registration_for_display() {
        return date_of_registration_for_display == null ? "" : date_of_registration_for_display;
    }

    public void setDate_of_registration_for_display(String date_of_registration_for_display) {
        this.date_of_registration_for_display = date_of_registration_for_display;
    }

    /**
     * Unlike the String getters, this returns null when no province data was set, so callers must
     * check it before reading from it.
     */
    public InsideHeadOfficeProvinceDataBean getHead_office_province_data() {
        return head_office_province_data;
    }

    public void setHead_office_province_data(InsideHeadOfficeProvinceDataBean head_office_province_data) {
        this.head_office_province_data = head_office_province_data;
    }

    public String getWebsite() {
        return website == null ? "" : website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
