/*
 * Wraps a page of fund entries: a list of DataBean items and a total kept as a string. Each
 * DataBean combines a nested name holder for the fund manager, a list of fund-name holders
 * borrowed from LPParticipationBean.DataBean.FundDataBean, a nested company record and several
 * display strings. Lists and strings read through getters are never null. The nested objects
 * fund_manage_data and company_data are returned as set and may be null. Because the fund-name
 * holder type is shared with LPParticipationBean, changing it affects both beans.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LPManageFundsBean implements Serializable {
    private List<DataBean> data;
    /**
     * The total is a string, not a number; it is set independently of data.size(), and nothing
     * here keeps the two in step.
     */
    private String total;

    public List<DataBean> getData() {
        // Returns a fresh, unstored empty list when data is null, so add calls on it do not reach
        // the bean.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DataBean implements Serializable {
        /**
         * The DataBean qualifier resolves to this nested type, not to
         * LPParticipationBean.DataBean, which shares the simple name.
         */
        private DataBean.FundManageData fund_manage_data;
        /**
         * Reuses the holder nested in LPParticipationBean rather than a local type, and is typed
         * ArrayList, so the setter rejects other List implementations.
         */
        private ArrayList<LPParticipationBean.DataBean.FundDataBean> fund_data;
        private String name;
        private String records_at_for_display;
        private String records_code;
        private DataBean.CompanyDataBean company_data;
        /**
         * capital_amount and target_displayed are strings, so any arithmetic on them requires
         * parsing by the caller.
         */
        private String capital_amount;
        private String target_displayed;
        private String event_num;

        /**
         * Returns null if never set; call getName on the result only after a null check.
         */
        public DataBean.FundManageData getFund_manage_data() {
            return fund_manage_data;
        }

        public void setFund_manage_data(DataBean.FundManageData fund_manage_data) {
            this.fund_manage_data = fund_manage_data;
        }

        public ArrayList<LPParticipationBean.DataBean.FundDataBean> getFund_data() {
            return fund_data == null ? new ArrayList<>() : fund_data;
        }

        public void setFund_data(ArrayList<LPParticipationBean.DataBean.FundDataBean> fund_data) {
            this.fund_data = fund_data;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRecords_at_for_display() {
            return records_at_for_display == null ? "" : records_at_for_display;
        }

        public void setRecords_at_for_display(String records_at_for_display) {
            this.records_at_for_display = records_at_for_display;
        }

        public String getRecords_code() {
            return records_code == null ? "" : records_code;
        }

        public void setRecords_code(String records_code) {
            this.records_code = records_code;
        }

        /**
         * May return null; unlike the string getters, this has no empty fallback.
         */
        public DataBean.CompanyDataBean getCompany_data() {
            return company_data;
        }

        public void setCompany_data(DataBean.CompanyDataBean company_data) {
            this.company_data = company_data;
        }

        public String getCapital_amount() {
            return capital_amount == null ? "" : capital_amount;
        }

        public void setCapital_amount(String capital_amount) {
            this.capital_amount = capital_amount;
        }

        public String getTarget_displayed() {
            return target_displayed == null ? "" : target_displayed;
        }

        public void setTarget_displayed(String target_displayed) {
            this.target_displayed = target_displayed;
        }

        public String getEvent_num() {
            return event_num == null ? "" : event_num;
        }

        public void setEvent_num(String event_num) {
            this.event_num = event_num;
        }

        /**
         * Static nested record of company registration details; each field reads as an empty
         * string when absent.
         */
        public static class CompanyDataBean implements Serializable {
            private String date_of_registration_for_display;
            private String registration_province_name;
            private String legal_person;
            /**
             * Kept as the string that was set; no unit handling or numeric parsing is applied.
             */
            private String registered_capital;
            private String unique_id;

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

            public String getRegistered_capital() {
                return registered_capital == null ? "" : registered_capital;
            }

            public void setRegistered_capital(String registered_capital) {
                this.registered_capital = registered_capital;
            }

            public String getUnique_id() {
                return unique_id == null ? "" : unique_id;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }
        }

        /**
         * Single-field holder whose only content is a name; its getName never returns null.
         */
        public static class FundManageData implements Serializable {
            private String name;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
