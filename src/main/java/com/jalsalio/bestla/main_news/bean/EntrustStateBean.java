/*
 * Serializable holder of three status strings. Each getter turns a null field into an empty
 * string, so callers need no null checks. Setters store whatever they get, null included.
 */
package com.jalsalio.bestla.main_news.bean;

import java.io.Serializable;

public class EntrustStateBean implements Serializable {
    private String status0;
    private String status1;
    private String status2;

    public String getStatus0() {
        return status0 == null ? "" : status0;
    }

    public void setStatus0(String status0) {
        this.status0 = status0;
    }

    public String getStatus1() {
        return status1 == null ? "" : status1;
    }

    public void setStatus1(String status1) {
        this.status1 = status1;
    }

    public String getStatus2() {
        return status2 == null ? "" : status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }
}
