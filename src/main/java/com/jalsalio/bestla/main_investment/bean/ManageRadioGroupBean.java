/*
 * Pairs an int id with a name. The no-argument constructor leaves id at 0 and name null, which
 * reads back as "". The two-argument constructor sets both, taking them in the order id, name.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ManageRadioGroupBean implements Serializable {
    private String name;
    private int id;

    public ManageRadioGroupBean() {
    }

    public ManageRadioGroupBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
