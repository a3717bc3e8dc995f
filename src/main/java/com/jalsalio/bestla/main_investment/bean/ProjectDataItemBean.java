/*
 * Holds one project record as a serializable set of mostly string fields, with nested
 * CompanyDataBean, EntityData and three small key/id holders for company and funding details. Most
 * getters never return null: a string getter returns "" and the industry, participation_event and
 * sector_data getters return a new empty ArrayList. Some getters return the stored value as it is
 * and can yield null, so callers of those must check. Several facts exist more than once, at the
 * top level, in company_data and in entity_data, and each copy is a separate field with no
 * syncing. No method reads another field, so calls can come in any order.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.CurrentFundingData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class implements Serializable, writing an instance also writes every non-null object
 * it references, so each referenced type, nested or imported, must be serializable too. With no
 * explicit serialVersionUID, the runtime derives one from the class shape, so adding or removing a
 * field changes it and earlier serialized instances stop reading back.
 */
public class ProjectDataItemBean implements Serializable {

    /**
     * Separate from new_funding_amount_total; no method derives one from the other, so each must
     * be set on its own.
     */
    private String funding_amount_total;
    /**
     * Declared as ArrayList rather than List, so its setter accepts only an ArrayList; the getter
     * swaps null for an empty list.
     */
    private ArrayList<IdNameBean> industry; //行业数据
    private String bp_status;
    private String demolive_status;
    /**
     * Returned as stored by getTag_data, with no empty-list default, so it can be null.
     */
    private List<InsideTagDataBean> tag_data;
    private List<InsideSectorOrderBean> sector_order;
    private List<InsideBrandTagDataBean> brand_tag_data;
    private List<IdValueBean> sector_data;
    /**
     * Nested company details; getCompany_data returns null when unset, so chained calls such as
     * getCompany_data().getGuid() need a null check first.
     */
    private CompanyDataBean company_data;
    private String guid;
    private String logo_full_path;
    private String name;
    private String company_guid;
    /**
     * Typed KeyValueBean, unlike the field of the same name inside CompanyDataBean, which is an
     * InsideCurrentFundingStageDataBean; the two are never copied into each other.
     */
    private KeyValueBean current_funding_stage_data; //当前阶段融资数据
    /**
     * Independent of value_displayed; both getters fall back to "" on their own.
     */
    private String current_value_displayed;
    private String logo;
    /**
     * getPrime returns this object or null; there is no default instance.
     */
    private PrimeDataBean prime;
    private String stage_now;
    private String slogan;
    private String highlights;
    private String project_unique_id;
    /**
     * Separate from current_funding_stage_data although both are KeyValueBean; each getter returns
     * its own field or null.
     */
    private KeyValueBean funding_stage_data;
    private String type_name;
    private String stage;
    private String current_event_time;
    private String sector;
    private String province;
    private String date_published_for_display;
    /**
     * Carries its own company_unique_id, guid and unique_id, which are stored apart from the
     * fields of the same names on this bean and on company_data.
     */
    private EntityData entity_data;
    private NewsDataBean news_data;
    /**
     * Comes from another package's bean type; getCurrent_funding_data returns it or null.
     */
    private CurrentFundingData current_funding_data;
    private String project_name;
    private List<InsideVideoDataBean> video_data;
    private String event_amount;
    private String info;
    private String value_displayed;
    private List<ParticipationEventBean> participation_event;
    private String date_of_publication_for_display;
    private String event_stage_name;
    private String project_logo_full_path;
    private String event_at_for_display;
    private String new_funding_amount_total;
    /**
     * Held as a string, not a boolean, so an absent value reads back as "" rather than false.
     */
    private String is_bookmarking;
    private String bestla_at_for_display;


    /**
     * The getters for this field and show_stage_name return null when unset, not "", unlike most
     * string getters here.
     */
    private String company_name;
    private String show_stage_name;

    /**
     * Company details nested under a project; like the outer class, most string getters return ""
     * for null and object getters return the raw reference.
     */
    public static class CompanyDataBean implements Serializable{

