/*
 * Wraps a list of FeedBackListItemBean, each a content string with its display time and reply.
 * Every getter replaces null: strings with "" and the list with a new empty ArrayList.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedBackListBean implements Serializable {
    private List<FeedBackListItemBean> data;

    public List<FeedBackListItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<FeedBackListItemBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so items can be created and serialized without an outer FeedBackListBean; an
     * unset reply reads as "", the same as an empty one.
     */
    public static class FeedBackListItemBean implements Serializable {
        private String content;
        private String created_at_for_display;
        private String reply;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at_for_display() {
            return created_at_for_display == null ? "" : created_at_for_display;
        }

        public void setCreated_at_for_display(String created_at_for_display) {
            this.created_at_for_display = created_at_for_display;
        }

        public String getReply() {
            return reply == null ? "" : reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }
    }
}
