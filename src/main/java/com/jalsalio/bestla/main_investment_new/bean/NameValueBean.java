/*
 * Serializable name/value pair, filled through either constructor or the setters; both getters
 * turn a null field into "".
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;

public class NameValueBean implements Serializable {
    private String name;
    private String value;

    public NameValueBean() {
    }

    public NameValueBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
