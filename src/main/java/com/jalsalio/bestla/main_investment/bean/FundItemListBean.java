/*
 * Aggregates one fund entry. It holds a nested CompanyData with only full_name, three
 * CapitalListBean references for vc, lp and fund_manage data, several counts kept as strings,
 * target_displayed and company_unique_id. The string getters never return null, while each object
 * getter returns its field unchanged and may yield null. Because CapitalListBean fills three
 * roles, each of them has the same name, logo, id and sector-list fields.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class FundItemListBean implements Serializable {
    private CompanyData company_data;
    private CapitalListBean vc_data;
    private CapitalListBean lp_data;
    /**
     * These counts are strings, so comparing or summing them needs parsing, and a missing count
     * reads as an empty string rather than 0.
     */
    private String invest_fund_num;
    private String invest_fund_num_this_year;
    private String cooperative_vc_num;
    private CapitalListBean fund_manage_data;
    private String target_displayed;
    /**
     * Separate from CapitalListBean's own company_unique_id, and nothing here keeps the two in
     * step.
     */
    private String company_unique_id;

    public CompanyData getCompany_data() {
        return company_data;
    }

    public void setCompany_data(CompanyData company_data) {
        this.company_data = company_data;
    }

    public CapitalListBean getVc_data() {
        return vc_data;
    }

    public void setVc_data(CapitalListBean vc_data) {
        this.vc_data = vc_data;
    }

    public CapitalListBean getLp_data() {
        return lp_data;
    }

    public void setLp_data(CapitalListBean lp_data) {
        this.lp_data = lp_data;
    }

    public String getInvest_fund_num() {
        return invest_fund_num == null ? "" : invest_fund_num;
    }

    public void setInvest_fund_num(String invest_fund_num) {
        this.invest_fund_num = invest_fund_num;
    }

    public String getInvest_fund_num_this_year() {
        return invest_fund_num_this_year == null ? "" : invest_fund_num_this_year;
    }

    public void setInvest_fund_num_this_year(String invest_fund_num_this_year) {
        this.invest_fund_num_this_year = invest_fund_num_this_year;
    }

    public String getCooperative_vc_num() {
        return cooperative_vc_num == null ? "" : cooperative_vc_num;
    }

    public void setCooperative_vc_num(String cooperative_vc_num) {
        this.cooperative_vc_num = cooperative_vc_num;
    }

    public CapitalListBean getFund_manage_data() {
        return fund_manage_data;
    }

    public void setFund_manage_data(CapitalListBean fund_manage_data) {
        this.fund_manage_data = fund_manage_data;
    }

    public String getTarget_displayed() {
        return target_displayed == null ? "" : target_displayed;
    }

    public void setTarget_displayed(String target_displayed) {
        this.target_displayed = target_displayed;
    }

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    /**
     * A minimal company record holding only full_name, separate from the InsideCompanyDataBean
     * type that CapitalListBean uses for company_data. It is static nested, so it needs no outer
     * instance.
     */
    public static class CompanyData implements Serializable {
        private String full_name;

        public String getFull_name() {
            return full_name == null ? "" : full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }
    }
}
