/*
 * Serializable record of four strings: stage, amount, time and company. Amount and time are kept
 * as text rather than as numbers or dates, so nothing here parses or checks them. Each getter
 * returns an empty string in place of null.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class ProjectCommitProcess implements Serializable {
    private String stage;
    private String amount;
    private String time;
    private String company;

    public String getStage() {
        return stage == null ? "" : stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
