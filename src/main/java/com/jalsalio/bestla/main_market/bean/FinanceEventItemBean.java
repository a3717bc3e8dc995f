/*
 * Holds one financing or investment event record as a plain serializable data holder. Each private
 * field has a getter and setter whose names repeat the field name, underscores included. No method
 * derives one field from another. So names that repeat across levels, such as the top-level
 * project_name and ProjectDataBean's own project_name, are independent copies that callers must
 * fill and read consistently. String getters turn null into an empty string and list getters turn
 * null into a fresh empty ArrayList, while getters for bean-typed fields return null as is. The
 * nested static classes group the entity, fund, project and company parts and are serialized
 * together with the outer object.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.bean.LpCooperationItemBean;
import com.jalsalio.bestla.main_investment.bean.InsideCurrentFundingStageDataBean;
import com.jalsalio.bestla.main_investment.bean.InsideVcCompanyDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable is only a marker. Java serialization writes every non-static, non-transient field,
 * so each object held in the bean-typed and list fields must itself be serializable at runtime, or
 * writing fails with NotSerializableException. No serialVersionUID is declared, so the runtime
 * computes one from the class structure. Adding, removing or renaming members therefore changes
 * that value and makes earlier serialized forms unreadable.
 */
public class FinanceEventItemBean implements Serializable{

    /**
     * Status values such as this one and is_quit are kept as raw strings. Nothing here checks them
     * against a fixed set, so whatever the source supplies is stored and returned unchanged, apart
     * from null becoming an empty string.
     */
    private String progress_stage;// 退出 进行
    private String is_quit;// 退出 否 是
    /**
     * Entries are FundNameData objects rather than plain strings. When the field is unset, the
     * getter returns a new empty list that is not stored, so adding to it keeps nothing. Call
     * setFund_name to keep entries.
     */
    private ArrayList<FundNameData> fund_name;//融资事件 基金信息

    private String stage_name;//往期隐藏融资轮次名称 报备一级融资阶段 cn_name
    /**
     * Unlike the string fields, this reference has no default in its getter, so callers must check
     * for null before reading the company details.
     */
    private InsideVcCompanyDataBean vc_company_data;//往期隐藏融资轮次名称 现今融资信息被投公司简化信息

    /**
     * The parent funding stage value and its display name are separate fields with no link kept
     * between them. Setting one leaves the other unchanged.
     */
    private String funding_stage_father;
    private String current_funding_stage_father_name;
    private String current_event_time_for_display;

    private String funding_stage_name;

    /**
     * These location names sit on the outer record. ProjectDataBean keeps its own country,
     * province and city names, and neither set is copied from the other.
     */
    private String head_office_country_name;//中国
    private String head_office_city_name;//上海市
    private String head_office_province_name;//上海市

    /**
     * This id, company_unique_id and project_unique_id are three distinct fields. Each reads back
     * as an empty string when unset, so an empty result does not tell which kind of id is missing.
     */
    private String unique_id;
    /**
     * The element type is borrowed from LpCooperationItemBean. Its getter returns a fresh empty
     * list when unset, as fund_name's does.
     */
    private List<LpCooperationItemBean.FundDataBean> fund_data;
    private String company_unique_id;

    /**
     * The *_for_display strings sit beside their raw counterparts date_published, pub_time,
     * news_time_at and share_diluted. No code here formats one into the other, so both forms must
     * be supplied separately.
     */
    private String date_published_for_display; //获投项目
    private String pub_time_for_display;
    private String news_time_at_for_display;

