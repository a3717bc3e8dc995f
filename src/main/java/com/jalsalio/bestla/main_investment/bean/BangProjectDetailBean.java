/*
 * Holds a project's detail as a Serializable bean: identity and text fields, next-funding fields,
 * business-plan entries, sector tags, similar and benchmark projects, and news. Every String
 * getter returns "" for a null field and every list getter returns a new empty list, so a screen
 * can bind any of them without null checks. company_data is the one field returned as stored and
 * may be null. Setters store what they are given, including null, which the getters then mask.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every field, including company_data, the lists and their elements, so
 * each of those types must itself be Serializable for a write to succeed.
 */
public class BangProjectDetailBean implements Serializable {
    private String logo_full_path;
    private String name;
    /**
     * guid, unique_id and company_unique_id are three separate identifiers kept as text. Nothing
     * here links them or checks them against each other, so callers must pick the one their target
     * expects.
     */
    private String guid;
    private String slogan;
    private String unique_id;
    /**
     * claimed_by and entrust_status are raw strings. Any test on them is a string comparison, and
     * an unset value reads as "".
     */
    private String claimed_by;
    private String entrust_status;
    private String info;
    /**
     * bp_status, show_bp and show_entrust are flags held as strings rather than booleans, so a
     * check must compare them to the exact expected text. An unset flag reads as "", which matches
     * no non-empty value.
     */
    private String bp_status;
    private String show_bp;
    private String show_entrust;
    /**
     * The next_funding_* fields describe the next round. The amount is kept both as
     * next_funding_amount and as next_funding_amount_display, and the getters do no formatting, so
     * each returns exactly the stored text.
     */
    private String next_funding_stage_name;
    private String next_funding_stage;
    private String next_funding_amount;
    private String next_funding_diluted_share;
    /**
     * is_next_funding_required is a String flag too and is not converted to a boolean here.
     */
    private String is_next_funding_required;
    private InsideCompanyDataBean company_data;
    private String next_funding_currency;
    private String next_funding_currency_name;
    /**
     * Business-plan entries, each holding one full upload path.
     */
    private List<BpDataBean> bp_data;
    private String company_unique_id;
    private String status_name;
    private String event_stage_name;
    /**
     * event_stage_name and event_amount are plain text; no parsing or unit conversion happens
     * here.
     */
    private String event_amount;
    private String industry_name;
    private String head_office_province_name;
    private String head_office_country_name;
    private String website;
    private String next_funding_amount_display;
    /**
     * Three separate sector lists of IdValueBean, declared as ArrayList. Their getters return a
     * new empty ArrayList when the field is null.
     */
    private ArrayList<IdValueBean> industry_sector_data;
    private ArrayList<IdValueBean> industry_sw_sector_data;
    private ArrayList<IdValueBean> industry_chain_sector_data;
    private String tag;
    private String service_for_app;
    private String audience_for_app;
    private String business_model_for_app;
    private String industrial_chain_position;
    private String advantage_for_app;
    private String case_for_app;
    private String operate_for_app;
    /**
     * Similar and benchmark projects share ProjectDataItemBean, so one item type serves both
     * lists.
     */
    private ArrayList<ProjectDataItemBean> similar_project_data;
    private ArrayList<ProjectDataItemBean> benchmark_project_data;
    /**
     * News items reuse the market module's MaretNewsListBean.
     */
    private List<MaretNewsListBean> news_data;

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

