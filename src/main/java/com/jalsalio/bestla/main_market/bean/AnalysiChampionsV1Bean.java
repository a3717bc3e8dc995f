/*
 * Carries a single EventAnalysisV1Bean under data; getData returns null when nothing was set.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

//事件分析 事件冠军 情况
public class AnalysiChampionsV1Bean implements Serializable {

    private EventAnalysisV1Bean data;

    public EventAnalysisV1Bean getData() {
        return data;
    }

    public void setData(EventAnalysisV1Bean data) {
        this.data = data;
    }
}