    private String  id;
    private String share_diluted_for_display;
    /**
     * Like every string field, these read back as an empty string when null. A caller building an
     * event from them cannot tell a field that was never set from one set to an empty string.
     */
    private String  project_guid;  // 构建融资事件 需要用的字段
    private String  company_guid;  // 构建融资事件 需要用的字段
    private String  funding_stage;  // 构建融资事件 需要用的字段
    private String  date_published;  // 构建融资事件 需要用的字段
    private String  amount_displayed;  // 构建融资事件 需要用的字段
    private String  value_displayed;  // 构建融资事件 需要用的字段
    private String  share_diluted;  // 构建融资事件 需要用的字段
    private String  fa;  // 构建融资事件 需要用的字段
    private String  pub_time;  // 构建融资事件 需要用的字段
    private String  news_source;  // 构建融资事件 需要用的字段
    private String  news_url;  // 构建融资事件 需要用的字段
    private String  news_title;  // 构建融资事件 需要用的字段
    private String  news_author;  // 构建融资事件 需要用的字段
    private String  news_time_at;  // 构建融资事件 需要用的字段
    /**
     * This is a separate reference from ProjectDataBean's funding_stage_data. Its getter returns
     * it raw, possibly null.
     */
    private KeyValueBean funding_stage_data;    // 获投事件融资轮次
    private String lp_name;//LP合作的基金
    private String industry_name;//行业
    private String second_main_industry_name;//赛道
    private String quit_type_name;//退出类型
    /**
     * The code and its display name, quit_type_name, are stored independently. Changing one does
     * not update the other.
     */
    private String quit_type;//退出类型
    private String is_quit_name;// 是否退出
    /**
     * Both industry levels are held in a single string. No splitting into first and second level
     * happens here.
     */
    private String project_industry_data;//所属一级、二级行业

    /**
     * Every String getter in this class and its nested classes uses this null-to-empty pattern.
     * Callers can concatenate or call length() without a null check, but cannot distinguish a
     * missing value from an empty one.
     */
    public String getHead_office_city_name () {
        return head_office_city_name == null ? "" : head_office_city_name;
    }

    /**
     * Setters store the argument as given, null included. The empty-string default is applied only
     * when reading.
     */
    public void setHead_office_city_name (String head_office_city_name) {
        this.head_office_city_name = head_office_city_name;
    }

    public String getProgress_stage () {
        return progress_stage == null ? "" : progress_stage;
    }

    public void setProgress_stage (String progress_stage) {
        this.progress_stage = progress_stage;
    }

    public String getIs_quit () {
        return is_quit == null ? "" : is_quit;
    }

    public void setIs_quit (String is_quit) {
        this.is_quit = is_quit;
    }

    /**
     * When fund_name is null, each call builds a new list. Two calls return two different objects,
     * and neither is kept in the field.
     */
    public ArrayList<FundNameData> getFund_name () {
        return fund_name == null ? new ArrayList<FundNameData>() : fund_name;
    }

    public void setFund_name (ArrayList<FundNameData> fund_name) {
        this.fund_name = fund_name;
    }

    public String getHead_office_country_name () {
        return head_office_country_name == null ? "" : head_office_country_name;
    }

    public void setHead_office_country_name (String head_office_country_name) {
        this.head_office_country_name = head_office_country_name;
    }

    public String getFunding_stage_father () {
        return funding_stage_father == null ? "" : funding_stage_father;
    }

    public void setFunding_stage_father (String funding_stage_father) {
        this.funding_stage_father = funding_stage_father;
    }

    public String getHead_office_province_name () {
        return head_office_province_name == null ? "" : head_office_province_name;
    }

    public void setHead_office_province_name (String head_office_province_name) {
        this.head_office_province_name = head_office_province_name;
    }

    public String getCurrent_funding_stage_father_name () {
        return current_funding_stage_father_name == null ? "" : current_funding_stage_father_name;
    }

    public void setCurrent_funding_stage_father_name (String current_funding_stage_father_name) {
        this.current_funding_stage_father_name = current_funding_stage_father_name;
    }

    public String getCurrent_event_time_for_display () {
        return current_event_time_for_display == null ? "" : current_event_time_for_display;
    }

    public void setCurrent_event_time_for_display (String current_event_time_for_display) {
        this.current_event_time_for_display = current_event_time_for_display;
    }

    public String getFunding_stage_name () {
        return funding_stage_name == null ? "" : funding_stage_name;
    }

    public void setFunding_stage_name (String funding_stage_name) {
        this.funding_stage_name = funding_stage_name;
    }



    /**
     * These accessors come before the field declaration further down, which Java allows for
     * instance fields used inside methods.
     */
    public String getProject_logo () {
        return project_logo == null ? "" : project_logo;
    }

    /**
     * The parameter name differs from the field, but the value is written to project_logo.
     */
    public void setProject_logo (String bj_project_logo) {
        this.project_logo = bj_project_logo;
    }


