package com.jalsalio.bestla.main_knowledge.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One knowledge goods (course) with its audio items. is_sales "1" means bought, so every item may
 * be played; otherwise only the audition items. String getters map null to "".
 */
public class KnowledgeDetailBeen implements Serializable {

    private String id;
    private String price;
    private String is_sales;
    private ArrayList<KnowledgeGoodBeen> childList;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIs_sales() {
        return is_sales == null ? "" : is_sales;
    }

    public void setIs_sales(String is_sales) {
        this.is_sales = is_sales;
    }

    public ArrayList<KnowledgeGoodBeen> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<KnowledgeGoodBeen> childList) {
        this.childList = childList;
    }
}
