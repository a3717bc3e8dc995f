package com.jalsalio.bestla.main_knowledge.bean;

/**
 * One downloaded audio item, stored by DownLoadChildListDb: child_id is the item, parent_id its
 * goods.
 */
public class DownLoadChildListBean {

    private String parent_id;
    private String child_id;

    public DownLoadChildListBean() {
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
}
