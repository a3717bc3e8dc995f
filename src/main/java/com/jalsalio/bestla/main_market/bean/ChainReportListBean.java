/*
 * Holds one report entry as nine text fields, among them codes (category, industry) stored next to
 * their display names (category_name, industry_name). Each getter returns an empty string for a
 * null field, so the result can be shown or compared directly.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class ChainReportListBean implements Serializable {

    private String research_id;
    private String title;
    private String description;
    private String thumb;
    /**
     * category and industry are stored apart from category_name and industry_name; setting one
     * does not fill the other, so both of a pair have to be set for a caller that reads both.
     */
    private String category;
    private String industry;
    /**
     * created_at stays plain text; no parsing or format check happens here, so any string set is
     * returned exactly as given, or as an empty string if never set.
     */
    private String created_at;
    private String category_name;
    private String industry_name;

    public String getResearch_id() {
        return research_id == null ? "" : research_id;
    }

    public void setResearch_id(String research_id) {
        this.research_id = research_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getIndustry_name() {
        return industry_name == null ? "" : industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }
}
