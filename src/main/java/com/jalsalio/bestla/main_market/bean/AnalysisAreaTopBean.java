/*
 * Holds two ContrastBean blocks, contrast and contrast_param, each a flat set of string metrics. A
 * ContrastBean keeps cumulative values under total_ names, the matching unprefixed values, a rate
 * field for five of the unprefixed metrics, and a coverage label. All ContrastBean getters turn
 * null into an empty string, while the two outer getters return null when a block is absent.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class AnalysisAreaTopBean implements Serializable {

    /**
     * contrast and contrast_param share the ContrastBean type, so both carry the same metric
     * fields and the same null rules.
     */
    private ContrastBean contrast; //对比
    private ContrastBean contrast_param;//参数

    /**
     * Callers must null-check the result before reading any metric.
     */
    public ContrastBean getContrast() {
        return contrast;
    }

    public void setContrast(ContrastBean contrast) {
        this.contrast = contrast;
    }

    public ContrastBean getContrast_param() {
        return contrast_param;
    }

    public void setContrast_param(ContrastBean contrast_param) {
        this.contrast_param = contrast_param;
    }


    public static class ContrastBean implements Serializable {

        /**
         * The total_ group has six fields that mirror the six unprefixed ones below, for example
         * total_number beside number and total_vc_number beside vc_number.
         */
        private String total_amount_value;//总金额
        private String total_amount;
        private String total_number;//总事件数量
        private String total_company_number;//累计有融资公司数量
        private String total_event_amount_number;//有金额的事件
        private String total_vc_number;//累计融资机构

        /**
         * amount_value and amount are separate strings; this class never computes one from the
         * other or from the total_ fields.
         */
        private String amount_value;//金额
        private String amount;
        private String number;//事件
        private String company_number;//有融资公司数量
        private String event_amount_number;//有金额的事件
        private String vc_number;//融资机构

        /**
         * The five rate fields match number, company_number, vc_number, amount_value and
         * event_amount_number; amount has no rate field.
         */
        private String event_amount_number_rate;
        private String number_rate;
        private String company_number_rate;
        private String vc_number_rate;
        private String amount_value_rate;
        private String coverage;//覆盖维度


        /**
         * Values stay strings, so a missing number reads as "". That must be handled before a
         * parse such as Double.parseDouble, which throws NumberFormatException on an empty string.
         */
        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCompany_number() {
            return company_number == null ? "" : company_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public String getVc_number() {
            return vc_number == null ? "" : vc_number;
        }

        public void setVc_number(String vc_number) {
            this.vc_number = vc_number;
        }

        public String getAmount_value() {
            return amount_value == null ? "" : amount_value;
        }

        public void setAmount_value(String amount_value) {
            this.amount_value = amount_value;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotal_number() {
            return total_number == null ? "" : total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getEvent_amount_number() {
            return event_amount_number == null ? "" : event_amount_number;
        }

        public void setEvent_amount_number(String event_amount_number) {
            this.event_amount_number = event_amount_number;
        }

        public String getTotal_company_number() {
            return total_company_number == null ? "" : total_company_number;
        }

        public void setTotal_company_number(String total_company_number) {
            this.total_company_number = total_company_number;
        }

        public String getTotal_vc_number() {
            return total_vc_number == null ? "" : total_vc_number;
        }

        public void setTotal_vc_number(String total_vc_number) {
            this.total_vc_number = total_vc_number;
        }

        public String getTotal_amount_value() {
            return total_amount_value == null ? "" : total_amount_value;
        }

        public void setTotal_amount_value(String total_amount_value) {
            this.total_amount_value = total_amount_value;
        }

        /**
         * getTotal_amount and getTotal_amount_value read different fields, so filling one leaves
         * the other reading as an empty string.
         */
        public String getTotal_amount() {
            return total_amount == null ? "" : total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_event_amount_number() {
            return total_event_amount_number == null ? "" : total_event_amount_number;
        }

        public void setTotal_event_amount_number(String total_event_amount_number) {
            this.total_event_amount_number = total_event_amount_number;
        }

        /**
         * Rates come back exactly as stored, with no range or format check, so "" means the value
         * was absent or empty.
         */
        public String getNumber_rate() {
            return number_rate == null ? "" : number_rate;
        }

        public void setNumber_rate(String number_rate) {
            this.number_rate = number_rate;
        }

        public String getCompany_number_rate() {
            return company_number_rate == null ? "" : company_number_rate;
        }

        public void setCompany_number_rate(String company_number_rate) {
            this.company_number_rate = company_number_rate;
        }

        public String getVc_number_rate() {
            return vc_number_rate == null ? "" : vc_number_rate;
        }

        public void setVc_number_rate(String vc_number_rate) {
            this.vc_number_rate = vc_number_rate;
        }

        public String getAmount_value_rate() {
            return amount_value_rate == null ? "" : amount_value_rate;
        }

        public void setAmount_value_rate(String amount_value_rate) {
            this.amount_value_rate = amount_value_rate;
        }

        public String getEvent_amount_number_rate() {
            return event_amount_number_rate == null ? "" : event_amount_number_rate;
        }

        public void setEvent_amount_number_rate(String event_amount_number_rate) {
            this.event_amount_number_rate = event_amount_number_rate;
        }

        /**
         * coverage stands apart from the metric groups and follows the same null-to-empty rule.
         */
        public String getCoverage() {
            return coverage == null ? "" : coverage;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

    }
}
