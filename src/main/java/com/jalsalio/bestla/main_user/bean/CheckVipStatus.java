/*
 * Holds two status and count pairs, status/count and exceeded_status/exceeded_count, as strings;
 * each getter returns "" when its field is null.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class CheckVipStatus implements Serializable {
    private String exceeded_status;
    /**
     * Counts are stored as text; an unset count reads as "", so Integer.parseInt(getCount())
     * throws NumberFormatException unless a value was set.
     */
    private String exceeded_count;
    private String status;
    private String count;

    public String getExceeded_status() {
        return exceeded_status == null ? "" : exceeded_status;
    }

    public void setExceeded_status(String exceeded_status) {
        this.exceeded_status = exceeded_status;
    }

    public String getExceeded_count() {
        return exceeded_count == null ? "" : exceeded_count;
    }

    public void setExceeded_count(String exceeded_count) {
        this.exceeded_count = exceeded_count;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