    /**
     * project_logo and project_logo_full_path are independent. Nothing here derives the full path
     * from the logo value.
     */
    private String project_logo;
    private String project_logo_full_path;
    private String project_name;

    /**
     * This is one of three DetailDataBean lists, alongside event_detail_data and detail_data. Each
     * has its own field and accessors, and filling one leaves the others empty.
     */
    private List<DetailDataBean> vc_detail_data;

    public List<DetailDataBean> getVc_detail_data () {
        return vc_detail_data == null ? new ArrayList<DetailDataBean>() : vc_detail_data;
    }

    public void setVc_detail_data (List<DetailDataBean> vc_detail_data) {
        this.vc_detail_data = vc_detail_data;
    }

    public String getStage_name () {
        return stage_name == null ? "" : stage_name;
    }

    public void setStage_name (String stage_name) {
        this.stage_name = stage_name;
    }


    /**
     * Returned without a null default, so the result is null until setVc_company_data is called.
     */
    public InsideVcCompanyDataBean getVc_company_data () {
        return vc_company_data;
    }

    public void setVc_company_data (InsideVcCompanyDataBean vc_company_data) {
        this.vc_company_data = vc_company_data;
    }

    /**
     * Pairs a guid with a unique_id. ProjectDataBean holds one as entity_data, and both getters
     * return an empty string when unset.
     */
    public static class EntityData implements Serializable{
        private String guid;
        private String unique_id;

        public String getGuid () {
            return guid == null ? "" : guid;
        }

        public void setGuid (String guid) {
            this.guid = guid;
        }

        public String getUnique_id () {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id (String unique_id) {
            this.unique_id = unique_id;
        }
    }

    /**
     * Wraps a single fund name. Each element of the outer fund_name list is one of these.
     */
    public static class FundNameData implements Serializable{
        private String name;

        public String getName () {
            return name == null ? "" : name;
        }

        public void setName (String name) {
            this.name = name;
        }
    }

    private String project_unique_id;//	 项目编号
    private String project_slogan;//	 项目标签

    /**
     * Both nested beans are returned by their getters without a default and stay null until set.
     */
    private CompanyDataBean company_data;
    private ProjectDataBean project_data;
    /**
     * Event details are kept apart from vc_detail_data and detail_data, even though the element
     * type is the same.
     */
    private List<DetailDataBean> event_detail_data;// 融资事件

    public String getProject_unique_id () {
        return project_unique_id == null ? "" : project_unique_id;
    }

    public void setProject_unique_id (String project_unique_id) {
        this.project_unique_id = project_unique_id;
    }

    public String getProject_slogan () {
        return project_slogan == null ? "" : project_slogan;
    }

    public void setProject_slogan (String project_slogan) {
        this.project_slogan = project_slogan;
    }

    public String getProject_logo_full_path () {
        return project_logo_full_path == null ? "" : project_logo_full_path;
    }

    public void setProject_logo_full_path (String project_logo_full_path) {
        this.project_logo_full_path = project_logo_full_path;
    }

    public String getProject_name () {
        return project_name == null ? "" : project_name;
    }

    public void setProject_name (String project_name) {
        this.project_name = project_name;
    }

