package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValuationScatterPlotBean implements Serializable {
    private List<Object> data;

    public List<Object> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public static class CurrentDataBean implements Serializable {
    }
}
