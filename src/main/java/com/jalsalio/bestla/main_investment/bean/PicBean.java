/*
 * Holds an industry label, a proportion and the des1 string, all stored as strings that read back
 * as "" when null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class PicBean implements Serializable {
    private String industry;
    /**
     * The proportion is text, so a caller using it numerically must parse it; an empty value would
     * make Float.parseFloat throw.
     */
    private String proportion;
    private String des1;

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getProportion() {
        return proportion == null ? "" : proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getDes1() {
        return des1 == null ? "" : des1;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }
}
