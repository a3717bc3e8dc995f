package com.jalsalio.bestla.main_knowledge.bean;

/**
 * One goods with downloaded audio, stored by DownLoadGoodsDb, which sorts the rows by type_id.
 */
public class DownLoadGoodsBean {

    private String goods_id;
    private String type_id;

    public DownLoadGoodsBean() {
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
