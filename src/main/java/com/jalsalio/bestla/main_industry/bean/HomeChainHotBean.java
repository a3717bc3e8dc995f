/*
 * Serializable holder for one hot item: an id, a name, tags, and four counts kept as strings, two
 * plain and two with a thirty suffix. Every getter turns a null field into an empty string, so
 * callers can read any field without a null check. Setters store whatever they are given, null
 * included.
 */
package com.jalsalio.bestla.main_industry.bean;

import java.io.Serializable;

public class HomeChainHotBean implements Serializable {

    private String id;
    private String name;
    private String tags;
    /**
     * The counts are strings rather than numbers, and a missing value reads back as "" instead of
     * 0. Code that parses them must handle the empty case.
     */
    private String project_number;
    private String stock_number;
    private String project_number_thirty;
    private String stock_number_thirty;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getProject_number() {
        return project_number == null ? "" : project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    public String getStock_number() {
        return stock_number == null ? "" : stock_number;
    }

    public void setStock_number(String stock_number) {
        this.stock_number = stock_number;
    }

    public String getProject_number_thirty() {
        return project_number_thirty == null ? "" : project_number_thirty;
    }

    public void setProject_number_thirty(String project_number_thirty) {
        this.project_number_thirty = project_number_thirty;
    }

    public String getStock_number_thirty() {
        return stock_number_thirty == null ? "" : stock_number_thirty;
    }

    public void setStock_number_thirty(String stock_number_thirty) {
        this.stock_number_thirty = stock_number_thirty;
    }
}
