/*
 * Wraps one news entry: its own id plus a NewsDataBean with url, title, source and display time,
 * whose string getters all return "" for null.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class LpNewsItemBean implements Serializable {

    private String id;
    private NewsDataBean news_data;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The one getter here without a null fallback: it returns null when news_data was never set,
     * so check before reading its fields.
     */
    public NewsDataBean getNews_data() {
        return news_data;
    }

    public void setNews_data(NewsDataBean news_data) {
        this.news_data = news_data;
    }

    /**
     * Static and Serializable, so it can be created without an outer instance and serialized along
     * with it; a non-serializable value here would make serializing LpNewsItemBean fail.
     */
    public static class NewsDataBean implements Serializable {

        private String id;
        private String url;
        private String title;
        private String source;
        private String createdAtForDisplay;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSource() {
            return source == null ? "" : source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreatedAtForDisplay() {
            return createdAtForDisplay == null ? "" : createdAtForDisplay;
        }

        public void setCreatedAtForDisplay(String createdAtForDisplay) {
            this.createdAtForDisplay = createdAtForDisplay;
        }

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
    }
}
