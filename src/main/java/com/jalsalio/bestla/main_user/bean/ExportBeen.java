/*
 * Wraps an ArrayList of AgiAnalysisBean; getData returns a new empty list when none is set, so
 * anything added to that result is not kept.
 */
package com.jalsalio.bestla.main_user.bean;

import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ExportBeen implements Serializable {
    private ArrayList<AgiAnalysisBean> data;

    public ArrayList<AgiAnalysisBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<AgiAnalysisBean> data) {
        this.data = data;
    }
}
