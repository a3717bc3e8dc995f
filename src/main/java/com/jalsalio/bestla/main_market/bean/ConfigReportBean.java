/*
 * Holds a list of ListBean entries, each with url, title, desc, example and data_type text, plus a
 * list of NameValueBean filter fields and a second ListBean list, list_for_display. getList and
 * getFilter_fields return a fresh, unstored empty list when unset, but getList_for_display returns
 * its field as is, so it may be null.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment_new.bean.NameValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigReportBean implements Serializable {

    private List<NameValueBean> filter_fields;

    private List<ListBean> list;
    /**
     * list and list_for_display are two separate references; nothing here derives one from the
     * other, so each must be set on its own.
     */
    private List<ListBean> list_for_display;

    public List<ListBean> getList_for_display() {
        return list_for_display;
    }

    public void setList_for_display(List<ListBean> list_for_display) {
        this.list_for_display = list_for_display;
    }

    public List<ListBean> getList() {
        return list == null ? new ArrayList<ListBean>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<NameValueBean> getFilter_fields() {
        return filter_fields == null ? new ArrayList<NameValueBean>() : filter_fields;
    }

    public void setFilter_fields(List<NameValueBean> filter_fields) {
        this.filter_fields = filter_fields;
    }

    /**
     * Every getter maps a null field to an empty string, so an entry with no url yields an empty
     * string rather than null.
     */
    public static class ListBean implements Serializable{

        private String url;
        private String title;
        private String desc;
        private String example;
        private String data_type;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getExample() {
            return example == null ? "" : example;
        }

        public void setExample(String example) {
            this.example = example;
        }

        public String getData_type() {
            return data_type == null ? "" : data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }
    }
}
