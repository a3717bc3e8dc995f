/*
 * Wraps a list of nested DataDTO items, each holding a title, a display time and a url as strings.
 * When nothing was set, the outer getter returns an empty list and the inner getters return empty
 * strings.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinanceMyDailyBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * This class is static and Serializable itself, so instances can exist without an outer
     * FinanceMyDailyBean and are serialized together with the outer list.
     */
    public static class DataDTO implements Serializable {
        private String title;
        private String published_at_for_display;
        private String url;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublished_at_for_display() {
            return published_at_for_display == null ? "" : published_at_for_display;
        }

        public void setPublished_at_for_display(String published_at_for_display) {
            this.published_at_for_display = published_at_for_display;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
