/*
 * Holds nine lists of KeyValueBean options, each under its own field, and only stores and returns
 * them. When a field is set, its getter returns that same list object, so changes a caller makes
 * to it are kept. When the field is null, the getter builds a new empty ArrayList and does not
 * save it, so anything added to that list is lost.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;
import java.util.ArrayList;

public class RoundBean implements Serializable {
    /**
     * Every field starts as null. Only a setter call with a non-null list makes its getter return
     * a list that callers share.
     */
    private ArrayList<KeyValueBean> all;
    private ArrayList<KeyValueBean> investment;
    private ArrayList<KeyValueBean> ipo;
    private ArrayList<KeyValueBean> ma;
    private ArrayList<KeyValueBean> oversea;
    private ArrayList<KeyValueBean> trade_type;
    private ArrayList<KeyValueBean> financing_nature;
    private ArrayList<KeyValueBean> company;
    private ArrayList<KeyValueBean> stock;

    public ArrayList<KeyValueBean> getAll() {
        // Example: with all unset, calling getAll().add(x) and then getAll().size() gives 0,
        // because each call builds a fresh list.
        return all == null ? new ArrayList<>() : all;
    }

    public void setAll(ArrayList<KeyValueBean> all) {
        this.all = all;
    }

    public ArrayList<KeyValueBean> getInvestment() {
        return investment == null ? new ArrayList<>() : investment;
    }

    public void setInvestment(ArrayList<KeyValueBean> investment) {
        this.investment = investment;
    }

    public ArrayList<KeyValueBean> getIpo() {
        return ipo == null ? new ArrayList<>() : ipo;
    }

    public void setIpo(ArrayList<KeyValueBean> ipo) {
        this.ipo = ipo;
    }

    public ArrayList<KeyValueBean> getMa() {
        return ma == null ? new ArrayList<>() : ma;
    }

    public void setMa(ArrayList<KeyValueBean> ma) {
        this.ma = ma;
    }

    public ArrayList<KeyValueBean> getOversea() {
        return oversea == null ? new ArrayList<>() : oversea;
    }

    public void setOversea(ArrayList<KeyValueBean> oversea) {
        this.oversea = oversea;
    }

    public ArrayList<KeyValueBean> getTrade_type() {
        return trade_type == null ? new ArrayList<>() : trade_type;
    }

    public void setTrade_type(ArrayList<KeyValueBean> trade_type) {
        this.trade_type = trade_type;
    }

    public ArrayList<KeyValueBean> getFinancing_nature() {
        return financing_nature == null ? new ArrayList<>() : financing_nature;
    }

    public void setFinancing_nature(ArrayList<KeyValueBean> financing_nature) {
        this.financing_nature = financing_nature;
    }

    public ArrayList<KeyValueBean> getCompany() {
        return company == null ? new ArrayList<>() : company;
    }

    public void setCompany(ArrayList<KeyValueBean> company) {
        this.company = company;
    }

    public ArrayList<KeyValueBean> getStock() {
        return stock == null ? new ArrayList<>() : stock;
    }

    public void setStock(ArrayList<KeyValueBean> stock) {
        this.stock = stock;
    }
}
