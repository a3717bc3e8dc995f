/*
 * Stores fifteen String fields and three IdNameBean location values, and has no logic beyond its
 * getters and setters. Every String getter turns a null field into "", so its result can go
 * straight into a text view or an isEmpty() check. The three location getters return whatever was
 * stored, including null. Because the class implements Serializable, an instance can go through
 * Java serialization as long as every value it holds is serializable too.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.io.Serializable;

public class ReviewInvestorClaimBean implements Serializable {
    /**
     * avatar_image_full_path and avatar_image are independent. No getter or setter fills one from
     * the other, so changing one leaves the other as it was.
     */
    private String avatar_image_full_path;
    private String avatar_image;
    private String full_name;
    /**
     * These three are the only fields that are not Strings, and the only ones whose getters can
     * return null, so check for null before reading from them.
     */
    private IdNameBean location_province_data;
    private IdNameBean location_city_data;
    private IdNameBean location_country_data;
    private String contact_telephone;
    private String contact_email;
    /**
     * name_card_upload_path and name_card_full_path are also independent; each setter touches only
     * its own field.
     */
    private String name_card_upload_path;
    private String name_card_full_path;
    /**
     * The job_position, attention_stage and attention_domain fields each have a _name partner.
     * Nothing here keeps the two in step, so setting one leaves its partner unchanged.
     */
    private String job_position;
    private String job_position_name;
    private String job_title;
    private String people_guid;
    private String attention_stage;
    private String attention_stage_name;
    private String attention_domain;
    private String attention_domain_name;

    public String getAvatar_image_full_path() {
        // The getter maps null to "" but the field itself stays null. A serialized copy therefore
        // still carries null, not "".
        return avatar_image_full_path == null ? "" : avatar_image_full_path;
    }

    public void setAvatar_image_full_path(String avatar_image_full_path) {
        // Setters store the argument exactly as given, with no trimming or checks. After set(null)
        // and after set(""), the getter returns "" in both cases, but the field holds different
        // values.
        this.avatar_image_full_path = avatar_image_full_path;
    }

    public String getAvatar_image() {
        return avatar_image == null ? "" : avatar_image;
    }

    public void setAvatar_image(String avatar_image) {
        this.avatar_image = avatar_image;
    }

    public String getFull_name() {
        return full_name == null ? "" : full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public IdNameBean getLocation_province_data() {
        // Unlike the String getters, this returns the field unchanged, so it is null until the
        // setter receives a value.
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

    public String getContact_telephone() {
        return contact_telephone == null ? "" : contact_telephone;
    }

    public void setContact_telephone(String contact_telephone) {
        this.contact_telephone = contact_telephone;
    }

    public String getContact_email() {
        return contact_email == null ? "" : contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getName_card_upload_path() {
        return name_card_upload_path == null ? "" : name_card_upload_path;
    }

    public void setName_card_upload_path(String name_card_upload_path) {
        this.name_card_upload_path = name_card_upload_path;
    }

    public String getName_card_full_path() {
        return name_card_full_path == null ? "" : name_card_full_path;
    }

    public void setName_card_full_path(String name_card_full_path) {
        this.name_card_full_path = name_card_full_path;
    }

    public String getJob_position() {
        return job_position == null ? "" : job_position;
    }

    public void setJob_position(String job_position) {
        this.job_position = job_position;
    }

    public String getJob_position_name() {
        return job_position_name == null ? "" : job_position_name;
    }

    public void setJob_position_name(String job_position_name) {
        this.job_position_name = job_position_name;
    }

    public String getJob_title() {
        return job_title == null ? "" : job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getPeople_guid() {
        return people_guid == null ? "" : people_guid;
    }

    public void setPeople_guid(String people_guid) {
        this.people_guid = people_guid;
    }

    public String getAttention_stage() {
        return attention_stage == null ? "" : attention_stage;
    }

    public void setAttention_stage(String attention_stage) {
        this.attention_stage = attention_stage;
    }

    public String getAttention_stage_name() {
        return attention_stage_name == null ? "" : attention_stage_name;
    }

    public void setAttention_stage_name(String attention_stage_name) {
        this.attention_stage_name = attention_stage_name;
    }

    public String getAttention_domain() {
        return attention_domain == null ? "" : attention_domain;
    }

    public void setAttention_domain(String attention_domain) {
        this.attention_domain = attention_domain;
    }

    public String getAttention_domain_name() {
        return attention_domain_name == null ? "" : attention_domain_name;
    }

    public void setAttention_domain_name(String attention_domain_name) {
        this.attention_domain_name = attention_domain_name;
    }
}
