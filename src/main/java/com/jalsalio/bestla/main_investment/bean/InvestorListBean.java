/*
 * Holds one person's entry for a list: identifiers, display name, avatar path, career and
 * education entries, and two string flags. Each string getter turns a null field into an empty
 * string, and each list getter turns a null list into a new empty ArrayList, so reads never need
 * null checks. Setters store exactly what they are given, including null.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.InsideCareerDataBean;
import com.jalsalio.bestla.main_investment_new.bean.InsideEducationDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvestorListBean implements Serializable {
    private String guid;
    private String full_name;
    private String avatar_image_full_path;
    /**
     * Declared as ArrayList while education_data is a List, so setCareer_data only accepts an
     * ArrayList.
     */
    private ArrayList<InsideCareerDataBean> career_data;
    private List<InsideEducationDataBean> education_data;
    /**
     * Both flags are kept as strings, not booleans; an unset flag reads back as an empty string
     * rather than false.
     */
    private String is_entrepreneur;
    private String is_investor;
    private String unique_id;

    public String getGuid() {
        return guid == null ? "" : guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getFull_name() {
        return full_name == null ? "" : full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getAvatar_image_full_path() {
        return avatar_image_full_path == null ? "" : avatar_image_full_path;
    }

    public void setAvatar_image_full_path(String avatar_image_full_path) {
        this.avatar_image_full_path = avatar_image_full_path;
    }

    /**
     * When the field is null, a new list is returned on each call and is not stored, so items
     * added to it are lost; use setCareer_data to attach a list.
     */
    public ArrayList<InsideCareerDataBean> getCareer_data() {
        return career_data == null ? new ArrayList<>() : career_data;
    }

    public void setCareer_data(ArrayList<InsideCareerDataBean> career_data) {
        this.career_data = career_data;
    }

    public List<InsideEducationDataBean> getEducation_data() {
        return education_data == null ? new ArrayList<>() : education_data;
    }

    public void setEducation_data(List<InsideEducationDataBean> education_data) {
        this.education_data = education_data;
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

    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
