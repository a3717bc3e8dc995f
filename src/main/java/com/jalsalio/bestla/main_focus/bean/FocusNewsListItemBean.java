/*
 * Holds one news item together with the company it is tied to and two lists of related stock and
 * project entries. String getters return "" for null, and the two list getters return a new empty
 * ArrayList for null without storing it. news_id is reached by two pairs of accessors,
 * getNews_id/setNews_id and getId/setId, which read and write the same field.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusNewsListItemBean implements Serializable {

    private String company_unique_id;
    private String logo_full_path;
    private String unique_id;
    private String name;
    /**
     * Shared backing field for both the news_id and id accessors; setId("a") makes getNews_id()
     * return "a", and the reverse holds too.
     */
    private String news_id;
    private String url;
    private String title;
    private String content;
    private String source;
    private String published_at;
    private String published_at_for_display;
    private String guids;
    private String total;
    private String sentiment;
    private List<ProjectDataItemBean> stock_data;
    private List<ProjectDataItemBean> project_data;

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNews_id() {
        return news_id == null ? "" : news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    /**
     * When stock_data is null, each call builds a fresh list that the bean does not keep, so
     * adding to it has no effect on this bean; setStock_data is the way to attach entries.
     */
    public List<ProjectDataItemBean> getStock_data() {
        return stock_data == null ? new ArrayList<>() : stock_data;
    }

    public void setStock_data(List<ProjectDataItemBean> stock_data) {
        this.stock_data = stock_data;
    }

    /**
     * Alias of getNews_id: there is no separate id field.
     */
    public String getId() {
        return news_id == null ? "" : news_id;
    }

    /**
     * Overwrites news_id, so whichever of setId and setNews_id runs last wins.
     */
    public void setId(String id) {
        this.news_id = id;
    }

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

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPublished_at() {
        return published_at == null ? "" : published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getPublished_at_for_display() {
        return published_at_for_display == null ? "" : published_at_for_display;
    }

    public void setPublished_at_for_display(String published_at_for_display) {
        this.published_at_for_display = published_at_for_display;
    }

    public String getGuids() {
        return guids == null ? "" : guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    /**
     * Same null handling as getStock_data: a returned empty list is a throwaway, while a non-null
     * field is returned as the same list, so edits to it change this bean.
     */
    public List<ProjectDataItemBean> getProject_data() {
        return project_data == null ? new ArrayList<>() : project_data;
    }

    public void setProject_data(List<ProjectDataItemBean> project_data) {
        this.project_data = project_data;
    }

    /**
     * total and sentiment are plain strings; this class gives them no numeric or enumerated
     * meaning and reads null as "".
     */
    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSentiment() {
        return sentiment == null ? "" : sentiment;
    }

    public void setSentiment(String sentiment) {
        this.sentiment = sentiment;
    }

}
