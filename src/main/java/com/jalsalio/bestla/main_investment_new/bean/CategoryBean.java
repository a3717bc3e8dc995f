/*
 * Pairs a category value with its display name. Both getters turn a null field into an empty
 * string, so callers can show or compare them without null checks.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String category;
    private String category_name;

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
