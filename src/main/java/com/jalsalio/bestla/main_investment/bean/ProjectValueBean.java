/*
 * Holds a list of ProjectValueItemBean rows together with a numeric total, an unlock flag and two
 * int counters. The list getter substitutes a new empty list for null. The primitive fields
 * default to 0 and false when unset, so a missing is_unlock reads as false. Each item holds three
 * display strings that read as "" when null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectValueBean implements Serializable {
    private List<ProjectValueItemBean> data;
    /**
     * Unlike the string totals in sibling beans, this total is a long; it is set separately and
     * not derived from data.size().
     */
    private long total;
    private boolean is_unlock;
    /**
     * course_number and remain_number are independent ints; nothing here checks that one stays
     * within the other.
     */
    private int course_number;
    private int remain_number;

    public List<ProjectValueItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ProjectValueItemBean> data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * The is-prefixed field name yields the accessor name isIs_unlock.
     */
    public boolean isIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(boolean is_unlock) {
        this.is_unlock = is_unlock;
    }

    public int getCourse_number() {
        return course_number;
    }

    public void setCourse_number(int course_number) {
        this.course_number = course_number;
    }

    public int getRemain_number() {
        return remain_number;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
    }

    public static class ProjectValueItemBean implements Serializable {
        private String date_published_for_display;
        private String event_stage_name;
        private String value_displayed;

        public String getDate_published_for_display() {
            return date_published_for_display == null ? "" : date_published_for_display;
        }

        public void setDate_published_for_display(String date_published_for_display) {
            this.date_published_for_display = date_published_for_display;
        }

        public String getEvent_stage_name() {
            return event_stage_name == null ? "" : event_stage_name;
        }

        public void setEvent_stage_name(String event_stage_name) {
            this.event_stage_name = event_stage_name;
        }

        public String getValue_displayed() {
            return value_displayed == null ? "" : value_displayed;
        }

        public void setValue_displayed(String value_displayed) {
            this.value_displayed = value_displayed;
        }
    }
}
