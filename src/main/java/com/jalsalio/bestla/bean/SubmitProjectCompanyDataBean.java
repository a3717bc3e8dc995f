/*
 * Serializable holder of a single company id string. getCompany_id returns an empty string when
 * the id is null.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class SubmitProjectCompanyDataBean implements Serializable {
    private String company_id;

    public String getCompany_id() {
        return company_id == null ? "" : company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
