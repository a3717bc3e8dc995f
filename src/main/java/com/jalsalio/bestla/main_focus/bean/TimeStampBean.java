/*
 * Carries an id, a name and a start and end time stamp; the two strings read as "" when unset.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;

public class TimeStampBean implements Serializable {
    private String id;
    /**
     * Both stamps are plain longs with no unit conversion here; a stamp that is never set stays 0.
     */
    private long start_at;
    private long end_at;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getStart_at() {
        return start_at;
    }

    public void setStart_at(long start_at) {
        this.start_at = start_at;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
