/*
 * Describes one entry with a display name, logo path, category, related info, tags, a shareholding
 * ratio, a subscribed capital with its currency and date, and a list of paid-in records in the
 * nested PaidList. Amounts, ratio and dates are strings, with each currency kept in a field of its
 * own. Every getter returns an empty string or a new empty list in place of null.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyPartnerBean implements Serializable {
    private String category_name;
    private String related_info;
    private String logo_full_path;
    private String name;
    /**
     * getTag_list hands back a fresh empty list while this is null, so tags added to that result
     * are lost. Call setTag_list to store tags.
     */
    private List<String> tag_list;
    /**
     * Kept as text, with no number format applied or checked here.
     */
    private String shareholding_ratio;
    private String subscribed_capital;
    /**
     * The currency is stored apart from the amount, so showing a subscribed amount needs both
     * fields.
     */
    private String subscribed_capital_currency;
    /**
     * Each PaidList entry carries its own currency, so entries need not share a currency with each
     * other or with the subscribed capital.
     */
    private List<PaidList> paid_list;
    private String subscribed_at;

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getRelated_info() {
        return related_info == null ? "" : related_info;
    }

    public void setRelated_info(String related_info) {
        this.related_info = related_info;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTag_list() {
        return tag_list == null ? new ArrayList<>() : tag_list;
    }

    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
    }

    public String getShareholding_ratio() {
        return shareholding_ratio == null ? "" : shareholding_ratio;
    }

    public void setShareholding_ratio(String shareholding_ratio) {
        this.shareholding_ratio = shareholding_ratio;
    }

    public String getSubscribed_capital() {
        return subscribed_capital == null ? "" : subscribed_capital;
    }

    public void setSubscribed_capital(String subscribed_capital) {
        this.subscribed_capital = subscribed_capital;
    }

    public String getSubscribed_capital_currency() {
        return subscribed_capital_currency == null ? "" : subscribed_capital_currency;
    }

    public void setSubscribed_capital_currency(String subscribed_capital_currency) {
        this.subscribed_capital_currency = subscribed_capital_currency;
    }

    public List<PaidList> getPaid_list() {
        // While paid_list is null, each call builds a new empty list. Two calls then return
        // different objects, and changes to either are not kept.
        return paid_list == null ? new ArrayList<>() : paid_list;
    }

    public void setPaid_list(List<PaidList> paid_list) {
        this.paid_list = paid_list;
    }

    public String getSubscribed_at() {
        return subscribed_at == null ? "" : subscribed_at;
    }

    public void setSubscribed_at(String subscribed_at) {
        this.subscribed_at = subscribed_at;
    }

    /**
     * A static nested class, so PaidList entries hold no reference to the enclosing bean and
     * serialize on their own.
     */
    public static class PaidList implements Serializable {
        private String paid_in_capital;
        private String paid_in_capital_currency;
        private String paid_at;

        public String getPaid_in_capital() {
            return paid_in_capital == null ? "" : paid_in_capital;
        }

        public void setPaid_in_capital(String paid_in_capital) {
            this.paid_in_capital = paid_in_capital;
        }

        public String getPaid_in_capital_currency() {
            return paid_in_capital_currency == null ? "" : paid_in_capital_currency;
        }

        public void setPaid_in_capital_currency(String paid_in_capital_currency) {
            this.paid_in_capital_currency = paid_in_capital_currency;
        }

        public String getPaid_at() {
            return paid_at == null ? "" : paid_at;
        }

        public void setPaid_at(String paid_at) {
            this.paid_at = paid_at;
        }
    }
}
