/*
 * Holds one row of per-market statistics as Strings: market identifiers and names, a count,
 * several raw values each paired with a *_display String, and currency fields. Every getter maps
 * null to "" and setters store values unchanged. No method relates a raw value to its display
 * form, so whoever fills the bean has to set both sides of each pair.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class JiaoYIShuoStatistics implements Serializable {
    private String market;
    private String number;
    /**
     * The raw values mv, lc_mv, share, lc_shares and lyr are Strings, so they must be parsed
     * before any arithmetic; an unset value comes back as "", which Float.parseFloat rejects with
     * NumberFormatException.
     */
    private String mv;
    private String lc_mv;
    private String share;
    private String lc_shares;
    private String lyr;
    /**
     * currency_key and currency are independent fields: setting one does not change the other, and
     * both read as "" until set.
     */
    private String currency_key;
    private String market_name;
    /**
     * The five display strings match the raw fields above one to one by name, so lc_shares_display
     * pairs with lc_shares and share_display with share.
     */
    private String mv_display;
    private String lc_mv_display;
    private String share_display;
    private String lc_shares_display;
    private String lyr_display;
    private String currency;

    public String getMarket() {
        return market == null ? "" : market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMv() {
        return mv == null ? "" : mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getLc_mv() {
        return lc_mv == null ? "" : lc_mv;
    }

    public void setLc_mv(String lc_mv) {
        this.lc_mv = lc_mv;
    }

    public String getShare() {
        return share == null ? "" : share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getLc_shares() {
        return lc_shares == null ? "" : lc_shares;
    }

    public void setLc_shares(String lc_shares) {
        this.lc_shares = lc_shares;
    }

    public String getLyr() {
        return lyr == null ? "" : lyr;
    }

    public void setLyr(String lyr) {
        this.lyr = lyr;
    }

    public String getCurrency_key() {
        return currency_key == null ? "" : currency_key;
    }

    public void setCurrency_key(String currency_key) {
        this.currency_key = currency_key;
    }

    public String getMarket_name() {
        return market_name == null ? "" : market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getMv_display() {
        return mv_display == null ? "" : mv_display;
    }

    public void setMv_display(String mv_display) {
        this.mv_display = mv_display;
    }

    public String getLc_mv_display() {
        return lc_mv_display == null ? "" : lc_mv_display;
    }

    public void setLc_mv_display(String lc_mv_display) {
        this.lc_mv_display = lc_mv_display;
    }

    public String getShare_display() {
        return share_display == null ? "" : share_display;
    }

    public void setShare_display(String share_display) {
        this.share_display = share_display;
    }

    public String getLc_shares_display() {
        return lc_shares_display == null ? "" : lc_shares_display;
    }

    public void setLc_shares_display(String lc_shares_display) {
        this.lc_shares_display = lc_shares_display;
    }

    public String getLyr_display() {
        return lyr_display == null ? "" : lyr_display;
    }

    public void setLyr_display(String lyr_display) {
        this.lyr_display = lyr_display;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
