/*
 * Describes one report with six string fields and a list of strings in demo_path. When a value is
 * unset, the string getters return an empty string and the list getter returns a new empty list.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinanceReportBean implements Serializable {
    private String report;
    private String title;
    private String research_id;
    private String description;
    /**
     * A raw string that is not parsed into a date here.
     */
    private String created_at;
    /**
     * Kept as a string rather than a boolean, so its meaning depends on the exact text received,
     * and an unset value reads as an empty string.
     */
    private String has_auth;
    /**
     * Holds zero or more strings, and an absent list and an empty one look the same through
     * getDemo_path.
     */
    private List<String> demo_path;

    public String getReport() {
        return report == null ? "" : report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResearch_id() {
        return research_id == null ? "" : research_id;
    }

    public void setResearch_id(String research_id) {
        this.research_id = research_id;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getHas_auth() {
        return has_auth == null ? "" : has_auth;
    }

    public void setHas_auth(String has_auth) {
        this.has_auth = has_auth;
    }

    public List<String> getDemo_path() {
        return demo_path == null ? new ArrayList<>() : demo_path;
    }

    public void setDemo_path(List<String> demo_path) {
        this.demo_path = demo_path;
    }
}
