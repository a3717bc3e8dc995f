package com.jalsalio.bestla.main_banglink;

import com.jalsalio.bestla.bean.NewItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The articles of one news tag (tagList). A missing list comes back empty.
 */
public class ZhuTiNewsListBean implements Serializable {
    private List<NewItemBean> article;

    public List<NewItemBean> getArticle() {
        return article == null ? new ArrayList<>() : article;
    }

    public void setArticle(List<NewItemBean> article) {
        this.article = article;
    }
}
