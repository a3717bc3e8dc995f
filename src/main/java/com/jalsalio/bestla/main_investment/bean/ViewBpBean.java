/*
 * Holds a single url; the getter returns "" when it is unset or null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ViewBpBean implements Serializable {
    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
