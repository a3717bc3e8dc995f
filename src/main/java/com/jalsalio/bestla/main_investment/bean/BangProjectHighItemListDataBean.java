/*
 * Holds one company record for a list item as plain string fields plus a list of type strings,
 * each behind a getter and setter pair. Setters store what they are given, including null, while
 * every getter replaces a null field with an empty value so callers can read without null checks.
 * Implementing Serializable lets instances pass through Java serialization.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangProjectHighItemListDataBean implements Serializable {
    /**
     * Dates, statuses, capital and counts are all kept as raw strings; nothing here parses or
     * checks their format, so a getter returns exactly the text that was set.
     */
    private String identify_date;
    private String identify_status;
    private String full_name;
    private String registered_capital;
    private String legal_person;
    private String registration_province_id;
    private String date_of_registration;
    private String logo;
    private String insured_num;
    private String registration_status;
    private String province_name;
    private String unique_id;
    /**
     * Stays null until setType is called; getType hides that from readers.
     */
    private List<String> type;

    public String getIdentify_date() {
        // Null becomes "", so an unset field and one set to an empty string read the same.
        return identify_date==null?"":identify_date;
    }

    public void setIdentify_date(String identify_date) {
        this.identify_date = identify_date;
    }

    public String getIdentify_status() {
        return identify_status==null?"":identify_status;
    }

    public void setIdentify_status(String identify_status) {
        this.identify_status = identify_status;
    }

    public String getFull_name() {
        return full_name==null?"":full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getRegistered_capital() {
        return registered_capital==null?"":registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public String getLegal_person() {
        return legal_person==null?"":legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getRegistration_province_id() {
        return registration_province_id==null?"":registration_province_id;
    }

    public void setRegistration_province_id(String registration_province_id) {
        this.registration_province_id = registration_province_id;
    }

    public String getDate_of_registration() {
        return date_of_registration==null?"":date_of_registration;
    }

    public void setDate_of_registration(String date_of_registration) {
        this.date_of_registration = date_of_registration;
    }

    public String getLogo() {
        return logo==null?"":logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getInsured_num() {
        return insured_num==null?"":insured_num;
    }

    public void setInsured_num(String insured_num) {
        this.insured_num = insured_num;
    }

    public String getRegistration_status() {
        return registration_status==null?"":registration_status;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    public List<String> getType() {
        // When type is null, each call builds a new empty ArrayList and never stores it in the
        // field, so items added to that list are lost; call setType to keep a list.
        return type==null?new ArrayList<String>():type;
    }

    public void setType(List<String> type) {
        // Keeps the caller's list reference rather than a copy, so later changes the caller makes
        // to that list show through getType.
        this.type = type;
    }

    public String getProvince_name() {
        return province_name==null?"":province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getUnique_id() {
        return unique_id==null?"":unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
