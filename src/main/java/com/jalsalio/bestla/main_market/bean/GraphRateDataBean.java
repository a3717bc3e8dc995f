/*
 * Serializable record with typed fields, each read and written through a getter and setter pair,
 * with its own numeric types for names also used in the other beans here. Most String getters
 * replace null with an empty string, but getApp_time returns the stored value, which may be null.
 * Primitive fields read as zero until set.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GraphRateDataBean implements Serializable {

    /**
     * value is a long here, so it holds only whole numbers, unlike the float field of the same
     * name in GraphDataBeanString.
     */
    private long value;
    private String proportion;
    /**
     * amount is a float while formatting_amount is separately supplied text, and nothing here
     * keeps the two in step.
     */
    private float amount;
    private String date_published;
    private String rate;
    private String formatting_amount;
    private int num;
    private String stage;
    private String id;
    private long number;
    /**
     * company_number is text in this class while GraphDataBeanString stores it as an int, so
     * moving values between them needs parsing.
     */
    private String company_number;
    private String name;
    /**
     * number_app is an int here but a long in GraphDataBeanString.
     */
    private int number_app;
    private float amount_app;
    private String app_time;


    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    /**
     * No null guard: returns null when app_time was never set.
     */
    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public int getNumber_app() {
        return number_app;
    }

    public void setNumber_app(int number_app) {
        this.number_app = number_app;
    }

    public float getAmount_app() {
        return amount_app;
    }

    public void setAmount_app(float amount_app) {
        this.amount_app = amount_app;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProportion() {
        return proportion == null ? "" : proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getStage() {
        return stage == null ? "" : stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getCompany_number() {
        return company_number == null ? "" : company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getDate_published() {
        return date_published == null ? "" : date_published;
    }

    public void setDate_published(String date_published) {
        this.date_published = date_published;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getFormatting_amount() {
        return formatting_amount == null ? "" : formatting_amount;
    }

    public void setFormatting_amount(String formatting_amount) {
        this.formatting_amount = formatting_amount;
    }


}
