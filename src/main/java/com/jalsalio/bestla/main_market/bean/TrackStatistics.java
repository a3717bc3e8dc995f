/*
 * Holds a flat set of string statistics with no nested objects and no logic beyond null handling.
 * Each getter returns "" for an unset field, and each setter stores its argument as given. Some
 * names come in near pairs, such as number and num, vc_number and vc_num, or amount,
 * amount_display and amount_for_display. Five fields have add_ counterparts. Every one of these is
 * a separate field, so no setter updates a related one. The compare_ and pe_lyr fields share names
 * with fields of StockAllBean, but the two classes share no code or type, so moving values between
 * them means calling each getter and setter.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class TrackStatistics implements Serializable {

    /**
     * Values are text, not numbers. Counts and amounts are neither parsed nor range-checked here,
     * so "", a negative value or a non-numeric string is stored and returned as is.
     */
    private String number;
    /**
     * amount_for_display, amount_display and add_amount_display are three independent display
     * strings. None of them is built from amount or add_amount.
     */
    private String amount_for_display;
    private String amount_event_number;
    private String compare_amount_display;
    private String compare_num;
    private String compare_amount;
    private String compare_flow_mv_display;
    private String compare_pe_lyr;
    private String pe_lyr;
    private String flow_mv_display;
    /**
     * num is a field separate from number, and vc_num is separate from vc_number. Reading one
     * never falls back to the other.
     */
    private String num;
    private String event_number;
    private String company_number;
    private String amount;
    private String amount_display;
    private String vc_number;

    /**
     * add_ fields are stored apart from their base fields. Setting add_amount, for example, leaves
     * amount unchanged, and no method sums the two.
     */
    private String add_event_number;

    private String add_company_number;

    private String add_amount;

    private String add_amount_display;

    private String add_vc_number;

    /**
     * capital_num, cvc_num and vc_num follow the same null-to-"" rule, so an unset count reads as
     * "" rather than "0".
     */
    private String capital_num;

    private String cvc_num;

    private String vc_num;

    public String getCapital_num() {
        // Returning "" for null spares callers a null check. However, Integer.parseInt("") throws
        // NumberFormatException, so numeric use of any getter here must test for an empty string
        // first.
        if (capital_num == null) {
            return "";
        }
        return capital_num;
    }

    public void setCapital_num(String capital_num) {
        this.capital_num = capital_num;
    }

    public String getCvc_num() {
        if (cvc_num == null) {
            return "";
        }
        return cvc_num;
    }

    public void setCvc_num(String cvc_num) {
        this.cvc_num = cvc_num;
    }

    public String getVc_num() {
        if (vc_num == null) {
            return "";
        }
        return vc_num;
    }

    public void setVc_num(String vc_num) {
        this.vc_num = vc_num;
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

    public String getAmount_for_display() {
        if (amount_for_display == null) {
            return "";
        }
        return amount_for_display;
    }

    public void setAmount_for_display(String amount_for_display) {
        this.amount_for_display = amount_for_display;
    }

    public String getAmount_event_number() {
        if (amount_event_number == null) {
            return "";
        }
        return amount_event_number;
    }

    public void setAmount_event_number(String amount_event_number) {
        this.amount_event_number = amount_event_number;
    }

    public String getCompare_amount_display() {
        if (compare_amount_display == null) {
            return "";
        }
        return compare_amount_display;
    }

    public void setCompare_amount_display(String compare_amount_display) {
        this.compare_amount_display = compare_amount_display;
    }

    public String getCompare_num() {
        if (compare_num == null) {
            return "";
        }
        return compare_num;
    }

    public void setCompare_num(String compare_num) {
        this.compare_num = compare_num;
    }

    public String getCompare_amount() {
        if (compare_amount == null) {
            return "";
        }
        return compare_amount;
    }

    public void setCompare_amount(String compare_amount) {
        this.compare_amount = compare_amount;
    }

    public String getCompare_flow_mv_display() {
        if (compare_flow_mv_display == null) {
            return "";
        }
        return compare_flow_mv_display;
    }

    public void setCompare_flow_mv_display(String compare_flow_mv_display) {
        this.compare_flow_mv_display = compare_flow_mv_display;
    }

    public String getCompare_pe_lyr() {
        if (compare_pe_lyr == null) {
            return "";
        }
        return compare_pe_lyr;
    }

    public void setCompare_pe_lyr(String compare_pe_lyr) {
        this.compare_pe_lyr = compare_pe_lyr;
    }

    public String getPe_lyr() {
        if (pe_lyr == null) {
            return "";
        }
        return pe_lyr;
    }

    public void setPe_lyr(String pe_lyr) {
        this.pe_lyr = pe_lyr;
    }

    public String getFlow_mv_display() {
        if (flow_mv_display == null) {
            return "";
        }
        return flow_mv_display;
    }

    public void setFlow_mv_display(String flow_mv_display) {
        this.flow_mv_display = flow_mv_display;
    }

    public String getNum() {
        if (num == null) {
            return "";
        }
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEvent_number() {
        if (event_number == null) {
            return "";
        }
        return event_number;
    }

    public void setEvent_number(String event_number) {
        this.event_number = event_number;
    }

    public String getCompany_number() {
        if (company_number == null) {
            return "";
        }
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    /**
     * getAmount returns only amount. An empty result does not mean amount_display,
     * amount_for_display or add_amount are also unset, since each is read from its own field.
     */
    public String getAmount() {
        if (amount == null) {
            return "";
        }
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_display() {
        if (amount_display == null) {
            return "";
        }
        return amount_display;
    }

    public void setAmount_display(String amount_display) {
        this.amount_display = amount_display;
    }

    public String getVc_number() {
        if (vc_number == null) {
            return "";
        }
        return vc_number;
    }

    public void setVc_number(String vc_number) {
        this.vc_number = vc_number;
    }

    public String getAdd_event_number() {
        if (add_event_number == null) {
            return "";
        }
        return add_event_number;
    }

    public void setAdd_event_number(String add_event_number) {
        this.add_event_number = add_event_number;
    }

    public String getAdd_company_number() {
        if (add_company_number == null) {
            return "";
        }
        return add_company_number;
    }

    public void setAdd_company_number(String add_company_number) {
        this.add_company_number = add_company_number;
    }

    public String getAdd_amount() {
        if (add_amount == null) {
            return "";
        }
        return add_amount;
    }

    public void setAdd_amount(String add_amount) {
        this.add_amount = add_amount;
    }

    public String getAdd_amount_display() {
        if (add_amount_display == null) {
            return "";
        }
        return add_amount_display;
    }

    public void setAdd_amount_display(String add_amount_display) {
        this.add_amount_display = add_amount_display;
    }

    public String getAdd_vc_number() {
        if (add_vc_number == null) {
            return "";
        }
        return add_vc_number;
    }

    public void setAdd_vc_number(String add_vc_number) {
        this.add_vc_number = add_vc_number;
    }
}