    public String getCompany_unique_id () {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id (String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    public String getDate_published_for_display () {
        return date_published_for_display == null ? "" : date_published_for_display;
    }

    public void setDate_published_for_display (String date_published_for_display) {
        this.date_published_for_display = date_published_for_display;
    }

    public String getPub_time_for_display () {
        return pub_time_for_display == null ? "" : pub_time_for_display;
    }

    public void setPub_time_for_display (String pub_time_for_display) {
        this.pub_time_for_display = pub_time_for_display;
    }

    public String getNews_time_at_for_display () {
        return news_time_at_for_display == null ? "" : news_time_at_for_display;
    }

    public void setNews_time_at_for_display (String news_time_at_for_display) {
        this.news_time_at_for_display = news_time_at_for_display;
    }

    public String getId () {
        return id == null ? "" : id;
    }

    public void setId (String id) {
        this.id = id;
    }


    /**
     * Follows the same null-to-empty rule as the other string getters.
     */
    public String getProject_industry_data() {
        return project_industry_data == null ? "":project_industry_data  ;
    }

    public void setProject_industry_data(String project_industry_data) {
        this.project_industry_data = project_industry_data;
    }

    /**
     * Groups project-level data under project_data. It repeats many names also found on the outer
     * class, including industry_name, project_name, project_logo, company_unique_id,
     * funding_stage_name, funding_stage_data, the head office names, date_published_for_display
     * and amount_displayed. These are its own fields, so the two sets are filled and read
     * independently and can hold different values.
     */
    public static class ProjectDataBean implements Serializable{
        private String guid;
        private String unique_id;
        private String industry_name;//医疗健康,医疗服务,公共事业


        private InsideCurrentFundingStageDataBean current_funding_stage_data;


        private String date_published_for_display;//获投项目
        private String amount_displayed;//融资项目


        /**
         * The field is declared after these accessors. The getter returns it raw, possibly null.
         */
        public KeyValueBean getFunding_stage_data () {
            return funding_stage_data;
        }

        public void setFunding_stage_data (KeyValueBean funding_stage_data) {
            this.funding_stage_data = funding_stage_data;
        }

        private KeyValueBean funding_stage_data;    // 获投事件融资轮次

        /////************************ 项目所在地 *****************************//////
        private String head_office_country_id;//	 国家id

        /**
         * The location ids are strings with empty-string defaults. The matching *_data fields are
         * IdNameBean objects returned raw, so id and object can be set or left unset
         * independently.
         */
        public String getHead_office_country_id () {
            return head_office_country_id == null ? "" : head_office_country_id;
        }

        public void setHead_office_country_id (String head_office_country_id) {
            this.head_office_country_id = head_office_country_id;
        }

        /**
         * The country, province, city and area IdNameBean getters each return null until their
         * setter is called.
         */
        public IdNameBean getHead_office_country_data () {
            return head_office_country_data;
        }

        public void setHead_office_country_data (IdNameBean head_office_country_data) {
            this.head_office_country_data = head_office_country_data;
        }

        public IdNameBean getHead_office_city_data () {
            return head_office_city_data;
        }

        public void setHead_office_city_data (IdNameBean head_office_city_data) {
            this.head_office_city_data = head_office_city_data;
        }

        public IdNameBean getHead_office_province_data () {
            return head_office_province_data;
        }

        public void setHead_office_province_data (IdNameBean head_office_province_data) {
            this.head_office_province_data = head_office_province_data;
        }

        private IdNameBean head_office_country_data;

        public IdNameBean getHead_office_area_data () {
            return head_office_area_data;
        }

        public void setHead_office_area_data (IdNameBean head_office_area_data) {
            this.head_office_area_data = head_office_area_data;
        }

        private IdNameBean head_office_area_data;

        private IdNameBean head_office_city_data;
        private IdNameBean head_office_province_data;
        private String head_office_country_name;//	 国家名称



        public String getHead_office_country_name () {
            return head_office_country_name == null ? "" : head_office_country_name;
        }

        public void setHead_office_country_name (String head_office_country_name) {
            this.head_office_country_name = head_office_country_name;
        }

        public String getHead_office_province_name () {
            return head_office_province_name == null ? "" : head_office_province_name;
        }

        public void setHead_office_province_name (String head_office_province_name) {
            this.head_office_province_name = head_office_province_name;
        }

        private String head_office_province_name;//	 省/洲（州）/郡名称

        private String current_funding_stage_name;//	 当前融资轮次


        public String getCurrent_funding_stage_name () {
            return current_funding_stage_name == null ? "" : current_funding_stage_name;
        }

        public void setCurrent_funding_stage_name (String current_funding_stage_name) {
            this.current_funding_stage_name = current_funding_stage_name;
        }

        /**
         * Returns null until set. Callers must check before reading its guid or unique_id.
         */
        public EntityData getEntity_data () {
            return entity_data;
        }

        public void setEntity_data (EntityData entity_data) {
            this.entity_data = entity_data;
        }


        private EntityData entity_data;

        ///////////////  获资内容需要用的接口

        public InsideCurrentFundingStageDataBean getCurrent_funding_stage_data () {
            return current_funding_stage_data;
        }

        /**
         * Stores the reference as given. A later change made through that object is seen through
         * this bean too.
         */
        public void setCurrent_funding_stage_data (InsideCurrentFundingStageDataBean current_funding_stage_data) {
            this.current_funding_stage_data = current_funding_stage_data;
        }

        public String getDate_published_for_display () {
            return date_published_for_display == null ? "" : date_published_for_display;
        }

        public void setDate_published_for_display (String date_published_for_display) {
            this.date_published_for_display = date_published_for_display;
        }

        /**
         * This amount belongs to the project and is separate from the outer class's
         * amount_displayed.
         */
        public String getAmount_displayed () {
            return amount_displayed == null ? "" : amount_displayed;
        }

        public void setAmount_displayed (String amount_displayed) {
            this.amount_displayed = amount_displayed;
        }


        ///////////////* * * * * * * * 公司简化信息 * * * * * * * * * * * *///////////////
        private String logo;
        private String slogan;//	 项目标签
        private String logo_full_path;//	 logo转存到公共资源服务地址
        private String name;//	 项目名称
        private Object has_focus;//	 当前用户是否关注该项目，true关注/false未关注

        public String getIndustry_name() {
            return industry_name == null ? "" : industry_name;
        }

        /**
         * The parameter is called name, which hides the name field inside this method. The
         * assignment targets industry_name, so the name field is left untouched.
         */
        public void setIndustry_name(String name) {
            this.industry_name = name;
        }

        /**
         * The project_logo field is separate from logo and logo_full_path in this class. Each one
         * is set and read on its own.
         */
        public String getProject_logo() {
            return project_logo == null ? "" : project_logo;
        }

        public void setProject_logo(String project_logo) {
            this.project_logo = project_logo;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }



        public String getProject_name() {
            return project_name == null ? "" : project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }



        /**
         * These fields repeat outer-class names but are not linked to the outer values.
         */
        private String project_name;
        private String company_unique_id;
        private String project_logo;
        private String company_guid;

        public String getFunding_stage_name() {
            return funding_stage_name == null ? "" : funding_stage_name;
        }

        public void setFunding_stage_name(String funding_stage_name) {
            this.funding_stage_name = funding_stage_name;
        }



        public String getHead_office_city_name() {
            return head_office_city_name == null ? "" : head_office_city_name;
        }

        public void setHead_office_city_name(String head_office_city_name) {
            this.head_office_city_name = head_office_city_name;
        }

        private String head_office_city_name;
        private String head_office_city_id;


        private String funding_stage_name;

        private String head_office_province_id;
        private String head_office_area_id;
        /**
         * The getter returns a new empty list when unset, so elements added to that result are not
         * kept.
         */
        private List<IdValueBean> sector_data;


        public List<IdValueBean> getSector_data () {
            return sector_data == null ? new ArrayList<IdValueBean>() : sector_data;
        }

        public void setSector_data (List<IdValueBean> sector_data) {
            this.sector_data = sector_data;
        }

        /**
         * This guid is the project's own and is separate from entity_data's guid and from
         * company_guid.
         */
        public String getGuid () {
            return guid == null ? "" : guid;
        }

        public void setGuid (String guid) {
            this.guid = guid;
        }

        public String getName () {
            return name == null ? "" : name;
        }

        public void setName (String name) {
            this.name = name;
        }

        public String getCompany_guid () {
            return company_guid == null ? "" : company_guid;
        }

        public void setCompany_guid (String company_guid) {
            this.company_guid = company_guid;
        }

        public String getSlogan () {
            return slogan == null ? "" : slogan;
        }

        public void setSlogan (String slogan) {
            this.slogan = slogan;
        }

        public String getLogo () {
            return logo == null ? "" : logo;
        }

        public void setLogo (String logo) {
            this.logo = logo;
        }

        public String getHead_office_province_id () {
            return head_office_province_id == null ? "" : head_office_province_id;
        }

        public void setHead_office_province_id (String head_office_province_id) {
            this.head_office_province_id = head_office_province_id;
        }

        public String getHead_office_city_id () {
            return head_office_city_id == null ? "" : head_office_city_id;
        }

        public void setHead_office_city_id (String head_office_city_id) {
            this.head_office_city_id = head_office_city_id;
        }

        public String getHead_office_area_id () {
            return head_office_area_id == null ? "" : head_office_area_id;
        }

        public void setHead_office_area_id (String head_office_area_id) {
            this.head_office_area_id = head_office_area_id;
        }

        /**
         * has_focus is typed Object and returned unconverted. A caller that treats it as a yes/no
         * flag must check its runtime type before casting, and must handle null.
         */
        public Object getHas_focus () {
            return has_focus;
        }

        public void setHas_focus (Object has_focus) {
            this.has_focus = has_focus;
        }

        public String getUnique_id () {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id (String unique_id) {
            this.unique_id = unique_id;
        }

        public String getLogo_full_path () {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path (String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }
    }

    /**
     * Holds the company side of the event: guid, short name, full name, info text and current
     * funding data. The string getters default to empty strings, while current_funding_data is
     * returned raw and may be null.
     */
    public static class CompanyDataBean implements Serializable{

        private String guid;
        private String full_name;
        private String name;
        private String info;
        private CurrentFundingData current_funding_data;

        /**
         * Returned without a null default.
         */
        public CurrentFundingData getCurrent_funding_data () {
            return current_funding_data;
        }

        public void setCurrent_funding_data (CurrentFundingData current_funding_data) {
            this.current_funding_data = current_funding_data;
        }

        public String getGuid () {
            return guid == null ? "" : guid;
        }

        public void setGuid (String guid) {
            this.guid = guid;
        }

        public String getFull_name () {
            return full_name == null ? "" : full_name;
        }

        public void setFull_name (String full_name) {
            this.full_name = full_name;
        }

        public String getName () {
            return name == null ? "" : name;
        }

        public void setName (String name) {
            this.name = name;
        }

        public String getInfo () {
            return info == null ? "" : info;
        }

        public void setInfo (String info) {
            this.info = info;
        }

    }

    /**
     * This display form is stored apart from share_diluted. Nothing here derives one from the
     * other.
     */
    public String getShare_diluted_for_display () {
        return share_diluted_for_display == null ? "" : share_diluted_for_display;
    }

    public void setShare_diluted_for_display (String share_diluted_for_display) {
        this.share_diluted_for_display = share_diluted_for_display;
    }

    public String getProject_guid () {
        return project_guid == null ? "" : project_guid;
    }

    public void setProject_guid (String project_guid) {
        this.project_guid = project_guid;
    }

    public String getCompany_guid () {
        return company_guid == null ? "" : company_guid;
    }

    public void setCompany_guid (String company_guid) {
        this.company_guid = company_guid;
    }

    public String getFunding_stage () {
        return funding_stage == null ? "" : funding_stage;
    }

    public void setFunding_stage (String funding_stage) {
        this.funding_stage = funding_stage;
    }

    public String getDate_published () {
        return date_published == null ? "" : date_published;
    }

    public void setDate_published (String date_published) {
        this.date_published = date_published;
    }

    public String getAmount_displayed () {
        return amount_displayed == null ? "" : amount_displayed;
    }

    public void setAmount_displayed (String amount_displayed) {
        this.amount_displayed = amount_displayed;
    }

    public String getValue_displayed () {
        return value_displayed == null ? "" : value_displayed;
    }

    public void setValue_displayed (String value_displayed) {
        this.value_displayed = value_displayed;
    }

    public String getShare_diluted () {
        return share_diluted == null ? "" : share_diluted;
    }

    public void setShare_diluted (String share_diluted) {
        this.share_diluted = share_diluted;
    }

    /**
     * The value is returned as stored, or as an empty string when unset.
     */
    public String getFa () {
        return fa == null ? "" : fa;
    }

    public void setFa (String fa) {
        this.fa = fa;
    }

    public String getPub_time () {
        return pub_time == null ? "" : pub_time;
    }

    public void setPub_time (String pub_time) {
        this.pub_time = pub_time;
    }

    public String getNews_source () {
        return news_source == null ? "" : news_source;
    }

    public void setNews_source (String news_source) {
        this.news_source = news_source;
    }

    /**
     * The URL is kept as an unchecked string. An unset value reads back as an empty string rather
     * than null, so callers must test for emptiness before opening it.
     */
    public String getNews_url () {
        return news_url == null ? "" : news_url;
    }

    public void setNews_url (String news_url) {
        this.news_url = news_url;
    }

    public String getNews_title () {
        return news_title == null ? "" : news_title;
    }

    public void setNews_title (String news_title) {
        this.news_title = news_title;
    }

    public String getNews_author () {
        return news_author == null ? "" : news_author;
    }

    public void setNews_author (String news_author) {
        this.news_author = news_author;
    }

    public String getNews_time_at () {
        return news_time_at == null ? "" : news_time_at;
    }

    public void setNews_time_at (String news_time_at) {
        this.news_time_at = news_time_at;
    }

    /**
     * This is the outer event's funding stage object, distinct from ProjectDataBean's field of the
     * same name. It is returned raw, possibly null.
     */
    public KeyValueBean getFunding_stage_data () {
        return funding_stage_data;
    }

    public void setFunding_stage_data (KeyValueBean funding_stage_data) {
        this.funding_stage_data = funding_stage_data;
    }


    public String getIndustry_name() {
        return industry_name == null ? "" : industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    /**
     * stock_data is declared below these accessors and has no default, so this returns null until
     * setStock_data is called.
     */
    public StockListBean getStock_data() {
        return stock_data;
    }

    public void setStock_data(StockListBean stock_data) {
        this.stock_data = stock_data;
    }

    public String getLp_name() {
        return lp_name == null ? "" : lp_name;
    }

    public void setLp_name(String lp_name) {
        this.lp_name = lp_name;
    }

    private StockListBean stock_data;//		上市公司



    public ProjectDataBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataBean project_data) {
        this.project_data = project_data;
    }

    public CompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(CompanyDataBean company_data) {
        this.company_data = company_data;
    }

    /**
     * Returns a new empty list each time the field is null. To add details, build the list and
     * pass it to setEvent_detail_data.
     */
    public List<DetailDataBean> getEvent_detail_data() {
        return event_detail_data == null ? new ArrayList<DetailDataBean>() : event_detail_data;
    }

    public void setEvent_detail_data(List<DetailDataBean> event_detail_data) {
        this.event_detail_data = event_detail_data;
    }

    /**
     * The detail_data field is declared just below. Its getter behaves like the other list
     * getters.
     */
    public List<DetailDataBean> getDetail_data() {
        return detail_data == null ? new ArrayList<DetailDataBean>() : detail_data;
    }

    public void setDetail_data(List<DetailDataBean> detail_data) {
        this.detail_data = detail_data;
    }

    private List<DetailDataBean> detail_data;



    public String getSecond_main_industry_name() {
        return second_main_industry_name == null ? "" : second_main_industry_name;
    }

    public void setSecond_main_industry_name(String second_main_industry_name) {
        this.second_main_industry_name = second_main_industry_name;
    }

    public String getIs_quit_name() {
        return is_quit_name == null ? "" : is_quit_name;
    }

    public void setIs_quit_name(String is_quit_name) {
        this.is_quit_name = is_quit_name;
    }

    /**
     * The display name and the code, quit_type, are returned independently. An empty result from
     * either does not imply the other is empty.
     */
    public String getQuit_type_name() {
        return quit_type_name == null ? "" : quit_type_name;
    }

    public void setQuit_type_name(String quit_type_name) {
        this.quit_type_name = quit_type_name;
    }

    public String getQuit_type() {
        return quit_type == null ? "" : quit_type;
    }

    public void setQuit_type(String quit_type) {
        this.quit_type = quit_type;
    }



    /**
     * When unset, the getter returns a new empty list that is not stored.
     */
    public List<LpCooperationItemBean.FundDataBean> getFund_data() {
        return fund_data == null ? new ArrayList<LpCooperationItemBean.FundDataBean>() : fund_data;
    }

    public void setFund_data(List<LpCooperationItemBean.FundDataBean> fund_data) {
        this.fund_data = fund_data;
    }

    /**
     * This unique_id is the outer record's own and is separate from EntityData's and
     * ProjectDataBean's unique_id.
     */
    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
