/*
 * Holds two string lists. Each getter returns the stored list, or, when the field is null, a new
 * empty list that is not kept, so additions to that list are lost.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebCaiWuBean implements Serializable {
    private List<String> chartOne;
    private List<String> chartTwo;

    public List<String> getChartOne() {
        return chartOne == null ? new ArrayList<>() : chartOne;
    }

    public void setChartOne(List<String> chartOne) {
        this.chartOne = chartOne;
    }

    public List<String> getChartTwo() {
        return chartTwo == null ? new ArrayList<>() : chartTwo;
    }

    public void setChartTwo(List<String> chartTwo) {
        this.chartTwo = chartTwo;
    }
}
