/*
 * Holds the people-search result list; getData returns a new empty ArrayList for a null list, so
 * additions to it are not kept.
 */
package com.jalsalio.bestla.search.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchFounderBean2 implements Serializable {
    private List<SearchFounderBean.DataBean.PeopleBean> data;

    public List<SearchFounderBean.DataBean.PeopleBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<SearchFounderBean.DataBean.PeopleBean> data) {
        this.data = data;
    }
}
