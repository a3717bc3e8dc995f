/*
 * Wraps a list of DataBean records, each with its own CompanyDataBean, a single
 * FundManageDataBean, a list of FundManageDataBean fund entries and several string fields.
 * FundManageDataBean in turn points to a CompanyDataBean, so company details can appear at two
 * levels of one record. All String getters and list getters return empty values for null, while
 * the getters for nested single objects return null when unset.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvestmentManageFundsBean implements Serializable {
    private List<DataBean> data;

    /**
     * The new list returned for a null field is not stored; to add records, build a list and pass
     * it to setData.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A name plus an optional company; getCompany_data may return null.
     */
    public static class FundManageDataBean implements Serializable {
        private CompanyDataBean company_data;
        private String name;

        public CompanyDataBean getCompany_data() {
            return company_data;
        }

        public void setCompany_data(CompanyDataBean company_data) {
            this.company_data = company_data;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Company registration details kept entirely as strings, including registered capital and the
     * display form of the registration date, so no parsing or formatting happens here.
     */
    public static class CompanyDataBean implements Serializable {
        private String unique_id;
        private String registered_capital;
        private String date_of_registration_for_display;
        private String registration_province_name;
        private String legal_person;
        private String full_name;
        /**
         * A field separate from unique_id; this class does not relate one to the other.
         */
        private String company_unique_id;

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getRegistered_capital() {
            return registered_capital == null ? "" : registered_capital;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        public String getDate_of_registration_for_display() {
            return date_of_registration_for_display == null ? "" : date_of_registration_for_display;
        }

        public void setDate_of_registration_for_display(String date_of_registration_for_display) {
            this.date_of_registration_for_display = date_of_registration_for_display;
        }

        public String getRegistration_province_name() {
            return registration_province_name == null ? "" : registration_province_name;
        }

        public void setRegistration_province_name(String registration_province_name) {
            this.registration_province_name = registration_province_name;
        }

        public String getLegal_person() {
            return legal_person == null ? "" : legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getFull_name() {
            return full_name == null ? "" : full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }
    }

    /**
     * One record; type, manage_event_num and capital_amount are text, so numeric comparisons need
     * parsing by the caller.
     */
    public static class DataBean implements Serializable {
        private CompanyDataBean company_data;
        /**
         * The single fund_manage_data and the fund_data list share the FundManageDataBean type but
         * are independent fields.
         */
        private FundManageDataBean fund_manage_data;
        private List<FundManageDataBean> fund_data;
        private String type;
        private String manage_event_num;
        private String target_displayed;
        private String records_code;
        private String records_at_for_display;
        private String name;
        private String unique_id;
        private String capital_amount;

        public CompanyDataBean getCompany_data() {
            return company_data;
        }

        public void setCompany_data(CompanyDataBean company_data) {
            this.company_data = company_data;
        }

        /**
         * Returns null when unset, so chaining into getCompany_data needs a null check at each
         * level.
         */
        public FundManageDataBean getFund_manage_data() {
            return fund_manage_data;
        }

        public void setFund_manage_data(FundManageDataBean fund_manage_data) {
            this.fund_manage_data = fund_manage_data;
        }

        /**
         * A null field yields a fresh, unstored empty list, so use setFund_data to attach entries.
         */
        public List<FundManageDataBean> getFund_data() {
            return fund_data == null ? new ArrayList<>() : fund_data;
        }

        public void setFund_data(List<FundManageDataBean> fund_data) {
            this.fund_data = fund_data;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getManage_event_num() {
            return manage_event_num == null ? "" : manage_event_num;
        }

        public void setManage_event_num(String manage_event_num) {
            this.manage_event_num = manage_event_num;
        }

        public String getTarget_displayed() {
            return target_displayed == null ? "" : target_displayed;
        }

        public void setTarget_displayed(String target_displayed) {
            this.target_displayed = target_displayed;
        }

        public String getRecords_code() {
            return records_code == null ? "" : records_code;
        }

        public void setRecords_code(String records_code) {
            this.records_code = records_code;
        }

        public String getRecords_at_for_display() {
            return records_at_for_display == null ? "" : records_at_for_display;
        }

        public void setRecords_at_for_display(String records_at_for_display) {
            this.records_at_for_display = records_at_for_display;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getCapital_amount() {
            return capital_amount == null ? "" : capital_amount;
        }

        public void setCapital_amount(String capital_amount) {
            this.capital_amount = capital_amount;
        }
    }
}
