/*
 * Serializable record for one focus event, grouping funding fields, publication and news fields,
 * display strings, and nested company, project and entity objects. Most String getters turn null
 * into an empty string without storing it. The list getters return a fresh empty ArrayList that is
 * not kept, so adding to it while the field is null changes nothing. The object getters, plus
 * getName and getLogo_full_path, return the raw field and may give null. The nested static classes
 * CompanyDataBean, ProjectDataBean and EntityDataBean follow the same null rules and are
 * Serializable themselves.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusEventItemBean implements Serializable {

    private String id;
    private String project_guid;
    private String company_guid;
    private String funding_stage;
    private String progress_stage;

    private String date_published;
    private String amount_displayed;
    private String value_displayed;
    private String have_bp;

    private String fa;
    private String share_diluted;

    /**
     * Province reference stored as an IdNameBean; its getter has no null guard, so callers must
     * check for null before reading it.
     */
    private IdNameBean head_office_province_data;
    private String pub_time;
    private String date_published_for_display;
    /**
     * company_data, project_data and entity_data hold the nested static classes defined below;
     * their getters return null when these were never set.
     */
    private CompanyDataBean company_data;
    private ProjectDataBean project_data;
    private EntityDataBean entity_data;
    /**
     * When vc_detail_data or sector_data is null, its getter returns a fresh empty list. A caller
     * that fills that list must pass it to the setter to keep it.
     */
    private List<DetailDataBean> vc_detail_data;
    private String company_unique_id;
    private String funding_stage_name;
    private String unique_id;
    /**
     * name and logo_full_path have plain getters, so unlike most String fields of this class they
     * can come back as null.
     */
    private String name;
    private String logo_full_path;


    private String news_source;

    private String news_url;

    private String news_title;

    private String news_author;

    private String news_time_at;

    /**
     * The KeyValueBean fields funding_stage_data and funding_stage_father_data have no null guard
     * in their getters.
     */
    private KeyValueBean funding_stage_data;

    /**
     * Fields ending in _for_display sit next to their raw counterparts, such as share_diluted and
     * share_diluted_for_display. The class never derives one from the other, so each must be set
     * separately.
     */
    private String share_diluted_for_display;
    private String pub_time_for_display;
    private String news_time_at_for_display;
    private String funding_stage_father;

    private List<IdValueBean> sector_data;
    private String slogan;

    /**
     * Returns the stored stage, or an empty string when it is null. The empty string is not
     * written back, so the field stays null.
     */
    public String getProgress_stage() {
        if (progress_stage==null){
            return "";
        }else {
            return progress_stage;
        }
    }

    public void setProgress_stage(String progress_stage) {
        this.progress_stage = progress_stage;
    }

    /**
     * Accessor for funding_stage_father_data, whose field is declared after these accessors; it
     * returns null if the field was never set.
     */
    public KeyValueBean getFunding_stage_father_data() {
        return funding_stage_father_data;
    }

    public void setFunding_stage_father_data(KeyValueBean funding_stage_father_data) {
        this.funding_stage_father_data = funding_stage_father_data;
    }

    /**
     * funding_stage_father is a plain string kept apart from funding_stage_father_data; setting
     * one does not update the other.
     */
    public String getFunding_stage_father() {

        if (funding_stage_father==null){
            return "";

        }else {
            return funding_stage_father;
        }
    }

    public void setFunding_stage_father(String funding_stage_father) {
        this.funding_stage_father = funding_stage_father;
    }

    /**
     * The field is declared between methods, but its position has no effect on initialisation: it
     * starts as null like every other reference field.
     */
    private KeyValueBean funding_stage_father_data;
    public String getCompany_unique_id() {
        if (company_unique_id==null){
            return "";
        }else {
            return company_unique_id;
        }
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    /**
     * While the field is null, each call returns a new ArrayList. Two calls therefore give two
     * different lists, and items added to either are lost.
     */
    public List<DetailDataBean> getVc_detail_data() {
        if (vc_detail_data==null){
            return new ArrayList<>();
        }
        return vc_detail_data;
    }

    public void setVc_detail_data(List<DetailDataBean> vc_detail_data) {
        this.vc_detail_data = vc_detail_data;
    }

    public String getFunding_stage_name() {
        if (funding_stage_name==null){
            return "";
        }else {
            return funding_stage_name;
        }
    }

    public void setFunding_stage_name(String funding_stage_name) {
        this.funding_stage_name = funding_stage_name;
    }

    public String getUnique_id() {
        if (unique_id==null){
            return "";
        }else {
            return unique_id;
        }
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    /**
     * have_bp is a String, not a boolean; a null value reads as an empty string, and no other
     * value is interpreted here.
     */
    public String getHave_bp() {
        if (have_bp==null){
            return "";
        }else {
            return have_bp;
        }
    }

    public void setHave_bp(String have_bp) {
        this.have_bp = have_bp;
    }

    /**
     * Follows the same fresh-list rule as getVc_detail_data. When sector_data is set, the getter
     * returns the stored list itself, so edits to it change this object.
     */
    public List<IdValueBean> getSector_data() {
        if (sector_data==null){
            return new ArrayList<>();
        }
        return sector_data;
    }

    public void setSector_data(List<IdValueBean> sector_data) {
        this.sector_data = sector_data;
    }

    /**
     * No null guard: returns null when the province data was never set.
     */
    public IdNameBean getHead_office_province_data() {
        return head_office_province_data;
    }

    public void setHead_office_province_data(IdNameBean head_office_province_data) {
        this.head_office_province_data = head_office_province_data;
    }

    public String getSlogan() {
        if (slogan==null){
            return "";
        }else {
            return slogan;
        }
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * Returns the nested EntityDataBean or null; code calling getEntity_data().getUnique_id()
     * needs a null check first.
     */
    public EntityDataBean getEntity_data() {
        return entity_data;
    }

    public void setEntity_data(EntityDataBean entity_data) {
        this.entity_data = entity_data;
    }

    /**
     * Display variant of date_published; returns "" for null and does not fall back to the raw
     * date_published value.
     */
    public String getDate_published_for_display() {
        if (date_published_for_display==null){
            return "";
        }else {
            return date_published_for_display;
        }
    }

    public void setDate_published_for_display(String date_published_for_display) {
        this.date_published_for_display = date_published_for_display;
    }

    public String getPub_time_for_display() {
        if (pub_time_for_display==null){
            return "";
        }else {
            return pub_time_for_display;
        }
    }

    public void setPub_time_for_display(String pub_time_for_display) {
        this.pub_time_for_display = pub_time_for_display;
    }

    public String getNews_time_at_for_display() {
        if (news_time_at_for_display==null){
            return "";
        }else {
            return news_time_at_for_display;
        }
    }

    public void setNews_time_at_for_display(String news_time_at_for_display) {
        this.news_time_at_for_display = news_time_at_for_display;
    }

    /**
     * Returns "" rather than null, so an event with no id looks the same as one whose id is the
     * empty string.
     */
    public String getId() {
        if (id==null){
            return "";
        }else {
            return id;
        }

    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Like the other display getters, returns the stored text unchanged; no formatting of
     * share_diluted happens here.
     */
    public String getShare_diluted_for_display() {
        if (share_diluted_for_display==null){
            return "";
        }else {
            return share_diluted_for_display;
        }

    }

    public void setShare_diluted_for_display(String share_diluted_for_display) {
        this.share_diluted_for_display = share_diluted_for_display;

    }

    public String getProject_guid() {
        if (project_guid==null){
            return "";
        }else {
            return project_guid;
        }
    }

    public void setProject_guid(String project_guid) {
        this.project_guid = project_guid;
    }

    public String getCompany_guid() {
        if (company_guid==null){
            return "";
        }else {
            return company_guid;
        }
    }

    public void setCompany_guid(String company_guid) {
        this.company_guid = company_guid;
    }

    /**
     * funding_stage, funding_stage_name and funding_stage_data are three separate fields, and none
     * of these getters looks one up from another.
     */
    public String getFunding_stage() {
        if (funding_stage==null){
            return "";
        }else {
            return funding_stage;
        }
    }

    public void setFunding_stage(String funding_stage) {
        this.funding_stage = funding_stage;
    }

    public String getDate_published() {
        if (date_published==null){
            return "";
        }else {
            return date_published;
        }
    }

    public void setDate_published(String date_published) {
        this.date_published = date_published;
    }

    /**
     * amount_displayed and value_displayed are returned as stored strings; this class does no
     * parsing or unit handling.
     */
    public String getAmount_displayed() {
        if (amount_displayed==null){
            return "";
        }else {
            return amount_displayed;
        }
    }

    public void setAmount_displayed(String amount_displayed) {
        this.amount_displayed = amount_displayed;
    }

    public String getValue_displayed() {
        if (value_displayed==null){
            return "";
        }else {
            return value_displayed;
        }
    }

    public void setValue_displayed(String value_displayed) {
        this.value_displayed = value_displayed;
    }

    public String getShare_diluted() {
        if (share_diluted==null){
            return "";
        }else {
            return share_diluted;
        }
    }

    public void setShare_diluted(String share_diluted) {
        this.share_diluted = share_diluted;
    }


    public String getFa() {
        if (fa==null){
            return "";
        }else {
            return fa;
        }

    }

    public void setFa(String fa) {
        this.fa = fa;
    }

    public String getPub_time() {
        if (pub_time==null){
            return "";
        }else {
            return pub_time;
        }
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    /**
     * The news source, url, title, author and time_at fields all follow the same rule: null
     * becomes "", with no check of url or time format.
     */
    public String getNews_source() {
        if (news_source==null){
            return "";
        }else {

            return news_source;
        }
    }

    public void setNews_source(String news_source) {

        this.news_source = news_source;
    }

    public String getNews_url() {
        if (news_url==null){
            return "";
        }else {
            return news_url;
        }
    }

    public void setNews_url(String news_url) {
        this.news_url = news_url;
    }

    public String getNews_title() {
        if (news_title==null){
            return "";
        }else {
            return news_title;
        }
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_author() {
        if (news_author==null){
            return "";
        }else {
            return news_author;
        }
    }

    public void setNews_author(String news_author) {
        this.news_author = news_author;
    }

    /**
     * Raw news time; the separate news_time_at_for_display field is not derived from this value.
     */
    public String getNews_time_at() {
        if (news_time_at==null){
            return "";
        }else {
            return news_time_at;
        }
    }

    public void setNews_time_at(String news_time_at) {
        this.news_time_at = news_time_at;
    }

    public KeyValueBean getFunding_stage_data() {
        return funding_stage_data;
    }

    public void setFunding_stage_data(KeyValueBean funding_stage_data) {
        this.funding_stage_data = funding_stage_data;
    }

    /**
     * Returns the nested company object or null; once it is non-null, its own getters guard each
     * String against null.
     */
    public CompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(CompanyDataBean company_data) {
        this.company_data = company_data;
    }

    public ProjectDataBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataBean project_data) {
        this.project_data = project_data;
    }

    /**
     * Returns the raw name, which can be null. The nested CompanyDataBean and ProjectDataBean have
     * their own name fields, which this getter does not consult.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This outer logo_full_path has no null guard, unlike ProjectDataBean.getLogo_full_path, which
     * returns "" for null.
     */
    public String getLogo_full_path() {
        return logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }


    /**
     * Nested company record with guid, full_name, name and info. Every getter returns "" for a
     * null field and stores nothing, and the class is Serializable so it can be written with the
     * outer object.
     */
    public static class CompanyDataBean implements Serializable{

        private String guid;
        private String full_name;
        private String name;
        private String info;

        public String getGuid() {
            if (guid==null){
                return "";
            }
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * full_name and name are independent; getFull_name does not fall back to name when it is
         * empty.
         */
        public String getFull_name() {
            if (full_name==null){
                return"";

            }else {
                return full_name;
            }
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getName() {
            if (name==null){
                return "";

            }else {
                return name;
            }
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            if (info==null){
                return "";
            }else {
                return info;
            }
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }


    /**
     * Nested project record carrying identifiers, location as ids, names and IdNameBean objects, a
     * sector list and logo fields. String getters return "" for null, and getSector_data returns a
     * fresh empty list. The IdNameBean getters and getHas_focus return the raw field, which may be
     * null.
     */
    public static class ProjectDataBean implements Serializable{

        private String guid;
        private String name;
        private String company_guid;
        private String slogan;
        private String logo;
        private String head_office_province_id;
        private String head_office_city_id;
        private String head_office_area_id;
        private String head_office_country_id;
        /**
         * has_focus is typed Object, so its getter returns whatever value was set, with no
         * conversion; callers must check its runtime type.
         */
        private Object has_focus;
        private String industry_name;
        private String head_office_country_name;
        private String head_office_province_name;
        private String logo_full_path;
        /**
         * Location appears in three forms, for example head_office_province_id,
         * head_office_province_name and head_office_province_data. Nothing here keeps them
         * consistent, so each must be set separately.
         */
        private IdNameBean head_office_country_data;
        private IdNameBean head_office_city_data;
        private IdNameBean head_office_province_data;


        private IdNameBean head_office_area_data;

        private List<IdValueBean> sector_data;
        private String unique_id;

        /**
         * Returns "" when null; industry_name is separate from sector_data and is not computed
         * from it.
         */
        public String getIndustry_name() {

            if(industry_name==null){
                return "";
            }
            return industry_name;
        }

        public void setIndustry_name(String industry_name) {
            this.industry_name = industry_name;
        }

        public String getHead_office_country_name() {
            if (head_office_country_name==null){
                return "";
            }else {
                return head_office_country_name;
            }
        }

        public void setHead_office_country_name(String head_office_country_name) {
            this.head_office_country_name = head_office_country_name;
        }

        public String getHead_office_province_name() {
            if (head_office_province_name==null){
                return "";
            }else {
                return head_office_province_name;
            }

        }

        public void setHead_office_province_name(String head_office_province_name) {
            this.head_office_province_name = head_office_province_name;
        }

        /**
         * The four IdNameBean getters have no null guard and return null when the object was never
         * set.
         */
        public IdNameBean getHead_office_country_data() {
            return head_office_country_data;
        }

        public void setHead_office_country_data(IdNameBean head_office_country_data) {
            this.head_office_country_data = head_office_country_data;
        }

        public IdNameBean getHead_office_city_data() {
            return head_office_city_data;
        }

        public void setHead_office_city_data(IdNameBean head_office_city_data) {
            this.head_office_city_data = head_office_city_data;
        }

        public IdNameBean getHead_office_province_data() {
            return head_office_province_data;
        }

        public void setHead_office_province_data(IdNameBean head_office_province_data) {
            this.head_office_province_data = head_office_province_data;
        }

        public IdNameBean getHead_office_area_data() {
            return head_office_area_data;
        }

        public void setHead_office_area_data(IdNameBean head_office_area_data) {
            this.head_office_area_data = head_office_area_data;
        }

        /**
         * Returns a new empty list on each call while the field is null, and that list is not
         * stored. Add to it only after calling setSector_data with a real list.
         */
        public List<IdValueBean> getSector_data() {
            if (sector_data==null){
                return new ArrayList<>();
            }
            return sector_data;
        }

        public void setSector_data(List<IdValueBean> sector_data) {
            this.sector_data = sector_data;
        }

        public String getGuid() {
            if (guid==null){
                return "";
            }else {
                return guid;
            }
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getName() {
            if (name==null){
                return "";
            }else {
                return name;
            }
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany_guid() {
            if (company_guid==null){
                return "";
            }else {
                return company_guid;
            }
        }

        public void setCompany_guid(String company_guid) {
            this.company_guid = company_guid;
        }

        public String getSlogan() {
            if (slogan==null){
                return "";
            }else {
                return slogan;
            }
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        /**
         * logo and logo_full_path are separate fields; getLogo does not build a full path from
         * logo.
         */
        public String getLogo() {
            if (logo==null){
                return "";
            }else {
                return logo;
            }
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getHead_office_province_id() {
            if (head_office_province_id==null){
                return "";
            }else {
                return head_office_province_id;
            }
        }

        public void setHead_office_province_id(String head_office_province_id) {
            this.head_office_province_id = head_office_province_id;
        }

        public String getHead_office_city_id() {
            if (head_office_city_id==null){
                return "";
            }else {
                return head_office_city_id;
            }
        }

        public void setHead_office_city_id(String head_office_city_id) {
            this.head_office_city_id = head_office_city_id;
        }

        public String getHead_office_area_id() {
            if (head_office_area_id==null){
                return "";
            }else {
                return head_office_area_id;
            }

        }

        public void setHead_office_area_id(String head_office_area_id) {
            this.head_office_area_id = head_office_area_id;
        }

        public String getHead_office_country_id() {
            if (head_office_country_id==null){
                return "";
            }
            return head_office_country_id;
        }

        public void setHead_office_country_id(String head_office_country_id) {
            this.head_office_country_id = head_office_country_id;
        }

        /**
         * Returns the raw Object, possibly null; unlike the String getters, it supplies no
         * default.
         */
        public Object getHas_focus() {
            return has_focus;
        }

        public void setHas_focus(Object has_focus) {
            this.has_focus = has_focus;
        }

        public String getUnique_id() {
            if (unique_id==null){
                return "";
            }
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        /**
         * Unlike the outer class's getLogo_full_path, this one returns "" for null.
         */
        public String getLogo_full_path() {
            if (logo_full_path==null){
                return "";
            }else {
                return logo_full_path;
            }
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }

    }

    /**
     * Nested wrapper holding only unique_id; getUnique_id returns "" for null. This field is
     * separate from the outer unique_id and company_unique_id fields.
     */
    public static class EntityDataBean implements Serializable{

        private String unique_id;

        public String getUnique_id() {
            if (unique_id==null){
                return "";
            }
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }

}
