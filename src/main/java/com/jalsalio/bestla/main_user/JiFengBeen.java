/*
 * Serializable holder of a title and a price string; both getters return an empty string in place
 * of null, so callers need no null checks.
 */
package com.jalsalio.bestla.main_user;

import java.io.Serializable;

public class JiFengBeen implements Serializable {

    private String title;
    private String price;

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
