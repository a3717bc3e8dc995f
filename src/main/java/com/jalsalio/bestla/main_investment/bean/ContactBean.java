/*
 * Holds five contact strings (name, job title, mobile, wechat and email). The getters map null to
 * an empty string, and the class does no formatting or validation of any value.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String contact_name;
    private String contact_job_title;
    /**
     * The number is stored exactly as it was set, with no phone format checked. A caller that
     * dials or displays it must handle any text, including the empty string for an unset value.
     */
    private String contact_mobile;
    private String contact_wechat;
    private String contact_email;

    public String getContact_name() {
        return contact_name == null ? "" : contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_job_title() {
        return contact_job_title == null ? "" : contact_job_title;
    }

    public void setContact_job_title(String contact_job_title) {
        this.contact_job_title = contact_job_title;
    }

    public String getContact_mobile() {
        return contact_mobile == null ? "" : contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getContact_wechat() {
        return contact_wechat == null ? "" : contact_wechat;
    }

    public void setContact_wechat(String contact_wechat) {
        this.contact_wechat = contact_wechat;
    }

    public String getContact_email() {
        return contact_email == null ? "" : contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }
}