        private String company_unique_id;
        /**
         * Uses the nested HeadOfficeCityDataBean, while the outer class keeps its own
         * head_office_city_data as an IdNameBean; the two types are not interchangeable.
         */
        private HeadOfficeCityDataBean head_office_city_data;
        private String guid;
        private String head_office_city_id;
        private String unique_id;
        private String current_funding_stage;
        private NextFundingStageDataBean next_funding_stage_data;
        private InsideHeadOfficeProvinceDataBean head_office_province_data;
        private String head_office_province_id;
        private InsideHeadOfficeCountryDataBean head_office_country_data;
        /**
         * Different type from the outer bean's current_funding_stage_data, so values cannot be
         * assigned across without converting them.
         */
        private InsideCurrentFundingStageDataBean current_funding_stage_data;//当前阶段融资数据
        private KeyValueBean next_funding_stage_father_data;//下阶段的融资父级数据
        /**
         * Its getter returns null when unset, whereas next_funding_amount_display defaults to "".
         */
        private String next_funding_amount;
        private String next_funding_diluted_share;
        private String next_funding_amount_display;

        /**
         * Object form of the currency next to the plain string in next_funding_currency; nothing
         * keeps the two in agreement.
         */
        private NextFundingCurrencyDataBean next_funding_currency_data;
        private String next_funding_currency;

        private String next_funding_stage;
        private String head_office_country_id;
        private String is_next_funding_required;

        /**
         * Minimal id/name pair for the head-office city; only the id getter has a null default.
         */
        public static class HeadOfficeCityDataBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                // For example, a city object whose id was never set yields "" here, so a
                // comparison such as getId().equals(x) cannot throw.
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                // No default: an unset name comes back as null.
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Key/value pair where getKey defaults to "" but getValue returns null when unset.
         */
        public static class NextFundingStageDataBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key == null ? "" : key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same shape and null rules as NextFundingStageDataBean but a distinct type, so one cannot
         * be passed where the other is expected.
         */
        public static class NextFundingCurrencyDataBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key == null ? "" : key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Returns "" when unset; independent of the outer bean's company_unique_id and of
         * EntityData's.
         */
        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }

        public String getNext_funding_amount_display() {
            return next_funding_amount_display == null ? "" : next_funding_amount_display;
        }

        public void setNext_funding_amount_display(String next_funding_amount_display) {
            this.next_funding_amount_display = next_funding_amount_display;
        }

        public String getNext_funding_diluted_share() {
            return next_funding_diluted_share == null ? "" : next_funding_diluted_share;
        }

        public void setNext_funding_diluted_share(String next_funding_diluted_share) {
            this.next_funding_diluted_share = next_funding_diluted_share;
        }

        /**
         * Company-level unique id; never null, and unrelated in storage to the outer unique_id.
         */
        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        /**
         * Returns the reference or null; it has no default object.
         */
        public KeyValueBean getNext_funding_stage_father_data() {
            return next_funding_stage_father_data;
        }

