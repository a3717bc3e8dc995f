/*
 * Holds a single name string, which getName reads back as empty when null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InsideHeadOfficeProvinceDataBean implements Serializable {
    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
