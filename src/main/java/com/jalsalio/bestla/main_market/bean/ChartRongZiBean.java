/*
 * Holds one OverviewBean of summary text values and a list of ChartBean points. Unlike the list
 * getter, getOverview returns its field as is, so it is null until setOverview runs and callers
 * must check it before reading from it. Once an OverviewBean is present, each of its String
 * getters returns an empty string in place of null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartRongZiBean implements Serializable {


    private OverviewBean overview;

    public OverviewBean getOverview() {
        return overview;
    }

    public void setOverview(OverviewBean overview) {
        this.overview = overview;
    }

    /**
     * Summary values are all kept as text. The fields are declared in two groups but behave the
     * same, each getter mapping null to an empty string.
     */
    public static class OverviewBean implements Serializable {
        private String project_number;
        private String company_number;
        private String vc_number;
        private String time;

        public String getProject_number() {
            return project_number == null ? "" : project_number;
        }

        public void setProject_number(String project_number) {
            this.project_number = project_number;
        }

        public String getCompany_number() {
            return company_number == null ? "" : company_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getVc_number() {
            return vc_number == null ? "" : vc_number;
        }

        public void setVc_number(String vc_number) {
            this.vc_number = vc_number;
        }

        private String number;
        private String amount;
        private String rate;

        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    private List<ChartBean> chart;

    /**
     * A null chart yields a new empty list that is not stored, so adding to it does not change
     * this object; use setChart to attach a list.
     */
    public List<ChartBean> getChart() {
        return chart==null?new ArrayList<ChartBean>():chart;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }



    /**
     * One chart point with a name, an int number that defaults to 0, and a boxed Float amount.
     */
    public static class ChartBean implements Serializable {

        private String name;
        private int number;
        private Float amount_value;
        private String amount_display;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Unlike the other getters this one can return null, since amount_value is a boxed Float
         * with no default. Assigning the result to a float unboxes it and throws
         * NullPointerException when it is null.
         */
        public Float getAmount_value() {
            return amount_value;
        }

        public void setAmount_value(Float amount_value) {
            this.amount_value = amount_value;
        }

        public String getAmount_display() {
            return amount_display == null ? "" : amount_display;
        }

        public void setAmount_display(String amount_display) {
            this.amount_display = amount_display;
        }
    }
}
