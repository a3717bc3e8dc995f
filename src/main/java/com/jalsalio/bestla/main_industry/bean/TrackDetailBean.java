/*
 * Serializable detail record for one track. It holds descriptive text, counts, logo and link
 * paths, permission flags, and a nested NewNewsDataBean for one news item. String getters map null
 * to "", while the Integer, Boolean and nested-bean getters return the stored value as is, null
 * included. The int counters and the expandable flag are primitives, so they always have a value.
 */
package com.jalsalio.bestla.main_industry.bean;

import java.io.Serializable;

public class TrackDetailBean implements Serializable {

    private String id;
    private String name;
    private String value;
    private String info;
    private String tags;
    private String publish_status;
    /**
     * Boxed, so it can be null when never set; getSort_at passes that null through unchanged.
     */
    private Integer sort_at;
    /**
     * Nested news item. It stays null until set, and getNew_news_data returns null rather than an
     * empty bean.
     */
    private NewNewsDataBean new_news_data;
    private String company_number; // 产业事件
    private String event_number;  // 融资事件
    private String new_number;    // 动态新闻
    private String recent_month_company_number;
    private String recent_month_event_number;
    private String recent_month_new_number;
    /**
     * Three states: true, false, or null when never set. Unboxing it directly into a boolean
     * throws NullPointerException when it is null.
     */
    private Boolean has_auth;   // true 有授权;
    /**
     * A separate string from sort_at, and nothing in this class keeps the two in step.
     */
    private String sort_at_for_display;
    private String chain_thumb_full_path; // 当前赛道的缩略logo，也用作占位logo
    private String logo_full_path; // 这个是赛道详情页的封面logo
    private String graph_detail_logo_full_path; // 这个是赛道logo
    private String share_url; // 这个是赛道分享页h5的
    /**
     * Starts as true and is not a server count. Its accessors are isExpandableTextView and
     * setExpandableTextView, so the "is" prefix is absent from the setter's name.
     */
    private boolean isExpandableTextView = true;
    /**
     * getHave_permission returns "" when this is null, which matches neither "1" nor "0", so
     * compare against "1" rather than checking for "0".
     */
    private String have_permission; // 是否有权限的标识 "1" 有权限 "0"无权限
    /**
     * These three ints default to 0 when never set, so a missing count cannot be told apart from a
     * real zero.
     */
    private int total; // "融资事件总数",
    private int surplus; // "剩余可查看融资事件数量",
    private int chain_total; //"产业链",
    private String pc_url;
    private String logo_for_app_download_full_path;

    public int getChain_total() {
        return chain_total;
    }

    public void setChain_total(int chain_total) {
        this.chain_total = chain_total;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Same null-to-"" rule as the other string getters.
     */
    public String getPc_url() {
        return pc_url==null?"":pc_url;
    }

    public void setPc_url(String pc_url) {
        this.pc_url = pc_url;
    }

    public String getLogo_for_app_download_full_path() {
        return logo_for_app_download_full_path==null?"":logo_for_app_download_full_path;
    }

    public void setLogo_for_app_download_full_path(String logo_for_app_download_full_path) {
        this.logo_for_app_download_full_path = logo_for_app_download_full_path;
    }

    public String getHave_permission() {
        return have_permission == null ? "" : have_permission;
    }

    public void setHave_permission(String have_permission) {
        this.have_permission = have_permission;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getGraph_detail_logo_full_path() {
        return graph_detail_logo_full_path == null ? "" : graph_detail_logo_full_path;
    }

    public void setGraph_detail_logo_full_path(String graph_detail_logo_full_path) {
        this.graph_detail_logo_full_path = graph_detail_logo_full_path;
    }
    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getChain_thumb_full_path() {
        return chain_thumb_full_path == null ? "" : chain_thumb_full_path;
    }

    public void setChain_thumb_full_path(String chain_thumb_full_path) {
        this.chain_thumb_full_path = chain_thumb_full_path;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isExpandableTextView() {
        return isExpandableTextView;
    }

    public void setExpandableTextView(boolean expandableTextView) {
        isExpandableTextView = expandableTextView;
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

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPublish_status() {
        return publish_status == null ? "" : publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws NullPointerException
     * when the field was never set.
     */
    public Integer getSort_at() {
        return sort_at;
    }

    public void setSort_at(Integer sort_at) {
        this.sort_at = sort_at;
    }

    /**
     * Returns null when no news item was set, so callers must check before reading its title or
     * url.
     */
    public NewNewsDataBean getNew_news_data() {
        return new_news_data;
    }

    public void setNew_news_data(NewNewsDataBean new_news_data) {
        this.new_news_data = new_news_data;
    }

    public String getCompany_number() {
        return company_number == null ? "" : company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getEvent_number() {
        return event_number == null ? "" : event_number;
    }

    public void setEvent_number(String event_number) {
        this.event_number = event_number;
    }

    public String getNew_number() {
        return new_number == null ? "" : new_number;
    }

    public void setNew_number(String new_number) {
        this.new_number = new_number;
    }

    public String getRecent_month_company_number() {
        return recent_month_company_number == null ? "" : recent_month_company_number;
    }

    public void setRecent_month_company_number(String recent_month_company_number) {
        this.recent_month_company_number = recent_month_company_number;
    }

    public String getRecent_month_event_number() {
        return recent_month_event_number == null ? "" : recent_month_event_number;
    }

    public void setRecent_month_event_number(String recent_month_event_number) {
        this.recent_month_event_number = recent_month_event_number;
    }

    public String getRecent_month_new_number() {
        return recent_month_new_number == null ? "" : recent_month_new_number;
    }

    public void setRecent_month_new_number(String recent_month_new_number) {
        this.recent_month_new_number = recent_month_new_number;
    }

    /**
     * Returns the raw Boolean. A test such as Boolean.TRUE.equals(getHas_auth()) treats null as
     * false without throwing.
     */
    public Boolean getHas_auth() {
        return has_auth;
    }

    public void setHas_auth(Boolean has_auth) {
        this.has_auth = has_auth;
    }

    public String getSort_at_for_display() {
        return sort_at_for_display == null ? "" : sort_at_for_display;
    }

    public void setSort_at_for_display(String sort_at_for_display) {
        this.sort_at_for_display = sort_at_for_display;
    }

    /**
     * Must itself be Serializable because the outer bean holds it as a field. Serializing a
     * TrackDetailBean whose new_news_data is a non-serializable type would throw
     * NotSerializableException.
     */
    public static class NewNewsDataBean implements Serializable{

        private String id;
        private String title;
        private String url;
        /**
         * Boxed and nullable, unlike published_at_for_display, whose getter falls back to "".
         */
        private Integer published_at;
        private String published_at_for_display;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns null when unset, and unboxing that into an int throws NullPointerException.
         */
        public Integer getPublished_at() {
            return published_at;
        }

        public void setPublished_at(Integer published_at) {
            this.published_at = published_at;
        }

        public String getPublished_at_for_display() {
            return published_at_for_display == null ? "" : published_at_for_display;
        }

        public void setPublished_at_for_display(String published_at_for_display) {
            this.published_at_for_display = published_at_for_display;
        }
    }
}
