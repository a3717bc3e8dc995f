/*
 * Carries one list entry's values: mostly text fields plus two int counters, each reached by a
 * plain setter and getter pair. Every String getter turns a null field into an empty string, so a
 * caller can compare or display the result without a null check. It cannot, however, tell an unset
 * field from one set to empty. The two int fields start at 0 and have no such marker, so an unset
 * count reads the same as a real zero.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class ChainListBean implements Serializable {

    private String id;
    private String icon;
    private String info;
    private String company_number;
    private String value;
    /**
     * amount and amount_display, like mv and mv_display below, are separate strings; this class
     * does no conversion between them, so each one must be set on its own.
     */
    private String amount;
    private String amount_display;
    private String stock_number;
    private String mv;
    private String mv_display;
    private String total;
    private String chain_thumb_full_path;

    /**
     * has_auth is kept as text rather than a boolean; getHas_auth yields an empty string when
     * unset, so a check against any particular value treats an unset field as not matching.
     */
    private String has_auth;
    private String logo_full_path;
    private String graph_list_logo_full_path;
    /**
     * These are plain int counters with no null state and a default of 0. Nothing here checks that
     * chain_surplus stays within chain_total or that either is non-negative; whatever the setters
     * receive is returned unchanged.
     */
    private int chain_total;
    private int chain_surplus;

    public int getChain_surplus() {
        return chain_surplus;
    }

    public void setChain_surplus(int chain_surplus) {
        this.chain_surplus = chain_surplus;
    }

    public int getChain_total() {
        return chain_total;
    }

    public void setChain_total(int chain_total) {
        this.chain_total = chain_total;
    }


    /**
     * Same rule as every String getter in this class: a null field comes back as an empty string.
     * A caller that needs to know whether the path was ever set must therefore test for emptiness,
     * not for null.
     */
    public String getGraph_list_logo_full_path() {
        return graph_list_logo_full_path == null ? "" : graph_list_logo_full_path;
    }

    public void setGraph_list_logo_full_path(String graph_list_logo_full_path) {
        this.graph_list_logo_full_path = graph_list_logo_full_path;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getHas_auth() {
        return has_auth == null ? "" : has_auth;
    }

    public void setHas_auth(String has_auth) {
        this.has_auth = has_auth;
    }

    public String getChain_thumb_full_path() {
        return chain_thumb_full_path == null ? "" : chain_thumb_full_path;
    }

    public void setChain_thumb_full_path(String chain_thumb_full_path) {
        this.chain_thumb_full_path = chain_thumb_full_path;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
