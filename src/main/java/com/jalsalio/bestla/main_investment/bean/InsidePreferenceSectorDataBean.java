/*
 * Holds a sector_name string; getSector_name returns an empty string instead of null, so callers
 * can use the result without a null check.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InsidePreferenceSectorDataBean implements Serializable {
    private String sector_name;

    public String getSector_name() {
        return sector_name == null ? "" : sector_name;
    }

    public void setSector_name(String sector_name) {
        this.sector_name = sector_name;
    }
}
