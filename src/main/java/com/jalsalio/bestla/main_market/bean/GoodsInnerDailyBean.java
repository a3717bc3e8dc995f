/*
 * Holds a name, a logo, a description and two boolean flags, addObj and subscribe. The Strings
 * read "" when null, and both flags start false.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GoodsInnerDailyBean implements Serializable {
    private String name;
    private String logo;
    private boolean addObj;
    private String description;
    private boolean subscribe;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * The boolean getters use the get prefix, not is, so there is no isAddObj or isSubscribe
     * method to call.
     */
    public boolean getAddObj() {
        return addObj;
    }

    public void setAddObj(boolean addObj) {
        this.addObj = addObj;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
