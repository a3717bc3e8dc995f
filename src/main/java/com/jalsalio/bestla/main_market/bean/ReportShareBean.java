/*
 * Holds what is needed to share one report: id, title, description, share URL, a count and a
 * thumbnail path. Each getter returns an empty string in place of null, so a share built from an
 * unset bean gets empty text instead of null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class ReportShareBean implements Serializable{

    private String id;  // 获取报告success回调的data数据id
    private String title;  // 报告标题
    private String desc;  // 报告描述
    private String share_url;  // 分享链接
    /**
     * Kept as text. A caller that needs a number must parse it and handle the "" returned when it
     * is unset.
     */
    private String total;  // 本期 总共 次数
    private String thumb_full_path;  // 分享的缩略图

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getThumb_full_path() {
        return thumb_full_path == null ? "" : thumb_full_path;
    }

    public void setThumb_full_path(String thumb_full_path) {
        this.thumb_full_path = thumb_full_path;
    }
}
