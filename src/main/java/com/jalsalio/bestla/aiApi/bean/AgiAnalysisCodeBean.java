/*
 * Wraps a single AgiAnalysisBean under data, which stays null until setData is called.
 */
package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;

public class AgiAnalysisCodeBean implements Serializable {

    private AgiAnalysisBean data;

    public AgiAnalysisBean getData() {
        return data;
    }

    public void setData(AgiAnalysisBean data) {
        this.data = data;
    }

}
