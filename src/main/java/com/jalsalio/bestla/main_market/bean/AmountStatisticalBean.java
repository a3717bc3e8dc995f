/*
 * Holds one statistics entry made of a description, a count, a group label and a rate. The string
 * getters return an empty string in place of null, while num is a primitive and reads 0 when never
 * set.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class AmountStatisticalBean implements Serializable {

    private String des1;
    private int num;
    private String groups;
    private String rate;

    public String getDes1() {
        return des1 == null ? "" : des1;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getGroups() {
        return groups == null ? "" : groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
