/*
 * Groups a member record with a list of WeekReportListBean log entries. The list getter never
 * returns null. getMember returns the field as is, so it is null until setMember is called.
 * Memberbean's String getters map null to an empty string.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订阅列表 bean 的封装
 */

public class MyReportListBean implements Serializable {

    private Memberbean member;
    /**
     * Package-private, so code in the same package can read or assign it directly and bypass the
     * empty-list fallback in getSubscribe_log.
     */
    List<WeekReportListBean> subscribe_log;

    public List<WeekReportListBean> getSubscribe_log() {
        return subscribe_log == null ? new ArrayList<>() : subscribe_log;
    }

    public void setSubscribe_log(List<WeekReportListBean> subscribe_log) {
        this.subscribe_log = subscribe_log;
    }


    public MyReportListBean.Memberbean getMember() {
        return member;
    }

    public void setMember(MyReportListBean.Memberbean member) {
        this.member = member;
    }


    /**
     * Not static, so each Memberbean holds a reference to an enclosing MyReportListBean and must
     * be created through one, as in outer.new Memberbean(). Serializing it also writes that outer
     * object.
     */
    public class Memberbean implements Serializable {

        private String total;  // 期数

        public String getUser_email_push_report() {
            return user_email_push_report == null ? "" : user_email_push_report;
        }

        public void setUser_email_push_report(String user_email_push_report) {
            this.user_email_push_report = user_email_push_report;
        }

        public String getPush_report_email() {
            return push_report_email == null ? "" : push_report_email;
        }

        public void setPush_report_email(String push_report_email) {
            this.push_report_email = push_report_email;
        }

        private String user_email_push_report;
        private String push_report_email;  // 邮箱地址

        public String getTotal() {
            return total == null ? "" : total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
