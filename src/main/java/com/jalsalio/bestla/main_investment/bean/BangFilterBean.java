/*
 * Holds a filter option with an id, a name, a data text and an optional list of child stages. Null
 * strings read as "" and a null stage list as a new empty list.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangFilterBean implements Serializable {
    private String data;
    private String name;
    private String id;
    private List<ChildStage> stage;

    public BangFilterBean() {
    }

    /**
     * Builds an option from id and name alone. data and stage stay null until set, so getData
     * gives "" and getStage gives an empty list.
     */
    public BangFilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ChildStage> getStage() {
        return stage == null ? new ArrayList<>() : stage;
    }

    public void setStage(List<ChildStage> stage) {
        this.stage = stage;
    }

    /**
     * A child stage under an option, with its own name and id, each read as "" when unset.
     */
    public static class ChildStage implements Serializable {
        private String name;
        private String id;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
