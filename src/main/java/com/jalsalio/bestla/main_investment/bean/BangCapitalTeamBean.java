/*
 * Wraps a list of capital team members with a total kept as text; null data or total read as an
 * empty list or "".
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BangCapitalTeamBean implements Serializable {
    private ArrayList<BangCapitalDetailTeamBean> data;
    /**
     * The total stays a String, so a caller that needs a number must parse it.
     */
    private String total;

    public ArrayList<BangCapitalDetailTeamBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<BangCapitalDetailTeamBean> data) {
        this.data = data;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
