/*
 * Models a typed ranking response: a type string and a list of LightRankDataBean entries. Each
 * entry carries display texts as Strings, such as name, counts, amount, sort change, logo and
 * event number, plus three nested parts. These are industry_data as IndustryData name and ratio
 * pairs, event_data as one EventData with project data and detail rows, and bidder_data as
 * VcAgencyDataBean institutions. String getters return "" and list getters return a new empty list
 * when the field is null, while getEvent_data and getProject_data return null as is.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LightRankBean implements Serializable {
    /**
     * type is kept as a free String, and nothing in this class checks it against the shape of
     * data.
     */
    private String type;
    private List<LightRankDataBean> data;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LightRankDataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<LightRankDataBean> data) {
        this.data = data;
    }

    /**
     * One ranked entry. All its counts and amounts are Strings, so they are shown as received and
     * must be parsed before any arithmetic or numeric sorting.
     */
    public static class LightRankDataBean implements Serializable {
        private String name;
        private String count;
        private String disclosed_count;
        private String amount_displayed;
        /**
         * Qualified as LightRankDataBean.IndustryData to name the nested class; inside this class
         * it is the same type as plain IndustryData.
         */
        private List<LightRankDataBean.IndustryData> industry_data;
        private LightRankDataBean.EventData event_data;
        /**
         * This VcAgencyDataBean is LightRankBean's own nested class, which has a vc_type field. It
         * is not StockListBean.VcAgencyDataBean, which has no vc_type. The two share a simple
         * name, so the imports decide which one a caller gets.
         */
        private List<VcAgencyDataBean> bidder_data;
        /**
         * sort_change is a String, so a caller comparing moves must parse it, and a null reads as
         * "".
         */
        private String sort_change;
        private String logo_full_path;
        /**
         * vc_event_num is a String like the other counts, and it reads "" when absent, not "0".
         */
        private String vc_event_num;
        private String company_unique_id;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDisclosed_count() {
            return disclosed_count == null ? "" : disclosed_count;
        }

        public void setDisclosed_count(String disclosed_count) {
            this.disclosed_count = disclosed_count;
        }

        public String getAmount_displayed() {
            return amount_displayed == null ? "" : amount_displayed;
        }

        public void setAmount_displayed(String amount_displayed) {
            this.amount_displayed = amount_displayed;
        }

        public List<LightRankDataBean.IndustryData> getIndustry_data() {
            return industry_data == null ? new ArrayList<>() : industry_data;
        }

        public void setIndustry_data(List<LightRankDataBean.IndustryData> industry_data) {
            this.industry_data = industry_data;
        }

        /**
         * Returns null when there is no event, unlike the list getters, so check for null before
         * reading EventData fields.
         */
        public LightRankDataBean.EventData getEvent_data() {
            return event_data;
        }

        public void setEvent_data(LightRankDataBean.EventData event_data) {
            this.event_data = event_data;
        }

        /**
         * Returns a fresh empty list on each call when the field is null, so changes to that
         * result never reach the bean.
         */
        public List<VcAgencyDataBean> getBidder_data() {
            return bidder_data == null ? new ArrayList<>() : bidder_data;
        }

        public void setBidder_data(List<VcAgencyDataBean> bidder_data) {
            this.bidder_data = bidder_data;
        }

        public String getSort_change() {
            return sort_change == null ? "" : sort_change;
        }

        public void setSort_change(String sort_change) {
            this.sort_change = sort_change;
        }

        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }

        public String getVc_event_num() {
            return vc_event_num == null ? "" : vc_event_num;
        }

        public void setVc_event_num(String vc_event_num) {
            this.vc_event_num = vc_event_num;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }

        /**
         * A named share whose amount_ratio stays a String exactly as received, so formatting or
         * summing ratios needs parsing first.
         */
        public static class IndustryData implements Serializable {
            private String amount_ratio;
            private String name;

            public String getAmount_ratio() {
                return amount_ratio == null ? "" : amount_ratio;
            }

            public void setAmount_ratio(String amount_ratio) {
                this.amount_ratio = amount_ratio;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Detail of one event: a display amount, a ProjectDataItemBean that may be null, a list of
         * DetailDataBean rows, and separate company and project ids.
         */
        public static class EventData implements Serializable {
            private String amount_displayed;
            private ProjectDataItemBean project_data;
            private List<DetailDataBean> vc_detail_data;
            private String company_unique_id;
            private String project_unique_id;

            public String getAmount_displayed() {
                return amount_displayed == null ? "" : amount_displayed;
            }

            public void setAmount_displayed(String amount_displayed) {
                this.amount_displayed = amount_displayed;
            }

            /**
             * Returns null when absent; no empty object is made in its place.
             */
            public ProjectDataItemBean getProject_data() {
                return project_data;
            }

            public void setProject_data(ProjectDataItemBean project_data) {
                this.project_data = project_data;
            }

            /**
             * Returns an empty new list when the field is null, so loops over it need no null
             * check.
             */
            public List<DetailDataBean> getVc_detail_data() {
                return vc_detail_data == null ? new ArrayList<>() : vc_detail_data;
            }

            public void setVc_detail_data(List<DetailDataBean> vc_detail_data) {
                this.vc_detail_data = vc_detail_data;
            }

            public String getCompany_unique_id() {
                return company_unique_id == null ? "" : company_unique_id;
            }

            public void setCompany_unique_id(String company_unique_id) {
                this.company_unique_id = company_unique_id;
            }

            public String getProject_unique_id() {
                return project_unique_id == null ? "" : project_unique_id;
            }

            public void setProject_unique_id(String project_unique_id) {
                this.project_unique_id = project_unique_id;
            }
        }
    }

    /**
     * An institution row with a name, a logo, a type and two ids. Every getter returns "" for
     * null, so an unset vc_type can't be told apart from an empty one.
     */
    public static class VcAgencyDataBean implements Serializable {
        private String name;
        private String logo_full_path;
        private String vc_type;
        private String unique_id;
        private String company_unique_id;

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

        public String getVc_type() {
            return vc_type == null ? "" : vc_type;
        }

        public void setVc_type(String vc_type) {
            this.vc_type = vc_type;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }
    }
}