    public String getGuid() {
        return guid == null ? "" : guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSlogan() {
        return slogan == null ? "" : slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getClaimed_by() {
        return claimed_by == null ? "" : claimed_by;
    }

    public void setClaimed_by(String claimed_by) {
        this.claimed_by = claimed_by;
    }

    public String getEntrust_status() {
        return entrust_status == null ? "" : entrust_status;
    }

    public void setEntrust_status(String entrust_status) {
        this.entrust_status = entrust_status;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getBp_status() {
        return bp_status == null ? "" : bp_status;
    }

    public void setBp_status(String bp_status) {
        this.bp_status = bp_status;
    }

    public String getShow_bp() {
        return show_bp == null ? "" : show_bp;
    }

    public void setShow_bp(String show_bp) {
        this.show_bp = show_bp;
    }

    public String getShow_entrust() {
        return show_entrust == null ? "" : show_entrust;
    }

    public void setShow_entrust(String show_entrust) {
        this.show_entrust = show_entrust;
    }

    public String getNext_funding_stage_name() {
        return next_funding_stage_name == null ? "" : next_funding_stage_name;
    }

    public void setNext_funding_stage_name(String next_funding_stage_name) {
        this.next_funding_stage_name = next_funding_stage_name;
    }

    public String getNext_funding_stage() {
        return next_funding_stage == null ? "" : next_funding_stage;
    }

    public void setNext_funding_stage(String next_funding_stage) {
        this.next_funding_stage = next_funding_stage;
    }

    /**
     * next_funding_amount is returned as raw text. Any numeric use needs parsing by the caller,
     * and "" covers both unset and empty.
     */
    public String getNext_funding_amount() {
        return next_funding_amount == null ? "" : next_funding_amount;
    }

    public void setNext_funding_amount(String next_funding_amount) {
        this.next_funding_amount = next_funding_amount;
    }

    public String getNext_funding_diluted_share() {
        return next_funding_diluted_share == null ? "" : next_funding_diluted_share;
    }

    public void setNext_funding_diluted_share(String next_funding_diluted_share) {
        this.next_funding_diluted_share = next_funding_diluted_share;
    }

    public String getIs_next_funding_required() {
        return is_next_funding_required == null ? "" : is_next_funding_required;
    }

    public void setIs_next_funding_required(String is_next_funding_required) {
        this.is_next_funding_required = is_next_funding_required;
    }

    /**
     * Returns company_data as stored, so the result can be null; callers must check it before
     * reading from it.
     */
    public InsideCompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(InsideCompanyDataBean company_data) {
        this.company_data = company_data;
    }

    /**
     * next_funding_currency and next_funding_currency_name are two separate fields, and nothing
     * here keeps them consistent.
     */
    public String getNext_funding_currency() {
        return next_funding_currency == null ? "" : next_funding_currency;
    }

    public void setNext_funding_currency(String next_funding_currency) {
        this.next_funding_currency = next_funding_currency;
    }

    public String getNext_funding_currency_name() {
        return next_funding_currency_name == null ? "" : next_funding_currency_name;
    }

    public void setNext_funding_currency_name(String next_funding_currency_name) {
        this.next_funding_currency_name = next_funding_currency_name;
    }

    /**
     * A null bp_data yields a new empty list on each call, and elements added to that list are not
     * kept in the bean.
     */
    public List<BpDataBean> getBp_data() {
        return bp_data == null ? new ArrayList<>() : bp_data;
    }

    /**
     * Stores the list given, not a copy, so later changes the caller makes to it show through
     * getBp_data.
     */
    public void setBp_data(List<BpDataBean> bp_data) {
        this.bp_data = bp_data;
    }

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    public String getStatus_name() {
        return status_name == null ? "" : status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getEvent_stage_name() {
        return event_stage_name == null ? "" : event_stage_name;
    }

    public void setEvent_stage_name(String event_stage_name) {
        this.event_stage_name = event_stage_name;
    }

    public String getEvent_amount() {
        return event_amount == null ? "" : event_amount;
    }

    public void setEvent_amount(String event_amount) {
        this.event_amount = event_amount;
    }

    public String getIndustry_name() {
        return industry_name == null ? "" : industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    /**
     * Province and country names are separate texts, and either may be "" on its own.
     */
    public String getHead_office_province_name() {
        return head_office_province_name == null ? "" : head_office_province_name;
    }

    public void setHead_office_province_name(String head_office_province_name) {
        this.head_office_province_name = head_office_province_name;
    }

    public String getHead_office_country_name() {
        return head_office_country_name == null ? "" : head_office_country_name;
    }

    public void setHead_office_country_name(String head_office_country_name) {
        this.head_office_country_name = head_office_country_name;
    }

    public String getWebsite() {
        return website == null ? "" : website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Returns the display text unchanged. An unset value gives "" and does not fall back to
     * next_funding_amount.
     */
    public String getNext_funding_amount_display() {
        return next_funding_amount_display == null ? "" : next_funding_amount_display;
    }

    public void setNext_funding_amount_display(String next_funding_amount_display) {
        this.next_funding_amount_display = next_funding_amount_display;
    }

    /**
     * Returns the stored list itself when set, so changes made through it change the bean. When
     * the field is null, a fresh empty list is returned and changes to it are lost.
     */
    public ArrayList<IdValueBean> getIndustry_sector_data() {
        return industry_sector_data == null ? new ArrayList<>() : industry_sector_data;
    }

    public void setIndustry_sector_data(ArrayList<IdValueBean> industry_sector_data) {
        this.industry_sector_data = industry_sector_data;
    }

    public ArrayList<IdValueBean> getIndustry_sw_sector_data() {
        return industry_sw_sector_data == null ? new ArrayList<>() : industry_sw_sector_data;
    }

    public void setIndustry_sw_sector_data(ArrayList<IdValueBean> industry_sw_sector_data) {
        this.industry_sw_sector_data = industry_sw_sector_data;
    }

    public ArrayList<IdValueBean> getIndustry_chain_sector_data() {
        return industry_chain_sector_data == null ? new ArrayList<>() : industry_chain_sector_data;
    }

    public void setIndustry_chain_sector_data(ArrayList<IdValueBean> industry_chain_sector_data) {
        this.industry_chain_sector_data = industry_chain_sector_data;
    }

    /**
     * tag is a single String, not a list; splitting it into several tags is left to the caller.
     */
    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The *_for_app texts are returned as stored, with "" for unset; no trimming or formatting
     * happens here.
     */
    public String getService_for_app() {
        return service_for_app == null ? "" : service_for_app;
    }

    public void setService_for_app(String service_for_app) {
        this.service_for_app = service_for_app;
    }

    public String getAudience_for_app() {
        return audience_for_app == null ? "" : audience_for_app;
    }

    public void setAudience_for_app(String audience_for_app) {
        this.audience_for_app = audience_for_app;
    }

    public String getBusiness_model_for_app() {
        return business_model_for_app == null ? "" : business_model_for_app;
    }

    public void setBusiness_model_for_app(String business_model_for_app) {
        this.business_model_for_app = business_model_for_app;
    }

    /**
     * industrial_chain_position is text, kept apart from the industry_chain_sector_data list.
     */
    public String getIndustrial_chain_position() {
        return industrial_chain_position == null ? "" : industrial_chain_position;
    }

    public void setIndustrial_chain_position(String industrial_chain_position) {
        this.industrial_chain_position = industrial_chain_position;
    }

    public String getAdvantage_for_app() {
        return advantage_for_app == null ? "" : advantage_for_app;
    }

    public void setAdvantage_for_app(String advantage_for_app) {
        this.advantage_for_app = advantage_for_app;
    }

    public String getCase_for_app() {
        return case_for_app == null ? "" : case_for_app;
    }

    public void setCase_for_app(String case_for_app) {
        this.case_for_app = case_for_app;
    }

    public String getOperate_for_app() {
        return operate_for_app == null ? "" : operate_for_app;
    }

    public void setOperate_for_app(String operate_for_app) {
        this.operate_for_app = operate_for_app;
    }

    /**
     * Same rule as the sector lists: the stored list when present, otherwise an empty list not
     * attached to the bean.
     */
    public ArrayList<ProjectDataItemBean> getSimilar_project_data() {
        return similar_project_data == null ? new ArrayList<>() : similar_project_data;
    }

    public void setSimilar_project_data(ArrayList<ProjectDataItemBean> similar_project_data) {
        this.similar_project_data = similar_project_data;
    }

    public ArrayList<ProjectDataItemBean> getBenchmark_project_data() {
        return benchmark_project_data == null ? new ArrayList<>() : benchmark_project_data;
    }

    public void setBenchmark_project_data(ArrayList<ProjectDataItemBean> benchmark_project_data) {
        this.benchmark_project_data = benchmark_project_data;
    }

    public List<MaretNewsListBean> getNews_data() {
        return news_data == null ? new ArrayList<>() : news_data;
    }

    public void setNews_data(List<MaretNewsListBean> news_data) {
        this.news_data = news_data;
    }

    /**
     * One business-plan file that holds only its full upload path, read as "" when unset. As a
     * static nested class it holds no reference to an enclosing bean.
     */
    public static class BpDataBean implements Serializable {
        private String upload_path_full_path;

        public String getUpload_path_full_path() {
            return upload_path_full_path == null ? "" : upload_path_full_path;
        }

        public void setUpload_path_full_path(String upload_path_full_path) {
            this.upload_path_full_path = upload_path_full_path;
        }
    }
}
