/*
 * Serializable wrapper around a list of CatsBean entries, each holding a string id and a name.
 * getCats returns a new, unstored empty list when none is set, and the CatsBean getters map null
 * to an empty string. CapitalPeoplePosition declares no members.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewAddressDataBean implements Serializable {
    private ArrayList<CatsBean> cats;

    public ArrayList<CatsBean> getCats() {
        return cats == null ? new ArrayList<>() : cats;
    }

    public void setCats(ArrayList<CatsBean> cats) {
        this.cats = cats;
    }

    public static class CatsBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class CapitalPeoplePosition implements Serializable {
    }
}
