/*
 * Holds one news item as plain fields: title, body, source, two forms of publish time, related
 * ids, a total, a link, a sentiment value and two lists of related items. Every String getter
 * turns an unset field into an empty string, and each list getter turns an unset list into a new
 * empty ArrayList, so a reader never gets null from a getter. Setters store what they are given as
 * is, null included.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaretNewsListBean implements Serializable {

    private String id;  // 内容id
    private String title;  // 新闻标题
    private String content;  // 新闻内容
    private String source;  // 新闻来源
    private String published_at;  // 发布时间戳
    private String published_at_for_display;  // 格式化的时间
    /**
     * The ids share one string, so splitting on commas gives the ids: "a,b" yields two. An unset
     * value reads back as "", and String.split on that gives one empty element rather than none.
     */
    private String guids;  // 关联对象id ，多个用逗号分割
    /**
     * Kept as text like the other fields. No getter here parses it, so any count or numeric use
     * must convert it and handle the "" returned when it is unset.
     */
    private String total;
    private String url;  // 文章链接
    private String sentiment;  // 利好利空值

    private List<ProjectDataItemBean> stock_data;  // 关联的股票数组
    private List<ProjectDataItemBean> project_data;  // 关联结构

    /**
     * When stock_data is null, a new list is returned on each call and is not stored. Items added
     * to that result are lost, so call setStock_data first if additions must stay on the bean.
     */
    public List<ProjectDataItemBean> getStock_data() {
        return stock_data == null ? new ArrayList<>() : stock_data;
    }

    public void setStock_data(List<ProjectDataItemBean> stock_data) {
        this.stock_data = stock_data;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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
     * Same null rule as getStock_data: the empty list returned for an unset project_data is not
     * kept on the bean.
     */
    public List<ProjectDataItemBean> getProject_data() {
        return project_data == null ? new ArrayList<>() : project_data;
    }

    public void setProject_data(List<ProjectDataItemBean> project_data) {
        this.project_data = project_data;
    }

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
