/*
 * Holds one fund-manager record as a flat set of mutable fields, each reached through a getter and
 * setter pair with no validation or derived logic. The String getters turn a null field into an
 * empty string, and the two list getters turn null into a new empty ArrayList, so callers that
 * read text or iterate never get null from them. Getters for the nested bean fields and the
 * Object-typed city name return null unchanged. Paired raw and display fields are stored
 * separately, and nothing here keeps them in step.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.InvestmentManageFundsBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping members changes that value, and instances serialized before such a change will then
 * fail to deserialize. Serializing an instance also needs every object held in the bean-typed and
 * list fields to be serializable.
 */
public class FundManagerPeopleBean implements Serializable {

    /**
     * A null field reads as "", so unset and explicitly empty cannot be told apart: after
     * setRegister_capital_paied_for_app(null) or setRegister_capital_paied_for_app(""), this
     * getter returns "" either way.
     */
    public String getRegister_capital_paied_for_app() {
        return register_capital_paied_for_app == null ? "" : register_capital_paied_for_app;
    }

    /**
     * Setters store the value as given, including null; the matching getter applies the null
     * fallback only when read.
     */
    public void setRegister_capital_paied_for_app(String register_capital_paied_for_app) {
        this.register_capital_paied_for_app = register_capital_paied_for_app;
    }

    /**
     * Kept separately from register_capital; setting one leaves the other unchanged, so code that
     * fills one must set the other itself if both are shown.
     */
    public String getRegister_capital_for_app() {
        return register_capital_for_app == null ? "" : register_capital_for_app;
    }

    public void setRegister_capital_for_app(String register_capital_for_app) {
        this.register_capital_for_app = register_capital_for_app;
    }

    /**
     * Independent of managefund_num; the class never copies or compares the two counts.
     */
    public String getFund_num() {
        return fund_num == null ? "" : fund_num;
    }

    public void setFund_num(String fund_num) {
        this.fund_num = fund_num;
    }

    /**
     * The vc_type_id, vc_type_name and vc_type_data fields describe the same attribute in three
     * forms, and no setter updates the others.
     */
    private String vc_type_id;
    private String manage_id;
    private String establish_date;
    /**
     * A separate string from establish_date, not computed from it, so a caller that changes the
     * date must also set this field, or the two will disagree.
     */
    private String establish_date_for_display;
    private String business_type;
    private String business_type_name;
    private String address_of_registration;
    private String registration_province_id;
    private String registration_province_name;

    private String registration_city_id;
    /**
     * Declared as Object, unlike the String province name. Its getter returns whatever was stored,
     * null included, so readers must check the runtime type before casting.
     */
    private Object registration_city_name;
    private String practical_industry;
    private String practical_stage_arr;
    private String practical_displayed;
    /**
     * Read through getOptional_industry, which swaps null for an empty list that is not stored
     * back.
     */
    private ArrayList<IdValueBean> optional_industry;
    private String optional_stage_arr;
    private String fund_filing_stage_string;
    private String fund_num;
    private String fund_status_string;
    /**
     * The vc_data and lp_data fields share the type CapitalListBean but are separate references;
     * either can be null when read.
     */
    private CapitalListBean vc_data;
    private CapitalListBean lp_data;
    private KeyValueBean vc_type_data;
    /**
     * A list of the same element type as the single fund_manage_data field, but the two are
     * unrelated: setting one never fills the other.
     */
    private ArrayList<InvestmentManageFundsBean.FundManageDataBean> fund_data;
    /**
     * These province and city beans sit alongside the plain id and name strings for the same
     * places, with no syncing between the forms.
     */
    private IdNameBean registration_province_data;
    private IdNameBean registration_city_data;
    private String id;
    private String company_guid;
    private String capital_amount;
    private String name;
    private String member_type;
    private String register_capital;
    private String register_capital_for_app;
    private String register_capital_paied;
    private String register_capital_paied_for_app;
    private String actual_owner;
    private String custodian_name;
    private String type;
    private String info;
    private String manage_type_name;
    private String vc_type_name;
    private String managefund_num;
    private String created_at;
    private String relation_id;
    private String relation_type;
    private String manage_name;
    private String records_at;
    private String records_at_for_display;
    private String records_code;
    private String target_displayed;
    private String event_num;
    /**
     * Returned as-is by its getter, so a null here reaches the caller as null.
     */
    private InvestmentManageFundsBean.CompanyDataBean company_data;
    private String legal_person;

    /**
     * Unlike most fields, this one has no null fallback; getFund_manage_data can return null.
     */
    private InvestmentManageFundsBean.FundManageDataBean fund_manage_data;

    public String getRegister_capital() {
        return register_capital == null ? "" : register_capital;
    }

    public void setRegister_capital(String register_capital) {
        this.register_capital = register_capital;
    }

    public String getRegister_capital_paied() {
        return register_capital_paied == null ? "" : register_capital_paied;
    }

