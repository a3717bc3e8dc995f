/*
 * Holds a single thumb string, which is read back as an empty string rather than null when it is
 * unset.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class BdHomeNavigationBean implements Serializable {
    private String thumb;

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
