/*
 * Holds a list of nested ArticleUrlsBean items, each with a headline, a display time and a url.
 * The list getter and each string getter substitute empty values for null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinanceProjectInvestorDetailBean implements Serializable {
    private List<ArticleUrlsBean> news_data;

    /**
     * While the field is unset, each call returns a new empty list, so a reference taken from an
     * unset bean does not follow a later setNews_data call.
     */
    public List<ArticleUrlsBean> getNews_data() {
        return news_data == null ? new ArrayList<>() : news_data;
    }

    public void setNews_data(List<ArticleUrlsBean> news_data) {
        this.news_data = news_data;
    }

    /**
     * Has the same shape as FinanceMyDailyBean.DataDTO but uses the field names headline and
     * created_at_for_display, so the two types are not interchangeable.
     */
    public static class ArticleUrlsBean implements Serializable {
        private String headline;
        private String created_at_for_display;
        private String url;

        public String getHeadline() {
            return headline == null ? "" : headline;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public String getCreated_at_for_display() {
            return created_at_for_display == null ? "" : created_at_for_display;
        }

        public void setCreated_at_for_display(String created_at_for_display) {
            this.created_at_for_display = created_at_for_display;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
