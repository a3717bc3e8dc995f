/*
 * Holds one fundraising record as a flat set of string fields plus nested objects, read and
 * written only through getter and setter pairs with no logic linking one field to another. Each
 * String getter of the outer class turns an unset or null value into an empty string, so callers
 * can concatenate or compare results without null checks. The getters for the nested objects
 * return the stored reference, which can be null. The type_name getter likewise hands back an
 * empty list rather than null, and setters store whatever they receive without checks or
 * conversion, so amounts, dates and ids all stay as strings exactly as set.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import com.jalsalio.bestla.main_investment.bean.CapitalListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class implements Serializable, writing an instance succeeds only if every referenced
 * object can be serialized too; PayFundDataDTO implements Serializable, and the three
 * CapitalListBean fields depend on that class doing the same.
 */
public class FundraisingListsBean implements Serializable {

    private String id;
    /**
     * The pay_ fields and the fundraising_ fields below form two parallel groups with the same
     * suffixes; nothing in this class derives one group from the other, so each must be set on its
     * own.
     */
    private String pay_fund_id;
    private String pay_type;
    private String pay_name;
    private String type;
    /**
     * The for_display, displayed, calculated and input variants are independent strings; setting
     * one leaves the others unchanged, and no getter computes one from another.
     */
    private String pay_for_display;
    private String pay_displayed;
    private String pay_calculated;
    private String pay_input;
    private String pay_unit;
    private String pay_currency;
    /**
     * pay_at and pay_at_for_display are stored separately, so changing one does not update the
     * other.
     */
    private String pay_at;
    private String pay_at_for_display;
    private String fundraising_for_display;
    private String fundraising_displayed;
    private String fundraising_calculated;
    private String fundraising_input;
    private String fundraising_unit;
    private String fundraising_currency;
    private String fundraising_at;
    private String source;
    private String proportion; //出资占比
    /**
     * May stay null until set; getType_name hides this from callers by returning an empty list.
     */
    private List<String> type_name;
    /**
     * The object fields from here to relation_data have getters that return the reference
     * unchanged, so each can be null and must be checked before use.
     */
    private PayFundDataDTO pay_fund_data;
    private CapitalListBean lp_data;
    private CapitalListBean vc_data;
    private CapitalListBean relation_data;
    /**
     * The exit_ and can_ fields follow the same rule as the other strings: their getters return an
     * empty string when the field is null.
     */
    private String exit_displayed;
    private String can_unique_id;
    private String exit_at_for_display;
    private String exit_proportion;
    private String can_target_displayed;
    private String can_full_name;

    public CapitalListBean getRelation_data() {
        return relation_data;
    }

    public void setRelation_data(CapitalListBean relation_data) {
        this.relation_data = relation_data;
    }

    public String getCan_unique_id() {
        // Maps null to "", so a caller cannot tell an unset value from one set to an empty string;
        // for example setCan_unique_id(null) followed by getCan_unique_id() yields "".
        return can_unique_id == null ? "" : can_unique_id;
    }

    public void setCan_unique_id(String can_unique_id) {
        this.can_unique_id = can_unique_id;
    }

    public String getExit_displayed() {
        return exit_displayed == null ? "" : exit_displayed;
    }

    public void setExit_displayed(String exit_displayed) {
        this.exit_displayed = exit_displayed;
    }

    public String getExit_at_for_display() {
        return exit_at_for_display == null ? "" : exit_at_for_display;
    }

    public void setExit_at_for_display(String exit_at_for_display) {
        this.exit_at_for_display = exit_at_for_display;
    }

    public String getExit_proportion() {
        return exit_proportion == null ? "" : exit_proportion;
    }

    public void setExit_proportion(String exit_proportion) {
        this.exit_proportion = exit_proportion;
    }

    public String getCan_target_displayed() {
        return can_target_displayed == null ? "" : can_target_displayed;
    }

    public void setCan_target_displayed(String can_target_displayed) {
        this.can_target_displayed = can_target_displayed;
    }

    public String getCan_full_name() {
        return can_full_name == null ? "" : can_full_name;
    }

    public void setCan_full_name(String can_full_name) {
        this.can_full_name = can_full_name;
    }

    public String getPay_at_for_display() {
        return pay_at_for_display == null ? "" : pay_at_for_display;
    }

    public void setPay_at_for_display(String pay_at_for_display) {
        this.pay_at_for_display = pay_at_for_display;
    }

    public CapitalListBean getVc_data() {
        return vc_data;
    }

