/*
 * Describes a company by name, unique_id and guid, with two KeyValueBean references for its
 * current funding stage and the next stage's parent. A nested FundingDataBean models one funding
 * round, and its own nested CurrencyDataBean holds a currency key and value. Every String getter
 * in these classes turns null into an empty string, and the list getter turns null into a new
 * empty list, so reads of those need no null check. The KeyValueBean and CurrencyDataBean getters
 * return null when unset, so those still need checks.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InsideCompanyDataBean implements Serializable {
    private KeyValueBean next_funding_stage_father_data;
    private String unique_id;
    private String name;
    private String guid;
    /**
     * Both stage fields are KeyValueBean references with no null substitution, unlike the String
     * fields beside them.
     */
    private KeyValueBean current_funding_stage_data;

    /**
     * Returns the stored reference as is, possibly null; no empty substitute is built here.
     */
    public KeyValueBean getNext_funding_stage_father_data() {
        return next_funding_stage_father_data;
    }

    public void setNext_funding_stage_father_data(KeyValueBean next_funding_stage_father_data) {
        this.next_funding_stage_father_data = next_funding_stage_father_data;
    }

    /**
     * Null becomes an empty string, so an unset id and an empty id read the same; test with
     * isEmpty rather than against null.
     */
    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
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

    public KeyValueBean getCurrent_funding_stage_data() {
        return current_funding_stage_data;
    }

    public void setCurrent_funding_stage_data(KeyValueBean current_funding_stage_data) {
        this.current_funding_stage_data = current_funding_stage_data;
    }

    /**
     * One funding round, held entirely as string fields; amounts, valuations and the diluted share
     * are text, so any arithmetic on them needs parsing by the caller. Paired fields such as
     * amount_input, amount_input_for_app and amount_displayed are set independently, and nothing
     * in this class derives one from another.
     */
    public static class FundingDataBean implements Serializable {
        private String funding_stage_name;
        private String date_published_for_display;
        private String funding_stage;
        private String unit;
        private String amount_input;
        private String currency;
        private String amount_calculated;
        private String value_input;
        private String value_currency;
        private String value_calculated;
        private String share_diluted;
        /**
         * List of DetailDataBean entries; getVc_detail_data substitutes a fresh empty list when
         * this is null.
         */
        private List<DetailDataBean> vc_detail_data;
        private String funding_stage_father_name;
        private String funding_stage_father;
        /**
         * Nested key and value pair that stays null until set; its getter passes null through.
         */
        private FundingDataBean.CurrencyDataBean currency_data;
        private String amount_input_for_app;
        private String amount_displayed;
        private String value_input_for_app;
        private String value_displayed;
        /**
         * Plain field written only through setTempId; nothing in this class generates or checks
         * it.
         */
        private String tempId;
        private String share_diluted_for_display;
        /**
         * Stored alongside date_published_for_display; both are independent strings, with no
         * parsing or formatting done here.
         */
        private String date_published;

        public String getFunding_stage_name() {
            return funding_stage_name == null ? "" : funding_stage_name;
        }

        public void setFunding_stage_name(String funding_stage_name) {
            this.funding_stage_name = funding_stage_name;
        }

        public String getDate_published_for_display() {
            return date_published_for_display == null ? "" : date_published_for_display;
        }

        public void setDate_published_for_display(String date_published_for_display) {
            this.date_published_for_display = date_published_for_display;
        }

        public String getFunding_stage() {
            return funding_stage == null ? "" : funding_stage;
        }

        public void setFunding_stage(String funding_stage) {
            this.funding_stage = funding_stage;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAmount_input() {
            return amount_input == null ? "" : amount_input;
        }

        public void setAmount_input(String amount_input) {
            this.amount_input = amount_input;
        }

        public String getCurrency() {
            return currency == null ? "" : currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getAmount_calculated() {
            return amount_calculated == null ? "" : amount_calculated;
        }

        public void setAmount_calculated(String amount_calculated) {
            this.amount_calculated = amount_calculated;
        }

        public String getValue_input() {
            return value_input == null ? "" : value_input;
        }

        public void setValue_input(String value_input) {
            this.value_input = value_input;
        }

        public String getValue_currency() {
            return value_currency == null ? "" : value_currency;
        }

        public void setValue_currency(String value_currency) {
            this.value_currency = value_currency;
        }

        public String getValue_calculated() {
            return value_calculated == null ? "" : value_calculated;
        }

        public void setValue_calculated(String value_calculated) {
            this.value_calculated = value_calculated;
        }

        /**
         * Kept as text with no range or format enforced, so its form depends entirely on whoever
         * sets it.
         */
        public String getShare_diluted() {
            return share_diluted == null ? "" : share_diluted;
        }

        public void setShare_diluted(String share_diluted) {
            this.share_diluted = share_diluted;
        }

        /**
         * The empty list built for a null field is discarded after the call, so entries added to
         * it are lost; assign a list with setVc_detail_data first.
         */
        public List<DetailDataBean> getVc_detail_data() {
            return vc_detail_data == null ? new ArrayList<>() : vc_detail_data;
        }

        public void setVc_detail_data(List<DetailDataBean> vc_detail_data) {
            this.vc_detail_data = vc_detail_data;
        }

        public String getFunding_stage_father_name() {
            return funding_stage_father_name == null ? "" : funding_stage_father_name;
        }

        public void setFunding_stage_father_name(String funding_stage_father_name) {
            this.funding_stage_father_name = funding_stage_father_name;
        }

        public String getFunding_stage_father() {
            return funding_stage_father == null ? "" : funding_stage_father;
        }

        public void setFunding_stage_father(String funding_stage_father) {
            this.funding_stage_father = funding_stage_father;
        }

        /**
         * Unlike the String getters of this class, this may return null.
         */
        public FundingDataBean.CurrencyDataBean getCurrency_data() {
            return currency_data;
        }

        public void setCurrency_data(FundingDataBean.CurrencyDataBean currency_data) {
            this.currency_data = currency_data;
        }

        public String getAmount_input_for_app() {
            return amount_input_for_app == null ? "" : amount_input_for_app;
        }

        public void setAmount_input_for_app(String amount_input_for_app) {
            this.amount_input_for_app = amount_input_for_app;
        }

        public String getAmount_displayed() {
            return amount_displayed == null ? "" : amount_displayed;
        }

        public void setAmount_displayed(String amount_displayed) {
            this.amount_displayed = amount_displayed;
        }

        public String getValue_input_for_app() {
            return value_input_for_app == null ? "" : value_input_for_app;
        }

        public void setValue_input_for_app(String value_input_for_app) {
            this.value_input_for_app = value_input_for_app;
        }

        public String getValue_displayed() {
            return value_displayed == null ? "" : value_displayed;
        }

        public void setValue_displayed(String value_displayed) {
            this.value_displayed = value_displayed;
        }

        public String getTempId() {
            return tempId == null ? "" : tempId;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public String getShare_diluted_for_display() {
            return share_diluted_for_display == null ? "" : share_diluted_for_display;
        }

        public void setShare_diluted_for_display(String share_diluted_for_display) {
            this.share_diluted_for_display = share_diluted_for_display;
        }

        public String getDate_published() {
            return date_published == null ? "" : date_published;
        }

        public void setDate_published(String date_published) {
            this.date_published = date_published;
        }

        /**
         * A key and value pair of strings, each read back as an empty string when null.
         */
        public static class CurrencyDataBean implements Serializable {
            private String key;
            private String value;

            public String getKey() {
                return key == null ? "" : key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value == null ? "" : value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
