/*
 * Holds one education entry with ids, dates, the school id, major, degree and a nested
 * SchoolDataBean. Getters differ in their null handling: most map null to an empty string, but the
 * _for_display dates, major, degree, school_data and SchoolDataBean's name return the stored
 * value, which may be null.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;

public class InsideEducationDataBean implements Serializable {

    /**
     * The entry's own name field is separate from the name held in school_data.
     */
    private String name;
    private String id;
    private String people_guid;
    private String is_current;
    private String date_started;
    private String date_ended;
    /**
     * school_id is stored apart from school_data; setting one does not update the id inside the
     * other, so the two can disagree.
     */
    private String school_id;
    private String date_started_for_display;
    private String date_ended_for_display;

    private SchoolDataBean school_data;
    private String major;
    private String degree;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeople_guid() {
        return people_guid == null ? "" : people_guid;
    }

    public void setPeople_guid(String people_guid) {
        this.people_guid = people_guid;
    }

    public String getIs_current() {
        return is_current == null ? "" : is_current;
    }

    public void setIs_current(String is_current) {
        this.is_current = is_current;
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

    public String getSchool_id() {
        return school_id == null ? "" : school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getDate_started_for_display() {
        // Returns the field unchanged, so it can be null, unlike date_started, whose getter
        // returns "".
        return date_started_for_display;
    }

    public void setDate_started_for_display(String date_started_for_display) {
        this.date_started_for_display = date_started_for_display;
    }

    public String getDate_ended_for_display() {
        return date_ended_for_display;
    }

    public void setDate_ended_for_display(String date_ended_for_display) {
        this.date_ended_for_display = date_ended_for_display;
    }

    public SchoolDataBean getSchool_data() {
        return school_data;
    }

    public void setSchool_data(SchoolDataBean school_data) {
        this.school_data = school_data;
    }

    public String getMajor() {
        // Returns null when unset; the same holds for getDegree.
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public static class SchoolDataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            // Returns name without a null check, while getId of this class maps null to "".
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
