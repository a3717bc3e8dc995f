/*
 * Describes one entry in an exit list: stage and progress labels, project logo path and name, a
 * display amount and date, head office province, city and country names, an industry string, a
 * list of DetailDataBean items and two identifiers. Every getter substitutes an empty string or a
 * new empty list for a null field, so rendering code can read any field without null checks.
 * Setters store values unchanged.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_market.bean.DetailDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LpExitListItemDataBean implements Serializable {
    /**
     * stage_name and progress_stage are separate strings; nothing here derives one from the other.
     */
    private String stage_name;
    private String project_logo_full_path;
    private String project_name;
    /**
     * Already a display string; the class does no formatting or numeric conversion of amounts or
     * dates.
     */
    private String amount_displayed;
    private String date_published_for_display;
    /**
     * The three location parts are stored separately, so a caller that joins them must skip empty
     * parts; otherwise province "", city "X" and country "Y" joined with a separator would start
     * with a stray separator.
     */
    private String head_office_province_name;
    private String head_office_city_name;
    private String head_office_country_name;
    /**
     * Despite the _data suffix, this is a single string, not a list.
     */
    private String project_industry_data;
    private String progress_stage;
    /**
     * The element type comes from the main_market package, so changes there alter what this list
     * holds.
     */
    private List<DetailDataBean> detail_data;
    /**
     * company_unique_id and project_unique_id are independent; an absent one reads as "", so test
     * isEmpty() rather than null.
     */
    private String company_unique_id;
    private String project_unique_id;

    public String getStage_name() {
        return stage_name == null ? "" : stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getProject_logo_full_path() {
        return project_logo_full_path == null ? "" : project_logo_full_path;
    }

    public void setProject_logo_full_path(String project_logo_full_path) {
        this.project_logo_full_path = project_logo_full_path;
    }

    public String getProject_name() {
        return project_name == null ? "" : project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getAmount_displayed() {
        return amount_displayed == null ? "" : amount_displayed;
    }

    public void setAmount_displayed(String amount_displayed) {
        this.amount_displayed = amount_displayed;
    }

    public String getDate_published_for_display() {
        return date_published_for_display == null ? "" : date_published_for_display;
    }

    public void setDate_published_for_display(String date_published_for_display) {
        this.date_published_for_display = date_published_for_display;
    }

    public String getHead_office_province_name() {
        return head_office_province_name == null ? "" : head_office_province_name;
    }

    public void setHead_office_province_name(String head_office_province_name) {
        this.head_office_province_name = head_office_province_name;
    }

    public String getHead_office_city_name() {
        return head_office_city_name == null ? "" : head_office_city_name;
    }

    public void setHead_office_city_name(String head_office_city_name) {
        this.head_office_city_name = head_office_city_name;
    }

    public String getHead_office_country_name() {
        return head_office_country_name == null ? "" : head_office_country_name;
    }

    public void setHead_office_country_name(String head_office_country_name) {
        this.head_office_country_name = head_office_country_name;
    }

    public String getProject_industry_data() {
        return project_industry_data == null ? "" : project_industry_data;
    }

    public void setProject_industry_data(String project_industry_data) {
        this.project_industry_data = project_industry_data;
    }

    public String getProgress_stage() {
        return progress_stage == null ? "" : progress_stage;
    }

    public void setProgress_stage(String progress_stage) {
        this.progress_stage = progress_stage;
    }

    public List<DetailDataBean> getDetail_data() {
        // Returns an unstored empty list when detail_data is null; additions to it are discarded.
        return detail_data == null ? new ArrayList<>() : detail_data;
    }

    public void setDetail_data(List<DetailDataBean> detail_data) {
        this.detail_data = detail_data;
    }

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    public String getProject_unique_id() {
        return project_unique_id == null ? "" : project_unique_id;
    }

    public void setProject_unique_id(String project_unique_id) {
        this.project_unique_id = project_unique_id;
    }
}
