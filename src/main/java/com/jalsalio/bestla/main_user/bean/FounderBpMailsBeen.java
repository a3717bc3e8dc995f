package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FounderBpMailsBeen implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
