/*
 * Holds one user's profile as strings, nested beans and lists, with plain setters, null-defaulting
 * getters and no other logic. Its contact data sits in four separate strings: mobile, wechat,
 * bp_email and contact_email. Every String getter returns "" for a null field and every list
 * getter returns a fresh empty ArrayList, while the getters for member, investment_preferences and
 * the three location objects return null when unset. Serializing an instance succeeds only if its
 * non-null nested objects and list elements are serializable too.
 */
package com.jalsalio.bestla.main_user.bean;

import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.main_investment.bean.InsideInvestmentPreferencesBean;
import com.jalsalio.bestla.main_investment.bean.InsideVideoDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * setters run.
 */
public class ApiUserResultMenberBeanOld implements Serializable {
    /**
     * String fields keep null until set; each getter substitutes "" when reading but never stores
     * it, so the field itself stays null.
     */
    private String guid;
    private String bio;
    private String full_name;
    private String avatar_image;
    private String location_country_id;
    private String location_province_id;
    private String location_city_id;
    private String is_entrepreneur;
    private String is_investor;
    private String founder_status;
    private String total;
    private String isFocus;
    private String is_consultable;
    private String is_bp_acceptable;
    /**
     * mobile and bp_email, read through getMobile and getBp_email, are stored apart from
     * contact_email and wechat; nothing in the class copies one into another.
     */
    private String mobile;
    private String wechat;
    private String bp_email;
    private String job_position;
    private String job_position_name;

