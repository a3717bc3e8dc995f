/*
 * Holds a total as text; getTotal returns an empty string instead of null.
 */
package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;

public class AiProjectDataBean implements Serializable {
    private String total;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
