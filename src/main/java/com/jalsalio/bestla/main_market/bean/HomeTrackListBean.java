/*
 * Holds one tracked item for a home list: text fields, an attached EventBean, and two nested lists
 * of company and stock entries that each carry a name, identifiers and logo paths. Every String
 * getter turns null into "" and each List getter turns null into a fresh empty ArrayList, so
 * callers can read and iterate without null checks but cannot tell a missing value from an empty
 * one. Setters store the given reference as is, and the nested classes follow the same
 * null-to-empty rule.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes event_data and both lists, so it succeeds only if
 * the objects they hold are serializable at runtime; the two nested bean classes declare
 * Serializable, so their elements qualify.
 */
public class HomeTrackListBean implements Serializable {
    private String id;
    private String name;
    private String published_at;
    private String logo_full_path;
    /**
     * event_data is the only reference field whose getter returns it unchanged, so getEvent_data
     * can yield null and callers must check it before use.
     */
    private EventBean event_data;
    private String tags;
    private String info;
    private String rate;
    private String event_number;
    private String company_number;
    /**
     * Number-like values such as amount and mv are kept as Strings beside separate *_display
     * Strings, and nothing here converts one to the other, so setting amount leaves amount_display
     * as it was; Double.parseDouble(getAmount()) throws NumberFormatException when amount was
     * never set, because the getter then returns "".
     */
    private String amount;
    private String amount_display;
    private String stock_number;
    private String mv;
    private String mv_display;
    private String total;
    private List<CompanyListsBean> company_lists;
    private List<StockListsBean> stock_lists;

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public EventBean getEvent_data() {
        return event_data;
    }

    public void setEvent_data(EventBean event_data) {
        this.event_data = event_data;
    }

    /**
     * tag_data is declared among the methods but behaves like the other String fields: a null
     * value reads back as "" through getTag_data.
     */
    private String tag_data;

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getEvent_number() {
        return event_number == null ? "" : event_number;
    }

    public void setEvent_number(String event_number) {
        this.event_number = event_number;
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

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPublished_at() {
        return published_at == null ? "" : published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTag_data() {
        return tag_data == null ? "" : tag_data;
    }

    public void setTag_data(String tag_data) {
        this.tag_data = tag_data;
    }

    public String getCompany_number() {
        return company_number == null ? "" : company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_display() {
        return amount_display == null ? "" : amount_display;
    }

    public void setAmount_display(String amount_display) {
        this.amount_display = amount_display;
    }

    public String getStock_number() {
        return stock_number == null ? "" : stock_number;
    }

    public void setStock_number(String stock_number) {
        this.stock_number = stock_number;
    }

    public String getMv() {
        return mv == null ? "" : mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getMv_display() {
        return mv_display == null ? "" : mv_display;
    }

    public void setMv_display(String mv_display) {
        this.mv_display = mv_display;
    }

    /**
     * When company_lists is null, a new empty ArrayList is returned and not stored, so items added
     * to that result are lost; once a list has been set, that same list object is returned and
     * edits to it change this bean.
     */
    public List<CompanyListsBean> getCompany_lists() {
        return company_lists == null ? new ArrayList<CompanyListsBean>() : company_lists;
    }

    public void setCompany_lists(List<CompanyListsBean> company_lists) {
        this.company_lists = company_lists;
    }

    /**
     * Same rule as getCompany_lists: a null field yields a throwaway empty list, while a set field
     * yields the stored list itself.
     */
    public List<StockListsBean> getStock_lists() {
        return stock_lists == null ? new ArrayList<StockListsBean>() : stock_lists;
    }

    public void setStock_lists(List<StockListsBean> stock_lists) {
        this.stock_lists = stock_lists;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * CompanyListsBean and StockListsBean have the same five fields and getters but are separate
     * types, so an element of one list cannot be put in the other without copying its values.
     */
    public static class CompanyListsBean implements Serializable {
        private String guid;
        private String name;
        private String logo;
        private String logo_full_path;
        private String unique_id;

        public String getGuid() {
            return guid == null ? "" : guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }

    public static class StockListsBean implements Serializable {
        private String guid;
        private String logo;
        private String logo_full_path;
        private String unique_id;
        private String name;

        public String getGuid() {
            return guid == null ? "" : guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }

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
    }
}