        public void setNext_funding_stage_father_data(KeyValueBean next_funding_stage_father_data) {
            this.next_funding_stage_father_data = next_funding_stage_father_data;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public InsideHeadOfficeCountryDataBean getHead_office_country_data() {
            return head_office_country_data;
        }

        public void setHead_office_country_data(InsideHeadOfficeCountryDataBean head_office_country_data) {
            this.head_office_country_data = head_office_country_data;
        }

        public InsideHeadOfficeProvinceDataBean getHead_office_province_data() {
            return head_office_province_data;
        }

        public void setHead_office_province_data(InsideHeadOfficeProvinceDataBean head_office_province_data) {
            this.head_office_province_data = head_office_province_data;
        }

        public InsideCurrentFundingStageDataBean getCurrent_funding_stage_data() {
            return current_funding_stage_data;
        }

        public void setCurrent_funding_stage_data(InsideCurrentFundingStageDataBean current_funding_stage_data) {
            this.current_funding_stage_data = current_funding_stage_data;
        }

        /**
         * String flag held per company; the outer bean has its own copy that is set separately.
         */
        public String getIs_next_funding_required() {
            return is_next_funding_required == null ? "" : is_next_funding_required;
        }

        public void setIs_next_funding_required(String is_next_funding_required) {
            this.is_next_funding_required = is_next_funding_required;
        }

        public String getGuid() {
            return guid == null ? "" : guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getCurrent_funding_stage() {
            return current_funding_stage == null ? "" : current_funding_stage;
        }

        public void setCurrent_funding_stage(String current_funding_stage) {
            this.current_funding_stage = current_funding_stage;
        }

        public String getHead_office_country_id() {
            return head_office_country_id == null ? "" : head_office_country_id;
        }

        public void setHead_office_country_id(String head_office_country_id) {
            this.head_office_country_id = head_office_country_id;
        }

        public String getHead_office_province_id() {
            return head_office_province_id == null ? "" : head_office_province_id;
        }

        public void setHead_office_province_id(String head_office_province_id) {
            this.head_office_province_id = head_office_province_id;
        }

        public String getHead_office_city_id() {
            return head_office_city_id == null ? "" : head_office_city_id;
        }

        public void setHead_office_city_id(String head_office_city_id) {
            this.head_office_city_id = head_office_city_id;
        }

        public String getNext_funding_stage() {
            return next_funding_stage == null ? "" : next_funding_stage;
        }

        public void setNext_funding_stage(String next_funding_stage) {
            this.next_funding_stage = next_funding_stage;
        }

        public String getNext_funding_currency() {
            return next_funding_currency == null ? "" : next_funding_currency;
        }

        public void setNext_funding_currency(String next_funding_currency) {
            this.next_funding_currency = next_funding_currency;
        }

        /**
         * Returns null when unset, so a caller reaching getName or getId must null-check this
         * object first.
         */
        public HeadOfficeCityDataBean getHead_office_city_data() {
            return head_office_city_data;
        }

        public void setHead_office_city_data(HeadOfficeCityDataBean head_office_city_data) {
            this.head_office_city_data = head_office_city_data;
        }

        /**
         * Returns null when unset; the plain next_funding_stage string next to it defaults to ""
         * instead.
         */
        public NextFundingStageDataBean getNext_funding_stage_data() {
            return next_funding_stage_data;
        }

        public void setNext_funding_stage_data(NextFundingStageDataBean next_funding_stage_data) {
            this.next_funding_stage_data = next_funding_stage_data;
        }

        /**
         * May return null, unlike the display string, so callers parsing it must guard against
         * null.
         */
        public String getNext_funding_amount() {
            return next_funding_amount;
        }

        public void setNext_funding_amount(String next_funding_amount) {
            this.next_funding_amount = next_funding_amount;
        }

        /**
         * Object form of the currency; may be null while next_funding_currency reads "".
         */
        public NextFundingCurrencyDataBean getNext_funding_currency_data() {
            return next_funding_currency_data;
        }

        public void setNext_funding_currency_data(NextFundingCurrencyDataBean next_funding_currency_data) {
            this.next_funding_currency_data = next_funding_currency_data;
        }
    }

    /**
     * The field it reads is declared below; Java allows this, as field order inside a class has no
     * effect on access.
     */
    public String getPs() {
        return ps == null ? "" : ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    /**
     * Read through getPs, which turns null into "".
     */
    private String ps; //上市项目使用

    /**
     * Reads the mv field declared further down and returns "" when unset.
     */
    public String getMv() {
        return mv == null ? "" : mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Returns "" when issue_mv is null, so an absent value and an explicit empty string look the
     * same to callers.
     */
    public String getIssue_mv() {
        return issue_mv == null ? "" : issue_mv;
    }

    public void setIssue_mv(String issue_mv) {
        this.issue_mv = issue_mv;
    }

    public String getPb() {
        return pb == null ? "" : pb;
    }

    public void setPb(String pb) {
        this.pb = pb;
    }

    /**
     * The value is kept as text; any numeric use must parse it and deal with "" when unset.
     */
    public String getPe_lyr() {
        return pe_lyr == null ? "" : pe_lyr;
    }

    public void setPe_lyr(String pe_lyr) {
        this.pe_lyr = pe_lyr;
    }

    public String getIpo_date_for_display() {
        return ipo_date_for_display == null ? "" : ipo_date_for_display;
    }

    public void setIpo_date_for_display(String ipo_date_for_display) {
        this.ipo_date_for_display = ipo_date_for_display;
    }

    /**
     * Returns "" when no code is set.
     */
    public String getStock_code() {
        return stock_code == null ? "" : stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    /**
     * Independent of name; the two getters return their own fields.
     */
    public String getProject_name() {
        return project_name == null ? "" : project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Stored as display text, not a number, so arithmetic requires parsing.
     */
    private String mv; //上市项目使用  市值


    private String issue_mv; //上市项目使用  上市时市值


    private String pb; //上市项目使用  市净率


    private String pe_lyr; // 上市项目使用  市盈率

    private String ipo_date_for_display; //上市项目使用  上市时间

    private String stock_code; //上市项目使用  股票代码

    /**
     * Unlike most strings here, getAmount_displayed returns it raw, so it can be null.
     */
    private String amount_displayed; // 投资项目使用

    /**
     * Returns "" when null.
     */
    public String getCurrent_value_displayed() {
        return current_value_displayed == null ? "" : current_value_displayed;
    }

    public void setCurrent_value_displayed(String current_value_displayed) {
        this.current_value_displayed = current_value_displayed;
    }

    public String getSector() {
        return sector == null ? "" : sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The display form is kept apart from date_published and date_of_publication_for_display; none
     * is computed from another.
     */
    public String getDate_published_for_display() {
        return date_published_for_display == null ? "" : date_published_for_display;
    }

    public void setDate_published_for_display(String date_published_for_display) {
        this.date_published_for_display = date_published_for_display;
    }

    public String getStage() {
        return stage == null ? "" : stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * Third logo path next to logo and logo_full_path; each is set and read on its own.
     */
    public String getProject_logo_full_path() {
        return project_logo_full_path == null ? "" : project_logo_full_path;
    }

    public void setProject_logo_full_path(String project_logo_full_path) {
        this.project_logo_full_path = project_logo_full_path;
    }

    /**
     * Returns null when news data is absent.
     */
    public NewsDataBean getNews_data() {
        return news_data;
    }

    public void setNews_data(NewsDataBean news_data) {
        this.news_data = news_data;
    }

    public String getProject_unique_id() {
        return project_unique_id == null ? "" : project_unique_id;
    }

    public void setProject_unique_id(String project_unique_id) {
        this.project_unique_id = project_unique_id;
    }

    /**
     * Returns the stored KeyValueBean or null.
     */
    public KeyValueBean getFunding_stage_data() {
        return funding_stage_data;
    }

    public void setFunding_stage_data(KeyValueBean funding_stage_data) {
        this.funding_stage_data = funding_stage_data;
    }

    public String getCurrent_event_time() {
        return current_event_time == null ? "" : current_event_time;
    }

    public void setCurrent_event_time(String current_event_time) {
        this.current_event_time = current_event_time;
    }

    /**
     * Text value with its own "" default getter.
     */
    private String registered_capital; //注册资本   企业详情基本信息

    public String getRegistered_capital() {
        return registered_capital == null ? "" : registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    /**
     * Kept as a string; no date parsing happens in this class.
     */
    private String date_of_registration; //注册时间   企业详情基本信息

    public String getDate_of_registration() {
        return date_of_registration == null ? "" : date_of_registration;
    }

    public void setDate_of_registration(String date_of_registration) {
        this.date_of_registration = date_of_registration;
    }

    private String full_name; //企业详情基本信息

    public String getFull_name() {
        return full_name == null ? "" : full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    /**
     * Returns "" when null, like funding_amount_total, but the two are never reconciled.
     */
    public String getNew_funding_amount_total() {
        return new_funding_amount_total == null ? "" : new_funding_amount_total;
    }

    public void setNew_funding_amount_total(String new_funding_amount_total) {
        this.new_funding_amount_total = new_funding_amount_total;
    }

    public String getEvent_at_for_display() {
        return event_at_for_display == null ? "" : event_at_for_display;
    }

    public void setEvent_at_for_display(String event_at_for_display) {
        this.event_at_for_display = event_at_for_display;
    }

    public String getEvent_amount() {
        return event_amount == null ? "" : event_amount;
    }

    public void setEvent_amount(String event_amount) {
        this.event_amount = event_amount;
    }

    public String getEvent_stage_name() {
        return event_stage_name == null ? "" : event_stage_name;
    }

    public void setEvent_stage_name(String event_stage_name) {
        this.event_stage_name = event_stage_name;
    }

    /**
     * Plain-text country name kept separately from head_office_country_data, which is an
     * IdNameBean; setting one leaves the other untouched.
     */
    private String head_office_country_name;

    public String getHead_office_country_name() {
        return head_office_country_name == null ? "" : head_office_country_name;
    }

    public void setHead_office_country_name(String head_office_country_name) {
        this.head_office_country_name = head_office_country_name;
    }

    /**
     * Separate from head_office_province and head_office_province_data.
     */
    private String head_office_province_name;

    public String getHead_office_province_name() {
        return head_office_province_name == null ? "" : head_office_province_name;
    }

    public void setHead_office_province_name(String head_office_province_name) {
        this.head_office_province_name = head_office_province_name;
    }

    private String industry_name; //行业分类

    public String getIndustry_name() {
        return industry_name == null ? "" : industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    /**
     * Outer copy of the flag that CompanyDataBean also has; reading one tells nothing about the
     * other.
     */
    private String is_next_funding_required; //是否需要融资

    public String getIs_next_funding_required() {
        return is_next_funding_required == null ? "" : is_next_funding_required;
    }

    public void setIs_next_funding_required(String is_next_funding_required) {
        this.is_next_funding_required = is_next_funding_required;
    }

    /**
     * Outer copy; CompanyDataBean has its own next_funding_diluted_share.
     */
    private String next_funding_diluted_share; //融资稀释股份

    public String getNext_funding_diluted_share() {
        return next_funding_diluted_share == null ? "" : next_funding_diluted_share;
    }

    public void setNext_funding_diluted_share(String next_funding_diluted_share) {
        this.next_funding_diluted_share = next_funding_diluted_share;
    }

    /**
     * Outer copy of the display amount; the company-level one is stored separately.
     */
    private String next_funding_amount_display; //下轮企业融资金额

    public String getNext_funding_amount_display() {
        return next_funding_amount_display == null ? "" : next_funding_amount_display;
    }

    public void setNext_funding_amount_display(String next_funding_amount_display) {
        this.next_funding_amount_display = next_funding_amount_display;
    }

    private String next_funding_stage_name; //下轮融资阶段

    public String getNext_funding_stage_name() {
        return next_funding_stage_name == null ? "" : next_funding_stage_name;
    }

    public void setNext_funding_stage_name(String next_funding_stage_name) {
        this.next_funding_stage_name = next_funding_stage_name;
    }

    /**
     * One of three company_unique_id fields in this file (here, in CompanyDataBean and in
     * EntityData), each held independently.
     */
    private String company_unique_id; //公司unique

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    /**
     * Returns the KeyValueBean or null; no default.
     */
    public KeyValueBean getCurrent_funding_stage_data() {
        return current_funding_stage_data;
    }

    public void setCurrent_funding_stage_data(KeyValueBean current_funding_stage_data) {
        this.current_funding_stage_data = current_funding_stage_data;
    }

    /**
     * A null field yields a new empty list on every call without storing it, so items added to
     * that list are lost; call setIndustry to keep them. For example, with industry null,
     * getIndustry().add(x) followed by getIndustry().size() gives 0.
     */
    public ArrayList<IdNameBean> getIndustry() {
        return industry == null ? new ArrayList<>() : industry;
    }

    public void setIndustry(ArrayList<IdNameBean> industry) {
        this.industry = industry;
    }

    /**
     * Third province field next to head_office_province_name and head_office_province_data, all
     * independent.
     */
    private String head_office_province; //注册地区

    public String getHead_office_province() {
        return head_office_province == null ? "" : head_office_province;
    }

    public void setHead_office_province(String head_office_province) {
        this.head_office_province = head_office_province;
    }

    /**
     * Raw date string, separate from date_published_for_display.
     */
    private String date_published; //上市页面此字段为上市日期

    public String getDate_published() {
        return date_published == null ? "" : date_published;
    }

    public void setDate_published(String date_published) {
        this.date_published = date_published;
    }

    /**
     * Same rule as getIndustry: when null, a fresh list is returned and not kept in the field.
     */
    public List<ParticipationEventBean> getParticipation_event() {
        return participation_event == null ? new ArrayList<ParticipationEventBean>() : participation_event;
    }

    public void setParticipation_event(List<ParticipationEventBean> participation_event) {
        this.participation_event = participation_event;
    }

    public String getStage_now() {
        return stage_now == null ? "" : stage_now;
    }

    public void setStage_now(String stage_now) {
        this.stage_now = stage_now;
    }

    /**
     * The outer country object is an IdNameBean, not the InsideHeadOfficeCountryDataBean used
     * inside CompanyDataBean.
     */
    private IdNameBean head_office_country_data;

    public IdNameBean getHead_office_country_data() {
        return head_office_country_data;
    }

    public void setHead_office_country_data(IdNameBean head_office_country_data) {
        this.head_office_country_data = head_office_country_data;
    }

    /**
     * String flag kept apart from bp_status; neither is derived from the other.
     */
    private String have_bp;// 项目详情是否有bpurl

    public String getHave_bp() {
        return have_bp == null ? "" : have_bp;
    }

    public void setHave_bp(String have_bp) {
        this.have_bp = have_bp;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getValue_displayed() {
        return value_displayed == null ? "" : value_displayed;
    }

    public void setValue_displayed(String value_displayed) {
        this.value_displayed = value_displayed;
    }

    /**
     * Returns "" when null.
     */
    public String getBestla_at_for_display() {
        return bestla_at_for_display == null ? "" : bestla_at_for_display;
    }

    public void setBestla_at_for_display(String bestla_at_for_display) {
        this.bestla_at_for_display = bestla_at_for_display;
    }

    public String getFunding_amount_total() {
        return funding_amount_total == null ? "" : funding_amount_total;
    }

    public void setFunding_amount_total(String funding_amount_total) {
        this.funding_amount_total = funding_amount_total;
    }

    /**
     * Returns the EntityData or null, so nested id getters need a null check on it first.
     */
    public EntityData getEntity_data() {
        return entity_data;
    }

    public void setEntity_data(EntityData entity_data) {
        this.entity_data = entity_data;
    }

    /**
     * Returns the stored object or null.
     */
    public CurrentFundingData getCurrent_funding_data() {
        return current_funding_data;
    }

    public void setCurrent_funding_data(CurrentFundingData current_funding_data) {
        this.current_funding_data = current_funding_data;
    }

    /**
     * Returns null when unset; no empty IdNameBean is created.
     */
    private IdNameBean head_office_city_data;

    public IdNameBean getHead_office_city_data() {
        return head_office_city_data;
    }

    public void setHead_office_city_data(IdNameBean head_office_city_data) {
        this.head_office_city_data = head_office_city_data;
    }

    private IdNameBean head_office_province_data;

    public IdNameBean getHead_office_province_data() {
        return head_office_province_data;
    }

    public void setHead_office_province_data(IdNameBean head_office_province_data) {
        this.head_office_province_data = head_office_province_data;
    }

    /**
     * Held apart from project_unique_id, guid and id; each getter returns its own field or "".
     */
    private String unique_id;//项目 unique_id

    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    private String status;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Separate from type_name; the class does not map one to the other.
     */
    private String type;//分类（投资、上市）

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * String id, returned as "" when unset, so an absent id is never null.
     */
    private String id; //项目id

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Kept as text; an unset value reads as "".
     */
    private String is_submit_this_week; // 本周提交

    public String getIs_submit_this_week() {
        return is_submit_this_week == null ? "" : is_submit_this_week;
    }

    public void setIs_submit_this_week(String is_submit_this_week) {
        this.is_submit_this_week = is_submit_this_week;
    }

    /**
     * May return null.
     */
    public PrimeDataBean getPrime() {
        return prime;
    }

    public void setPrime(PrimeDataBean prime) {
        this.prime = prime;
    }


    /**
     * Outer guid; CompanyDataBean and EntityData each keep their own.
     */
    public String getGuid() {
        return guid == null ? "" : guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCompany_guid() {
        return company_guid == null ? "" : company_guid;
    }

    public void setCompany_guid(String company_guid) {
        this.company_guid = company_guid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Separate from logo_full_path and project_logo_full_path.
     */
    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getSlogan() {
        return slogan == null ? "" : slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getHighlights() {
        return highlights == null ? "" : highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    /**
     * Returns "" when null.
     */
    public String getBp_status() {
        return bp_status == null ? "" : bp_status;
    }

    public void setBp_status(String bp_status) {
        this.bp_status = bp_status;
    }

    public String getDemolive_status() {
        return demolive_status == null ? "" : demolive_status;
    }

    public void setDemolive_status(String demolive_status) {
        this.demolive_status = demolive_status;
    }

    /**
     * Raw reference; callers must check for null before reading company fields.
     */
    public CompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(CompanyDataBean company_data) {
        this.company_data = company_data;
    }

    /**
     * No default: the list is returned as stored, possibly null.
     */
    public List<InsideTagDataBean> getTag_data() {
        return tag_data;
    }

    public void setTag_data(List<InsideTagDataBean> tag_data) {
        this.tag_data = tag_data;
    }

    /**
     * Returned as stored and may be null.
     */
    public List<InsideBrandTagDataBean> getBrand_tag_data() {
        return brand_tag_data;
    }

    public void setBrand_tag_data(List<InsideBrandTagDataBean> brand_tag_data) {
        this.brand_tag_data = brand_tag_data;
    }

    /**
     * Unlike getSector_order and getTag_data, this one swaps null for a new, unstored empty list.
     */
    public List<IdValueBean> getSector_data() {
        return sector_data == null ? new ArrayList<>() : sector_data;
    }

    public void setSector_data(List<IdValueBean> sector_data) {
        this.sector_data = sector_data;
    }

    /**
     * Returned as stored, possibly null.
     */
    public List<InsideSectorOrderBean> getSector_order() {
        return sector_order;
    }

    public void setSector_order(List<InsideSectorOrderBean> sector_order) {
        this.sector_order = sector_order;
    }

    /**
     * May be null; there is no empty-list fallback.
     */
    public List<InsideVideoDataBean> getVideo_data() {
        return video_data;
    }

    public void setVideo_data(List<InsideVideoDataBean> video_data) {
        this.video_data = video_data;
    }

    public String getIs_bookmarking() {
        return is_bookmarking == null ? "" : is_bookmarking;
    }

    public void setIs_bookmarking(String is_bookmarking) {
        this.is_bookmarking = is_bookmarking;
    }

    public String getDate_of_publication_for_display() {
        return date_of_publication_for_display == null ? "" : date_of_publication_for_display;
    }

    public void setDate_of_publication_for_display(String date_of_publication_for_display) {
        this.date_of_publication_for_display = date_of_publication_for_display;
    }

    /**
     * Returns null when unset, not "".
     */
    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Returns the raw value, so it can be null.
     */
    public String getShow_stage_name() {
        return show_stage_name;
    }

    public void setShow_stage_name(String show_stage_name) {
        this.show_stage_name = show_stage_name;
    }

    /**
     * No "" fallback, unlike most string getters in this class.
     */
    public String getAmount_displayed() {
        return amount_displayed;
    }

    public void setAmount_displayed(String amount_displayed) {
        this.amount_displayed = amount_displayed;
    }


    /**
     * Small id holder whose getters all return "" for null; its values are stored apart from the
     * same-named fields elsewhere in this file.
     */
    public static class EntityData implements Serializable{
        private String company_unique_id;
        private String guid;
        private String unique_id;

        /**
         * Returns "" when unset.
         */
        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }

        public String getGuid() {
            return guid == null ? "" : guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * Returns "" when unset, even when the outer bean's unique_id has a value.
         */
        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }
}
