/*
 * Carries the five text fields a patent row shows, each returned as an empty string when null.
 * ProjectCompanyPatentAdapter relies on this: it tests type and legal status with
 * TextUtils.isEmpty and appends suffixes to both display dates. A null date in that string
 * concatenation would print as the text "null".
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;

/**
 * One patent of a company, with the fields of FocusPatentBean that a patent row shows.
 */
public class CompanyPatentBean implements Serializable {
    private String name;
    private String type;
    private String legal_status;
    /**
     * Already formatted for display, and the adapter prints it without parsing. The same applies
     * to published_at_for_display.
     */
    private String applied_at_for_display;
    private String published_at_for_display;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLegal_status() {
        return legal_status == null ? "" : legal_status;
    }

    public void setLegal_status(String legal_status) {
        this.legal_status = legal_status;
    }

    public String getApplied_at_for_display() {
        return applied_at_for_display == null ? "" : applied_at_for_display;
    }

    public void setApplied_at_for_display(String applied_at_for_display) {
        this.applied_at_for_display = applied_at_for_display;
    }

    public String getPublished_at_for_display() {
        return published_at_for_display == null ? "" : published_at_for_display;
    }

    public void setPublished_at_for_display(String published_at_for_display) {
        this.published_at_for_display = published_at_for_display;
    }
}
