/*
 * Holds a top detail's thumbnail path, info text and news list; null strings read as "".
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangDanTopDetailBean implements Serializable {
    private String thumb_full_path;
    private String info;
    private List<MaretNewsListBean> bd_news_data;

    public String getThumb_full_path() {
        return thumb_full_path == null ? "" : thumb_full_path;
    }

    public void setThumb_full_path(String thumb_full_path) {
        this.thumb_full_path = thumb_full_path;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * A null news list comes back as a new empty ArrayList on each call. A caller can iterate it
     * without a null check, but anything added to it is lost.
     */
    public List<MaretNewsListBean> getBd_news_data() {
        return bd_news_data == null ? new ArrayList<>() : bd_news_data;
    }

    public void setBd_news_data(List<MaretNewsListBean> bd_news_data) {
        this.bd_news_data = bd_news_data;
    }
}
