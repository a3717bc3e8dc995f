/*
 * Describes one cooperation entry: identifiers, names, a logo path, counts and a ratio kept as
 * strings, and a list of FundDataBean records. Every String getter turns null into "" and
 * getFund_data turns null into an empty list, so readers never see null from this class or its
 * nested type. Both the class and its nested type implement Serializable, so a whole entry, fund
 * list included, can go through Java serialization.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Three separate identifiers are kept (id, unique_id, company_unique_id); no method links or
 * derives them, so each must be filled on its own.
 */
public class LpCooperationItemBean implements Serializable {
    private String id;
    private String name;
    private String can_name;
    private String can_full_name;
    private String fund_number;
    private String participation_num;
    private String company_unique_id;
    private String logo_full_path;
    /**
     * Counts such as this one, fund_number, participation_num, corp_count and invest_count are
     * text; a missing value reads as "", which Integer.parseInt rejects with
     * NumberFormatException.
     */
    private String cooperation_fund_num;
    private String fund_names;
    private String corp_count;
    private String invest_count;
    private String unique_id;
    private String cooperation_fund_ratio;
    /**
     * Kept as one string; this class neither splits nor validates it, and the same holds for
     * fund_names.
     */
    private String event_ids;
    private String capital_type_data;
    private String lp_type_data;

    public String getLp_type_data() {
        return lp_type_data == null ? "" : lp_type_data;
    }

    public void setLp_type_data(String lp_type_data) {
        this.lp_type_data = lp_type_data;
    }

    public String getCapital_type_data() {
        return capital_type_data == null ? "" : capital_type_data;
    }

    public void setCapital_type_data(String capital_type_data) {
        this.capital_type_data = capital_type_data;
    }

    /**
     * The ratio is text as received; nothing here checks its format or range.
     */
    public String getCooperation_fund_ratio() {
        return cooperation_fund_ratio == null ? "" : cooperation_fund_ratio;
    }

    public void setCooperation_fund_ratio(String cooperation_fund_ratio) {
        this.cooperation_fund_ratio = cooperation_fund_ratio;
    }

    /**
     * Declared between methods but still an ordinary instance field; its element type is the
     * nested FundDataBean below.
     */
    private List<FundDataBean> fund_data;

    public String getCooperation_fund_num() {
        return cooperation_fund_num == null ? "" : cooperation_fund_num;
    }

    public void setCooperation_fund_num(String cooperation_fund_num) {
        this.cooperation_fund_num = cooperation_fund_num;
    }

    public String getFund_number() {
        return fund_number == null ? "" : fund_number;
    }

    public void setFund_number(String fund_number) {
        this.fund_number = fund_number;
    }

    public String getParticipation_num() {
        return participation_num == null ? "" : participation_num;
    }

    public void setParticipation_num(String participation_num) {
        this.participation_num = participation_num;
    }

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFund_names() {
        return fund_names == null ? "" : fund_names;
    }

    public void setFund_names(String fund_names) {
        this.fund_names = fund_names;
    }

    public String getCorp_count() {
        return corp_count == null ? "" : corp_count;
    }

    public void setCorp_count(String corp_count) {
        this.corp_count = corp_count;
    }

    public String getInvest_count() {
        return invest_count == null ? "" : invest_count;
    }

    public void setInvest_count(String invest_count) {
        this.invest_count = invest_count;
    }

    public String getEvent_ids() {
        return event_ids == null ? "" : event_ids;
    }

    public void setEvent_ids(String event_ids) {
        this.event_ids = event_ids;
    }

    /**
     * With fund_data null every call returns a different empty list, so elements added to the
     * result are not kept; store a list through setFund_data before adding.
     */
    public List<FundDataBean> getFund_data() {
        return fund_data == null ? new ArrayList<>() : fund_data;
    }

    public void setFund_data(List<FundDataBean> fund_data) {
        this.fund_data = fund_data;
    }

    /**
     * Static, so it holds no hidden reference to an outer LpCooperationItemBean and can be built
     * on its own; it must stay Serializable, since serializing an outer entry whose list holds
     * non-serializable elements fails with NotSerializableException.
     */
    public static class FundDataBean implements Serializable {
        private String id;
        private String name;
        private String unique_id;
        private String company_unique_id;

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
