/*
 * Serializable list of entries, each with a name, a display-ready creation text and a people_guid,
 * read through getters that never return null.
 */
package com.jalsalio.bestla.main_news.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvestorEntrustList implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        // A null list yields a fresh empty ArrayList on every call, so adding to that result
        // stores nothing here; only setData keeps a list.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String created_at_for_display;
        private String people_guid;

        public String getName() {
            // Each DataBean getter maps a null field to an empty string, so a missing JSON key
            // reads as "".
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreated_at_for_display() {
            return created_at_for_display == null ? "" : created_at_for_display;
        }

        public void setCreated_at_for_display(String created_at_for_display) {
            this.created_at_for_display = created_at_for_display;
        }

        public String getPeople_guid() {
            return people_guid == null ? "" : people_guid;
        }

        public void setPeople_guid(String people_guid) {
            this.people_guid = people_guid;
        }
    }
}
