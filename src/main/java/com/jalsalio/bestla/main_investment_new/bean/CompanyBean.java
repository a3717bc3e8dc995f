/*
 * Holds a company's registration details as plain strings, together with a list of StockListBean
 * entries. Nothing is parsed or checked: dates, capital amounts, counts and codes are kept as the
 * text they were set with. Every String getter turns null into an empty string, and getStock_list
 * returns a new empty list when none is set. Readers therefore never see null, but they also
 * cannot tell an absent value from an empty one. Java serialization of a bean whose stock list has
 * entries requires StockListBean to be serializable too.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import com.jalsalio.bestla.main_market.bean.StockListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyBean implements Serializable {
    private String full_name;
    private String legal_person;
    /**
     * Kept as text, so no date format is assumed. The same holds for approval_date and
     * operation_period.
     */
    private String date_of_registration;
    private String registration_status;
    /**
     * Capital amounts are strings, so any unit or currency stays inside the text and nothing here
     * does arithmetic on them.
     */
    private String registered_capital;
    private String paid_in_capital;
    /**
     * Staff size, like insured_num, is text. An empty getter result means the field was never set,
     * or was set to null or to an empty string.
     */
    private String staff_size;
    private String insured_num;
    private String organization_code;
    private String company_unique_code;
    private String address;
    private String business_scope;
    private String register_org;
    private String province_name;
    private String operation_period;
    private String company_type;
    private String industry;
    private String registration_number;
    private String import_export_enterprise_code;
    private String approval_date;
    /**
     * An id kept as a string. Nothing in this class looks it up.
     */
    private String head_office_country_id;
    /**
     * Can be null until set. Only the getter substitutes an empty list.
     */
    private List<StockListBean> stock_list;

    public String getFull_name() {
        return full_name == null ? "" : full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getLegal_person() {
        return legal_person == null ? "" : legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getDate_of_registration() {
        return date_of_registration == null ? "" : date_of_registration;
    }

    public void setDate_of_registration(String date_of_registration) {
        this.date_of_registration = date_of_registration;
    }

    public String getRegistration_status() {
        return registration_status == null ? "" : registration_status;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    public String getRegistered_capital() {
        return registered_capital == null ? "" : registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public String getPaid_in_capital() {
        return paid_in_capital == null ? "" : paid_in_capital;
    }

    public void setPaid_in_capital(String paid_in_capital) {
        this.paid_in_capital = paid_in_capital;
    }

    public String getStaff_size() {
        return staff_size == null ? "" : staff_size;
    }

    public void setStaff_size(String staff_size) {
        this.staff_size = staff_size;
    }

    public String getInsured_num() {
        return insured_num == null ? "" : insured_num;
    }

    public void setInsured_num(String insured_num) {
        this.insured_num = insured_num;
    }

    public String getOrganization_code() {
        return organization_code == null ? "" : organization_code;
    }

    public void setOrganization_code(String organization_code) {
        this.organization_code = organization_code;
    }

    public String getCompany_unique_code() {
        return company_unique_code == null ? "" : company_unique_code;
    }

    public void setCompany_unique_code(String company_unique_code) {
        this.company_unique_code = company_unique_code;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiness_scope() {
        return business_scope == null ? "" : business_scope;
    }

    public void setBusiness_scope(String business_scope) {
        this.business_scope = business_scope;
    }

    public String getRegister_org() {
        return register_org == null ? "" : register_org;
    }

    public void setRegister_org(String register_org) {
        this.register_org = register_org;
    }

    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getOperation_period() {
        return operation_period == null ? "" : operation_period;
    }

    public void setOperation_period(String operation_period) {
        this.operation_period = operation_period;
    }

    public String getCompany_type() {
        return company_type == null ? "" : company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getRegistration_number() {
        return registration_number == null ? "" : registration_number;
    }

    public void setRegistration_number(String registration_number) {
        this.registration_number = registration_number;
    }

    public String getImport_export_enterprise_code() {
        return import_export_enterprise_code == null ? "" : import_export_enterprise_code;
    }

    public void setImport_export_enterprise_code(String import_export_enterprise_code) {
        this.import_export_enterprise_code = import_export_enterprise_code;
    }

    public String getApproval_date() {
        return approval_date == null ? "" : approval_date;
    }

    public void setApproval_date(String approval_date) {
        this.approval_date = approval_date;
    }

    public String getHead_office_country_id() {
        return head_office_country_id == null ? "" : head_office_country_id;
    }

    public void setHead_office_country_id(String head_office_country_id) {
        this.head_office_country_id = head_office_country_id;
    }

    /**
     * A fresh ArrayList is built on each call while the field is null, so adding to the result
     * does not change the bean. Use setStock_list to attach a list.
     */
    public List<StockListBean> getStock_list() {
        return stock_list == null ? new ArrayList<>() : stock_list;
    }

    public void setStock_list(List<StockListBean> stock_list) {
        // Stores the given list object itself, so later changes to that list show through this
        // bean.
        this.stock_list = stock_list;
    }
}