    public String getContact_email() {
        // After setContact_email(null) this returns "", not null, so an empty result does not
        // prove an address was ever set.
        return contact_email == null ? "" : contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    /**
     * Declared below its accessors; where a field sits in the class body does not change how Java
     * resolves it.
     */
    private String contact_email;


    /**
     * These nested objects get no default: their getters hand back null until the matching setter
     * is called.
     */
    private InsideInvestmentPreferencesBean investment_preferences;
    private ArrayList<ProjectDataItemBean> projects;
    private UserBean member;
    private ArrayList<InsideVideoDataBean> videos;
    private List<PeopleEduBeen> education_data;
    private List<PeopleCareerBean> career_data;
    private IdNameBean location_province_data;
    private IdNameBean location_city_data;
    private IdNameBean location_country_data;
    private List<IdValueBean> sector_first_data;
    private List<KeyValueBean> funding_stage_data;
    private String sex;
    /**
     * Kept apart from avatar_image; no method builds the full path from it, so each must be set on
     * its own.
     */
    private String avatar_image_full_path;

    public UserBean getMember() {
        return member;
    }

    public void setMember(UserBean member) {
        this.member = member;
    }

    public String getGuid() {
        return guid == null ? "" : guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getBio() {
        return bio == null ? "" : bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getFull_name() {
        return full_name == null ? "" : full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getAvatar_image() {
        return avatar_image == null ? "" : avatar_image;
    }

    public void setAvatar_image(String avatar_image) {
        this.avatar_image = avatar_image;
    }

    public String getLocation_country_id() {
        return location_country_id == null ? "" : location_country_id;
    }

    public void setLocation_country_id(String location_country_id) {
        this.location_country_id = location_country_id;
    }

    public String getLocation_province_id() {
        return location_province_id == null ? "" : location_province_id;
    }

    public void setLocation_province_id(String location_province_id) {
        this.location_province_id = location_province_id;
    }

    public String getLocation_city_id() {
        return location_city_id == null ? "" : location_city_id;
    }

    public void setLocation_city_id(String location_city_id) {
        this.location_city_id = location_city_id;
    }


    public String getIs_entrepreneur() {
        return is_entrepreneur == null ? "" : is_entrepreneur;
    }

    public void setIs_entrepreneur(String is_entrepreneur) {
        this.is_entrepreneur = is_entrepreneur;
    }

    public String getIs_investor() {
        return is_investor == null ? "" : is_investor;
    }

    public void setIs_investor(String is_investor) {
        this.is_investor = is_investor;
    }

    public String getFounder_status() {
        return founder_status == null ? "" : founder_status;
    }

    public void setFounder_status(String founder_status) {
        this.founder_status = founder_status;
    }

    public String getTotal() {
        // total is text; an unset value reads as "", which Integer.parseInt rejects with
        // NumberFormatException, so test for empty before converting.
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PeopleEduBeen> getEducation_data() {
        // A null field yields a new ArrayList on each call that is never stored, so adding to it
        // on an unset bean is lost; once a list is set, that same instance is returned and changes
        // to it change the bean.
        return education_data == null ? new ArrayList<PeopleEduBeen>() : education_data;
    }

    public void setEducation_data(List<PeopleEduBeen> education_data) {
        // Keeps the passed list reference as is, so the caller and the bean share one list;
        // passing null brings back the empty-list default.
        this.education_data = education_data;
    }

    public List<PeopleCareerBean> getCareer_data() {
        return career_data == null ? new ArrayList<PeopleCareerBean>() : career_data;
    }

    public void setCareer_data(List<PeopleCareerBean> career_data) {
        this.career_data = career_data;
    }

    public IdNameBean getLocation_province_data() {
        // Returns null when unset, and location_province_id is not updated when this object
        // changes.
        return location_province_data;
    }

    public void setLocation_province_data(IdNameBean location_province_data) {
        this.location_province_data = location_province_data;
    }

    public IdNameBean getLocation_city_data() {
        return location_city_data;
    }

    public void setLocation_city_data(IdNameBean location_city_data) {
        this.location_city_data = location_city_data;
    }

    public IdNameBean getLocation_country_data() {
        return location_country_data;
    }

    public void setLocation_country_data(IdNameBean location_country_data) {
        this.location_country_data = location_country_data;
    }

    public List<IdValueBean> getSector_first_data() {
        return sector_first_data == null ? new ArrayList<IdValueBean>() : sector_first_data;
    }

    public void setSector_first_data(List<IdValueBean> sector_first_data) {
        this.sector_first_data = sector_first_data;
    }

    public List<KeyValueBean> getFunding_stage_data() {
        return funding_stage_data == null ? new ArrayList<KeyValueBean>() : funding_stage_data;
    }

    public void setFunding_stage_data(List<KeyValueBean> funding_stage_data) {
        this.funding_stage_data = funding_stage_data;
    }

    public String getAvatar_image_full_path() {
        return avatar_image_full_path == null ? "" : avatar_image_full_path;
    }

    public void setAvatar_image_full_path(String avatar_image_full_path) {
        this.avatar_image_full_path = avatar_image_full_path;
    }

    public String getIsFocus() {
        return isFocus == null ? "" : isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getIs_consultable() {
        return is_consultable == null ? "" : is_consultable;
    }

    public void setIs_consultable(String is_consultable) {
        this.is_consultable = is_consultable;
    }

    public String getIs_bp_acceptable() {
        return is_bp_acceptable == null ? "" : is_bp_acceptable;
    }

    public void setIs_bp_acceptable(String is_bp_acceptable) {
        this.is_bp_acceptable = is_bp_acceptable;
    }

    public ArrayList<InsideVideoDataBean> getVideos() {
        // Typed as ArrayList in both getter and setter, so a List of another kind must be wrapped,
        // e.g. new ArrayList<>(list), before setVideos accepts it.
        return videos == null ? new ArrayList<InsideVideoDataBean>() : videos;
    }

    public void setVideos(ArrayList<InsideVideoDataBean> videos) {
        this.videos = videos;
    }

    public ArrayList<ProjectDataItemBean> getProjects() {
        return projects == null ? new ArrayList<ProjectDataItemBean>() : projects;
    }

    public void setProjects(ArrayList<ProjectDataItemBean> projects) {
        this.projects = projects;
    }

    public InsideInvestmentPreferencesBean getInvestment_preferences() {
        // null until setInvestment_preferences runs; callers must check before reading its
        // members.
        return investment_preferences;
    }

    public void setInvestment_preferences(InsideInvestmentPreferencesBean investment_preferences) {
        this.investment_preferences = investment_preferences;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getBp_email() {
        return bp_email == null ? "" : bp_email;
    }

    public void setBp_email(String bp_email) {
        this.bp_email = bp_email;
    }

    public String getJob_position() {
        return job_position == null ? "" : job_position;
    }

    public void setJob_position(String job_position) {
        this.job_position = job_position;
    }

    public String getJob_position_name() {
        // job_position and job_position_name are set independently; neither setter updates the
        // other.
        return job_position_name == null ? "" : job_position_name;
    }

    public void setJob_position_name(String job_position_name) {
        this.job_position_name = job_position_name;
    }
}
