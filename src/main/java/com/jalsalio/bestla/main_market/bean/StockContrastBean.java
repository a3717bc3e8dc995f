/*
 * Carries fifteen string values for one entry. Several raw fields have a _display counterpart with
 * the same stem: mv, lc_mv, share, lc_shares and lyr. Each getter returns "" when its field is
 * null, and each setter stores its argument unchanged. The class has no logic linking the pairs,
 * so a raw value and its _display text agree only if the caller sets both. Nothing here converts
 * between currency or currency_key and the amounts; they are simply stored side by side.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class StockContrastBean implements Serializable {

    /**
     * Every field is a String, so values come in and go out as text. Any numeric use needs parsing
     * by the caller, who must handle the "" returned for an unset field.
     */
    private String currency;
    private String currency_key;
    private String market;
    /**
     * lc_mv_display and mv_display are fields separate from lc_mv and mv. Setting a raw value
     * leaves its display string untouched.
     */
    private String lc_mv_display;
    private String mv_display;
    private String number;
    private String lc_mv;
    private String mv;
    private String share;
    private String lc_shares;
    private String lyr;
    private String share_display;
    private String lc_shares_display;
    private String market_name;
    private String lyr_display;

    public String getMarket() {
        // Null reads back as "", so a caller cannot tell an unset market from one set to an empty
        // string. Every getter here follows the same rule.
        if (market == null) {
            return "";
        }
        return market;
    }

    /**
     * No validation is done: null or any text is stored as given.
     */
    public void setMarket(String market) {
        this.market = market;
    }

    public String getNumber() {
        if (number == null) {
            return "";
        }
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMv() {
        if (mv == null) {
            return "";
        }
        return mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getLc_mv() {
        if (lc_mv == null) {
            return "";
        }
        return lc_mv;
    }

    public void setLc_mv(String lc_mv) {
        this.lc_mv = lc_mv;
    }

    public String getShare() {
        if (share == null) {
            return "";
        }
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getLc_shares() {
        if (lc_shares == null) {
            return "";
        }
        return lc_shares;
    }

    public void setLc_shares(String lc_shares) {
        this.lc_shares = lc_shares;
    }

    public String getLyr() {
        if (lyr == null) {
            return "";
        }
        return lyr;
    }

    public void setLyr(String lyr) {
        this.lyr = lyr;
    }

    public String getCurrency_key() {
        if (currency_key == null) {
            return "";
        }
        return currency_key;
    }

    public void setCurrency_key(String currency_key) {
        this.currency_key = currency_key;
    }

    public String getMarket_name() {
        if (market_name == null) {
            return "";
        }
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getMv_display() {
        if (mv_display == null) {
            return "";
        }
        return mv_display;
    }

    public void setMv_display(String mv_display) {
        this.mv_display = mv_display;
    }

    public String getLc_mv_display() {
        if (lc_mv_display == null) {
            return "";
        }
        return lc_mv_display;
    }

    public void setLc_mv_display(String lc_mv_display) {
        this.lc_mv_display = lc_mv_display;
    }

    public String getShare_display() {
        if (share_display == null) {
            return "";
        }
        return share_display;
    }

    public void setShare_display(String share_display) {
        this.share_display = share_display;
    }

    public String getLc_shares_display() {
        if (lc_shares_display == null) {
            return "";
        }
        return lc_shares_display;
    }

    public void setLc_shares_display(String lc_shares_display) {
        this.lc_shares_display = lc_shares_display;
    }

    public String getLyr_display() {
        if (lyr_display == null) {
            return "";
        }
        return lyr_display;
    }

    public void setLyr_display(String lyr_display) {
        this.lyr_display = lyr_display;
    }

    public String getCurrency() {
        if (currency == null) {
            return "";
        }
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
