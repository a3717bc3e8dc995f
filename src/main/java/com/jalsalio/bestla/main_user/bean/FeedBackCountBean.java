/*
 * Holds status and no_show_number as strings, each returned as "" when unset. Both stay text, so
 * any numeric use of no_show_number needs a parse that copes with "".
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class FeedBackCountBean implements Serializable {
    private String status;
    private String no_show_number;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNo_show_number() {
        return no_show_number == null ? "" : no_show_number;
    }

    public void setNo_show_number(String no_show_number) {
        this.no_show_number = no_show_number;
    }
}