    public void setRegister_capital_paied(String register_capital_paied) {
        this.register_capital_paied = register_capital_paied;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_guid() {
        return company_guid == null ? "" : company_guid;
    }

    public void setCompany_guid(String company_guid) {
        this.company_guid = company_guid;
    }

    public String getVc_type_id() {
        return vc_type_id == null ? "" : vc_type_id;
    }

    public void setVc_type_id(String vc_type_id) {
        this.vc_type_id = vc_type_id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRelation_id() {
        return relation_id == null ? "" : relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_type() {
        return relation_type == null ? "" : relation_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public String getManage_id() {
        return manage_id == null ? "" : manage_id;
    }

    public void setManage_id(String manage_id) {
        this.manage_id = manage_id;
    }

    /**
     * Raw record date; records_at_for_display is stored apart and is not derived from it.
     */
    public String getRecords_at() {
        return records_at == null ? "" : records_at;
    }

    public void setRecords_at(String records_at) {
        this.records_at = records_at;
    }

    public String getRecords_code() {
        return records_code == null ? "" : records_code;
    }

    public void setRecords_code(String records_code) {
        this.records_code = records_code;
    }

    public String getTarget_displayed() {
        return target_displayed == null ? "" : target_displayed;
    }

    public void setTarget_displayed(String target_displayed) {
        this.target_displayed = target_displayed;
    }

    /**
     * Returns the stored reference, possibly null; callers should check before reading nested
     * values.
     */
    public InvestmentManageFundsBean.FundManageDataBean getFund_manage_data() {
        return fund_manage_data;
    }

    public void setFund_manage_data(InvestmentManageFundsBean.FundManageDataBean fund_manage_data) {
        this.fund_manage_data = fund_manage_data;
    }

    public String getCapital_amount() {
        return capital_amount == null ? "" : capital_amount;
    }

    public void setCapital_amount(String capital_amount) {
        this.capital_amount = capital_amount;
    }

    /**
     * Returns "" when unset; a caller that parses this string must handle the empty case itself.
     */
    public String getEstablish_date() {
        return establish_date == null ? "" : establish_date;
    }

    public void setEstablish_date(String establish_date) {
        this.establish_date = establish_date;
    }

    public String getEvent_num() {
        return event_num == null ? "" : event_num;
    }

    public void setEvent_num(String event_num) {
        this.event_num = event_num;
    }

    public String getBusiness_type() {
        return business_type == null ? "" : business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getRegistration_province_id() {
        return registration_province_id == null ? "" : registration_province_id;
    }

    public void setRegistration_province_id(String registration_province_id) {
        this.registration_province_id = registration_province_id;
    }

    public String getRegistration_city_id() {
        return registration_city_id == null ? "" : registration_city_id;
    }

    public void setRegistration_city_id(String registration_city_id) {
        this.registration_city_id = registration_city_id;
    }

    /**
     * When fund_data is null this returns a new list each call and does not assign it. With the
     * field null, getFund_data().add(x) followed by getFund_data().size() gives 0, because the
     * added item went into a throwaway list. Use setFund_data to store a list.
     */
    public ArrayList<InvestmentManageFundsBean.FundManageDataBean> getFund_data() {
        return fund_data == null ? new ArrayList<>() : fund_data;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list by the
     * caller show up through getFund_data.
     */
    public void setFund_data(ArrayList<InvestmentManageFundsBean.FundManageDataBean> fund_data) {
        this.fund_data = fund_data;
    }

    /**
     * No fallback: a null company_data is returned as null.
     */
    public InvestmentManageFundsBean.CompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(InvestmentManageFundsBean.CompanyDataBean company_data) {
        this.company_data = company_data;
    }

    /**
     * Independent of records_at; both need setting when one changes if the display must match.
     */
    public String getRecords_at_for_display() {
        return records_at_for_display == null ? "" : records_at_for_display;
    }

    public void setRecords_at_for_display(String records_at_for_display) {
        this.records_at_for_display = records_at_for_display;
    }

    public String getManage_type_name() {
        return manage_type_name == null ? "" : manage_type_name;
    }

    public void setManage_type_name(String manage_type_name) {
        this.manage_type_name = manage_type_name;
    }

    public String getVc_type_name() {
        return vc_type_name == null ? "" : vc_type_name;
    }

    public void setVc_type_name(String vc_type_name) {
        this.vc_type_name = vc_type_name;
    }

    public String getEstablish_date_for_display() {
        return establish_date_for_display == null ? "" : establish_date_for_display;
    }

    public void setEstablish_date_for_display(String establish_date_for_display) {
        this.establish_date_for_display = establish_date_for_display;
    }

    public String getBusiness_type_name() {
        return business_type_name == null ? "" : business_type_name;
    }

    public void setBusiness_type_name(String business_type_name) {
        this.business_type_name = business_type_name;
    }

    public String getManage_name() {
        return manage_name == null ? "" : manage_name;
    }

    public void setManage_name(String manage_name) {
        this.manage_name = manage_name;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns null when unset, unlike getVc_type_name, which falls back to "".
     */
    public KeyValueBean getVc_type_data() {
        return vc_type_data;
    }

    public void setVc_type_data(KeyValueBean vc_type_data) {
        this.vc_type_data = vc_type_data;
    }

    /**
     * Both CapitalListBean getters return the stored reference or null; neither builds a default.
     */
    public CapitalListBean getVc_data() {
        return vc_data;
    }

    public void setVc_data(CapitalListBean vc_data) {
        this.vc_data = vc_data;
    }

    public CapitalListBean getLp_data() {
        return lp_data;
    }

    public void setLp_data(CapitalListBean lp_data) {
        this.lp_data = lp_data;
    }

    public String getActual_owner() {
        return actual_owner == null ? "" : actual_owner;
    }

    public void setActual_owner(String actual_owner) {
        this.actual_owner = actual_owner;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getManagefund_num() {
        return managefund_num == null ? "" : managefund_num;
    }

    public void setManagefund_num(String managefund_num) {
        this.managefund_num = managefund_num;
    }

    public String getCustodian_name() {
        return custodian_name == null ? "" : custodian_name;
    }

    public void setCustodian_name(String custodian_name) {
        this.custodian_name = custodian_name;
    }

    /**
     * The stored province bean or null; getRegistration_province_id and
     * getRegistration_province_name read separate fields and do not consult this bean.
     */
    public IdNameBean getRegistration_province_data() {
        return registration_province_data;
    }

    public void setRegistration_province_data(IdNameBean registration_province_data) {
        this.registration_province_data = registration_province_data;
    }

    public String getMember_type() {
        return member_type == null ? "" : member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    /**
     * Returns the city bean or null, with no link to registration_city_id or
     * registration_city_name.
     */
    public IdNameBean getRegistration_city_data() {
        return registration_city_data;
    }

    public void setRegistration_city_data(IdNameBean registration_city_data) {
        this.registration_city_data = registration_city_data;
    }

    public String getPractical_stage_arr() {
        return practical_stage_arr == null ? "" : practical_stage_arr;
    }

    public void setPractical_stage_arr(String practical_stage_arr) {
        this.practical_stage_arr = practical_stage_arr;
    }

    public String getPractical_displayed() {
        return practical_displayed == null ? "" : practical_displayed;
    }

    public void setPractical_displayed(String practical_displayed) {
        this.practical_displayed = practical_displayed;
    }

    public String getFund_status_string() {
        return fund_status_string == null ? "" : fund_status_string;
    }

    public void setFund_status_string(String fund_status_string) {
        this.fund_status_string = fund_status_string;
    }

    /**
     * Returns the raw Object, null included; there is no "" fallback here because the field is not
     * typed as String.
     */
    public Object getRegistration_city_name() {
        return registration_city_name;
    }

    public void setRegistration_city_name(Object registration_city_name) {
        this.registration_city_name = registration_city_name;
    }

    public String getAddress_of_registration() {
        return address_of_registration == null ? "" : address_of_registration;
    }

    public void setAddress_of_registration(String address_of_registration) {
        this.address_of_registration = address_of_registration;
    }

    public String getRegistration_province_name() {
        return registration_province_name == null ? "" : registration_province_name;
    }

    public void setRegistration_province_name(String registration_province_name) {
        this.registration_province_name = registration_province_name;
    }

    /**
     * Same fallback as getFund_data: a null field yields a new, unstored empty list each call, so
     * items added to it are lost on the next read.
     */
    public ArrayList<IdValueBean> getOptional_industry() {
        return optional_industry == null ? new ArrayList<>() : optional_industry;
    }

    /**
     * Keeps the given list reference, which may be null; the getter then hands out a fresh empty
     * list.
     */
    public void setOptional_industry(ArrayList<IdValueBean> optional_industry) {
        this.optional_industry = optional_industry;
    }

    public String getOptional_stage_arr() {
        return optional_stage_arr == null ? "" : optional_stage_arr;
    }

    public void setOptional_stage_arr(String optional_stage_arr) {
        this.optional_stage_arr = optional_stage_arr;
    }

    public String getFund_filing_stage_string() {
        return fund_filing_stage_string == null ? "" : fund_filing_stage_string;
    }

    public void setFund_filing_stage_string(String fund_filing_stage_string) {
        this.fund_filing_stage_string = fund_filing_stage_string;
    }

    public String getPractical_industry() {
        return practical_industry == null ? "" : practical_industry;
    }

    public void setPractical_industry(String practical_industry) {
        this.practical_industry = practical_industry;
    }

    /**
     * Like the other String getters, this turns null into "", so "has no legal person" and "never
     * set" read the same.
     */
    public String getLegal_person() {
        return legal_person == null ? "" : legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }
}
