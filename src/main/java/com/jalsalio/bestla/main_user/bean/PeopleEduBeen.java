/*
 * Holds one education entry: school_id, school_name, start and end dates and degree, all strings
 * read as "" when unset. RoleEducationAdapter shows school_name and builds its second line from
 * the degree and dates. It also passes the whole entry through a Bundle with putSerializable,
 * which works because every field is a String.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class PeopleEduBeen implements Serializable {
    private String school_id;
    private String school_name;
    private String date_started;
    private String date_ended;
    private String degree;

    public String getSchool_id() {
        return school_id == null ? "" : school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name == null ? "" : school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getDate_started() {
        return date_started == null ? "" : date_started;
    }

    public void setDate_started(String date_started) {
        this.date_started = date_started;
    }

    public String getDate_ended() {
        return date_ended == null ? "" : date_ended;
    }

    public void setDate_ended(String date_ended) {
        this.date_ended = date_ended;
    }

    public String getDegree() {
        return degree == null ? "" : degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }
}