    public void setVc_data(CapitalListBean vc_data) {
        this.vc_data = vc_data;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_fund_id() {
        return pay_fund_id == null ? "" : pay_fund_id;
    }

    public void setPay_fund_id(String pay_fund_id) {
        this.pay_fund_id = pay_fund_id;
    }

    public String getPay_type() {
        return pay_type == null ? "" : pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_name() {
        return pay_name == null ? "" : pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPay_displayed() {
        return pay_displayed == null ? "" : pay_displayed;
    }

    public void setPay_displayed(String pay_displayed) {
        this.pay_displayed = pay_displayed;
    }

    public String getPay_calculated() {
        return pay_calculated == null ? "" : pay_calculated;
    }

    public void setPay_calculated(String pay_calculated) {
        this.pay_calculated = pay_calculated;
    }

    public String getPay_input() {
        return pay_input == null ? "" : pay_input;
    }

    public void setPay_input(String pay_input) {
        this.pay_input = pay_input;
    }

    public String getPay_unit() {
        return pay_unit == null ? "" : pay_unit;
    }

    public void setPay_unit(String pay_unit) {
        this.pay_unit = pay_unit;
    }

    public String getPay_currency() {
        return pay_currency == null ? "" : pay_currency;
    }

    public void setPay_currency(String pay_currency) {
        this.pay_currency = pay_currency;
    }

    public String getPay_at() {
        return pay_at == null ? "" : pay_at;
    }

    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
    }

    public String getFundraising_displayed() {
        return fundraising_displayed == null ? "" : fundraising_displayed;
    }

    public void setFundraising_displayed(String fundraising_displayed) {
        this.fundraising_displayed = fundraising_displayed;
    }

    public String getFundraising_calculated() {
        return fundraising_calculated == null ? "" : fundraising_calculated;
    }

    public void setFundraising_calculated(String fundraising_calculated) {
        this.fundraising_calculated = fundraising_calculated;
    }

    public String getFundraising_input() {
        return fundraising_input == null ? "" : fundraising_input;
    }

    public void setFundraising_input(String fundraising_input) {
        this.fundraising_input = fundraising_input;
    }

    public String getFundraising_unit() {
        return fundraising_unit == null ? "" : fundraising_unit;
    }

    public void setFundraising_unit(String fundraising_unit) {
        this.fundraising_unit = fundraising_unit;
    }

    public String getFundraising_currency() {
        return fundraising_currency == null ? "" : fundraising_currency;
    }

    public void setFundraising_currency(String fundraising_currency) {
        this.fundraising_currency = fundraising_currency;
    }

    public String getFundraising_at() {
        return fundraising_at == null ? "" : fundraising_at;
    }

    public void setFundraising_at(String fundraising_at) {
        this.fundraising_at = fundraising_at;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the stored string as is apart from the null check; no parsing or percentage
     * formatting happens here.
     */
    public String getProportion() {
        return proportion == null ? "" : proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    /**
     * Returns the stored nested object, or null when none was set, so its own getters can only be
     * called after a null check.
     */
    public PayFundDataDTO getPay_fund_data() {
        return pay_fund_data;
    }

    public void setPay_fund_data(PayFundDataDTO pay_fund_data) {
        this.pay_fund_data = pay_fund_data;
    }

    public CapitalListBean getLp_data() {
        return lp_data;
    }

    public void setLp_data(CapitalListBean lp_data) {
        this.lp_data = lp_data;
    }

    public String getFundraising_for_display() {
        return fundraising_for_display == null ? "" : fundraising_for_display;
    }

    public void setFundraising_for_display(String fundraising_for_display) {
        this.fundraising_for_display = fundraising_for_display;
    }

    public String getPay_for_display() {
        return pay_for_display == null ? "" : pay_for_display;
    }

    public void setPay_for_display(String pay_for_display) {
        this.pay_for_display = pay_for_display;
    }

    /**
     * When no list was set, returns a new empty ArrayList on each call without storing it, so
     * anything a caller adds to that list is lost. Once a list is set, the same list object is
     * returned, so changes made through it alter this bean's data.
     */
    public List<String> getType_name() {
        if (type_name == null) {
            return new ArrayList<>();
        }
        return type_name;
    }

    /**
     * Stores the reference as given; passing null puts the getter back on its empty-list path.
     */
    public void setType_name(List<String> type_name) {
        this.type_name = type_name;
    }

    /**
     * Holds the fields stored under pay_fund_data; like the outer class, its getters map null to
     * an empty string, with full_name as the one exception.
     */
    public static class PayFundDataDTO implements Serializable {

        private String id;
        private String name;
        private String lp_id;
        private String vc_id;
        private String publish_status;
        private String type;
        private String unique_id;
        private String company_guid;
        private String company_unique_id;
        private String full_name;

        public String getFull_name() {
            // Unlike every other getter in this nested class, returns full_name without the null
            // check, so it can yield null.
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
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

        public String getLp_id() {
            return lp_id == null ? "" : lp_id;
        }

        public void setLp_id(String lp_id) {
            this.lp_id = lp_id;
        }

        public String getVc_id() {
            return vc_id == null ? "" : vc_id;
        }

        public void setVc_id(String vc_id) {
            this.vc_id = vc_id;
        }

        public String getPublish_status() {
            return publish_status == null ? "" : publish_status;
        }

        public void setPublish_status(String publish_status) {
            this.publish_status = publish_status;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getCompany_guid() {
            return company_guid == null ? "" : company_guid;
        }

        public void setCompany_guid(String company_guid) {
            this.company_guid = company_guid;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }
    }
}
