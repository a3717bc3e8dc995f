/*
 * Carries one listed or IPO-bound company in a single flat Serializable bean. It covers quote
 * figures, IPO details, company and project names, head-office place, sectors, backing
 * institutions, and an event stage and date. Every figure is a String kept as received. String
 * getters return "" and list getters return a new empty list for null, while the IdNameBean,
 * ProjectDataItemBean and StockExtendDataBean getters return null. SZBangDanShangHuiListAdapter
 * reads name, project_name, ipo_market, event_stage_name, event_at_for_display and the two ids.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockListBean implements Serializable {
    /**
     * mv_display and mv are separate Strings, and nothing here keeps them in step, so setting one
     * leaves the other as it was.
     */
    private String mv_display;
    private String currency;
    private String market;
    private String type;
    private String name;
    private String slogan;
    /**
     * Three stock codes are kept apart: code, stock_code and em_stock_code. No getter falls back
     * from one to another, so an empty result means that exact field was absent.
     */
    private String code;
    private String ipo_date;
    private String logo_full_path;
    /**
     * The head office is stored both as IdNameBean objects (province, city and country) and as
     * flat names (province and country only). The object getters may return null, while the name
     * getters return "".
     */
    private IdNameBean head_office_province_data;
    private IdNameBean head_office_city_data;
    private IdNameBean head_office_country_data;
    /**
     * sector_data is a list of IdValueBean, and sector_name and ipo_sector are separate Strings
     * that are not derived from it.
     */
    private List<IdValueBean> sector_data;
    /**
     * vc_data and vc_agency_data are both lists of the nested VcAgencyDataBean below, which lacks
     * LightRankBean's vc_type. Each getter returns a new empty list when its field is null.
     */
    private List<VcAgencyDataBean> vc_data;
    /**
     * The adapter passes company_unique_id together with unique_id to
     * IntentToUtils.intentToDetail, so both reach the detail screen, and missing ids arrive there
     * as "".
     */
    private String company_unique_id;
    private String unique_id;
    /**
     * A nested copy of differ_range, mv, pe_lyr and income. These are separate from the top-level
     * fields of the same names, and nothing here keeps the two sets in step.
     */
    private StockExtendDataBean stock_extend_data;
    private String currency_key;
    /**
     * A count kept as a String, so "" rather than 0 marks it absent.
     */
    private String vc_agency_number;
    private String sid;
    private String em_stock_code;
    private String stock_code;
    /**
     * In the 新股上会 list, an empty ipo_market is shown as "-".
     */
    private String ipo_market;
    private String ipo_sector;
    /**
     * differ and differ_range arrive as text, so any sign or percent formatting is whatever the
     * data holds; this class does no arithmetic on them.
     */
    private String differ;
    /**
     * now and now_for_app are two separate price texts, and the getter for one never falls back to
     * the other.
     */
    private String now;
    private String now_for_app;
    /**
     * pre_close, now and differ are all text, and this class computes none of them from the
     * others; for example, differ is not now minus pre_close here.
     */
    private String pre_close;
    private String differ_range;
    private String mv;
    /**
     * pe_lyr is a ratio kept as text, so sorting by it needs numeric parsing, because string order
     * puts "10" before "9".
     */
    private String pe_lyr;
    /**
     * income and profit are text, and a blank reading is "" rather than "0", so checks for missing
     * values compare with "".
     */
    private String income;
    private String profit;
    /**
     * update_at is plain text, and no date parsing happens here.
     */
    private String update_at;
    private String issue_mv;
    /**
     * The display form of the IPO date is kept next to the raw ipo_date, and neither is computed
     * from the other.
     */
    private String ipo_date_for_display;
    private String project_logo_full_path;
    /**
     * The 新股上会 list reads project_name only when name is empty, so a row with both set always
     * shows name.
     */
    private String project_name;
    private String project_slogan;
    /**
     * Only province and country have flat names; a city is available only through
     * head_office_city_data.
     */
    private String head_office_province_name;
    private String head_office_country_name;
    private String industry_name;
    private List<VcAgencyDataBean> vc_agency_data;
    /**
     * getProject_data returns null when unset, and no empty ProjectDataItemBean is created in its
     * place.
     */
    private ProjectDataItemBean project_data;
    /**
     * list_price is text as received and has to be parsed before any computation.
     */
    private String list_price;
    private String sector_name;
    /**
     * event_stage_name, event_amount and event_at_for_display describe one event, and the adapter
     * shows "-" for an empty stage or date.
     */
    private String event_stage_name;
    private String event_amount;
    private String event_at_for_display;

    public String getMv_display() {
        return mv_display == null ? "" : mv_display;
    }

    public void setMv_display(String mv_display) {
        this.mv_display = mv_display;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMarket() {
        return market == null ? "" : market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan == null ? "" : slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIpo_date() {
        return ipo_date == null ? "" : ipo_date;
    }

    public void setIpo_date(String ipo_date) {
        this.ipo_date = ipo_date;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    /**
     * May return null, so callers must check before reading the id or the name.
     */
    public IdNameBean getHead_office_province_data() {
        return head_office_province_data;
    }

    public void setHead_office_province_data(IdNameBean head_office_province_data) {
        this.head_office_province_data = head_office_province_data;
    }

    public IdNameBean getHead_office_city_data() {
        return head_office_city_data;
    }

    public void setHead_office_city_data(IdNameBean head_office_city_data) {
        this.head_office_city_data = head_office_city_data;
    }

    public IdNameBean getHead_office_country_data() {
        return head_office_country_data;
    }

    public void setHead_office_country_data(IdNameBean head_office_country_data) {
        this.head_office_country_data = head_office_country_data;
    }

    /**
     * Returns the stored list itself when set, so edits to it change the bean; when the field is
     * null, a new list is returned each time and edits are lost.
     */
    public List<IdValueBean> getSector_data() {
        return sector_data == null ? new ArrayList<>() : sector_data;
    }

    public void setSector_data(List<IdValueBean> sector_data) {
        this.sector_data = sector_data;
    }

    public List<VcAgencyDataBean> getVc_data() {
        return vc_data == null ? new ArrayList<>() : vc_data;
    }

    public void setVc_data(List<VcAgencyDataBean> vc_data) {
        this.vc_data = vc_data;
    }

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

    /**
     * Returns null when absent, so read the nested figures only after a null check.
     */
    public StockExtendDataBean getStock_extend_data() {
        return stock_extend_data;
    }

    public void setStock_extend_data(StockExtendDataBean stock_extend_data) {
        this.stock_extend_data = stock_extend_data;
    }

    public String getCurrency_key() {
        return currency_key == null ? "" : currency_key;
    }

    public void setCurrency_key(String currency_key) {
        this.currency_key = currency_key;
    }

    public String getVc_agency_number() {
        return vc_agency_number == null ? "" : vc_agency_number;
    }

    public void setVc_agency_number(String vc_agency_number) {
        this.vc_agency_number = vc_agency_number;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getEm_stock_code() {
        return em_stock_code == null ? "" : em_stock_code;
    }

    public void setEm_stock_code(String em_stock_code) {
        this.em_stock_code = em_stock_code;
    }

    public String getStock_code() {
        return stock_code == null ? "" : stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getIpo_market() {
        return ipo_market == null ? "" : ipo_market;
    }

    public void setIpo_market(String ipo_market) {
        this.ipo_market = ipo_market;
    }

    public String getIpo_sector() {
        return ipo_sector == null ? "" : ipo_sector;
    }

    public void setIpo_sector(String ipo_sector) {
        this.ipo_sector = ipo_sector;
    }

    public String getDiffer() {
        return differ == null ? "" : differ;
    }

    public void setDiffer(String differ) {
        this.differ = differ;
    }

    public String getNow() {
        return now == null ? "" : now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getNow_for_app() {
        return now_for_app == null ? "" : now_for_app;
    }

    public void setNow_for_app(String now_for_app) {
        this.now_for_app = now_for_app;
    }

    public String getPre_close() {
        return pre_close == null ? "" : pre_close;
    }

    public void setPre_close(String pre_close) {
        this.pre_close = pre_close;
    }

    public String getDiffer_range() {
        return differ_range == null ? "" : differ_range;
    }

    public void setDiffer_range(String differ_range) {
        this.differ_range = differ_range;
    }

    public String getMv() {
        return mv == null ? "" : mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getPe_lyr() {
        return pe_lyr == null ? "" : pe_lyr;
    }

    public void setPe_lyr(String pe_lyr) {
        this.pe_lyr = pe_lyr;
    }

    public String getIncome() {
        return income == null ? "" : income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getProfit() {
        return profit == null ? "" : profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getUpdate_at() {
        return update_at == null ? "" : update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getIssue_mv() {
        return issue_mv == null ? "" : issue_mv;
    }

    public void setIssue_mv(String issue_mv) {
        this.issue_mv = issue_mv;
    }

    public String getIpo_date_for_display() {
        return ipo_date_for_display == null ? "" : ipo_date_for_display;
    }

    public void setIpo_date_for_display(String ipo_date_for_display) {
        this.ipo_date_for_display = ipo_date_for_display;
    }

    public String getProject_logo_full_path() {
        return project_logo_full_path == null ? "" : project_logo_full_path;
    }

    public void setProject_logo_full_path(String project_logo_full_path) {
        this.project_logo_full_path = project_logo_full_path;
    }

    public String getProject_name() {
        return project_name == null ? "" : project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_slogan() {
        return project_slogan == null ? "" : project_slogan;
    }

    public void setProject_slogan(String project_slogan) {
        this.project_slogan = project_slogan;
    }

    public String getHead_office_province_name() {
        return head_office_province_name == null ? "" : head_office_province_name;
    }

    public void setHead_office_province_name(String head_office_province_name) {
        this.head_office_province_name = head_office_province_name;
    }

    public String getHead_office_country_name() {
        return head_office_country_name == null ? "" : head_office_country_name;
    }

    public void setHead_office_country_name(String head_office_country_name) {
        this.head_office_country_name = head_office_country_name;
    }

    public String getIndustry_name() {
        return industry_name == null ? "" : industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    /**
     * Like getVc_data, this returns a fresh empty list on null, so an empty result can't tell a
     * missing list from an empty one.
     */
    public List<VcAgencyDataBean> getVc_agency_data() {
        return vc_agency_data == null ? new ArrayList<>() : vc_agency_data;
    }

    public void setVc_agency_data(List<VcAgencyDataBean> vc_agency_data) {
        this.vc_agency_data = vc_agency_data;
    }

    public ProjectDataItemBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataItemBean project_data) {
        this.project_data = project_data;
    }

    public String getList_price() {
        return list_price == null ? "" : list_price;
    }

    public void setList_price(String list_price) {
        this.list_price = list_price;
    }

    public String getSector_name() {
        return sector_name == null ? "" : sector_name;
    }

    public void setSector_name(String sector_name) {
        this.sector_name = sector_name;
    }

    public String getEvent_stage_name() {
        return event_stage_name == null ? "" : event_stage_name;
    }

    public void setEvent_stage_name(String event_stage_name) {
        this.event_stage_name = event_stage_name;
    }

    public String getEvent_amount() {
        return event_amount == null ? "" : event_amount;
    }

    public void setEvent_amount(String event_amount) {
        this.event_amount = event_amount;
    }

    public String getEvent_at_for_display() {
        return event_at_for_display == null ? "" : event_at_for_display;
    }

    public void setEvent_at_for_display(String event_at_for_display) {
        this.event_at_for_display = event_at_for_display;
    }

    /**
     * An institution row with a name, a logo and two ids. Unlike LightRankBean.VcAgencyDataBean it
     * has no vc_type, and its getters return "" for null.
     */
    public static class VcAgencyDataBean implements Serializable {
        private String name;
        private String logo_full_path;
        private String company_unique_id;
        private String unique_id;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }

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
    }

    /**
     * Holds four figures as Strings, differ_range, mv, pe_lyr and income, and all of them read as
     * "" when absent.
     */
    public static class StockExtendDataBean implements Serializable {
        private String differ_range;
        private String mv;
        private String pe_lyr;
        private String income;

        public String getDiffer_range() {
            return differ_range == null ? "" : differ_range;
        }

        public void setDiffer_range(String differ_range) {
            this.differ_range = differ_range;
        }

        public String getMv() {
            return mv == null ? "" : mv;
        }

        public void setMv(String mv) {
            this.mv = mv;
        }

        public String getPe_lyr() {
            return pe_lyr == null ? "" : pe_lyr;
        }

        public void setPe_lyr(String pe_lyr) {
            this.pe_lyr = pe_lyr;
        }

        public String getIncome() {
            return income == null ? "" : income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
