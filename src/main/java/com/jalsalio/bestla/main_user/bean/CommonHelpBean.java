/*
 * Holds one help entry as strings: question, answer text, display time and id. It also holds
 * other_url, a list of entries of this same type. Each string getter returns "" for an unset
 * field.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonHelpBean implements Serializable {
    private String app_answer;
    private String question;
    private String time_for_display;
    private List<CommonHelpBean> other_url;
    private String id;

    public String getApp_answer() {
        return app_answer == null ? "" : app_answer;
    }

    public void setApp_answer(String app_answer) {
        this.app_answer = app_answer;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getTime_for_display() {
        return time_for_display == null ? "" : time_for_display;
    }

    public void setTime_for_display(String time_for_display) {
        this.time_for_display = time_for_display;
    }

    public List<CommonHelpBean> getOther_url() {
        // An unset list yields a new empty ArrayList on each call, so items added to it are not
        // stored; use setOther_url instead.
        return other_url == null ? new ArrayList<>() : other_url;
    }

    public void setOther_url(List<CommonHelpBean> other_url) {
        this.other_url = other_url;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
