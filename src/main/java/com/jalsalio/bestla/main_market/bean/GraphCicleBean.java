/*
 * Holds the slice list for a circle chart plus two caption strings whose preset defaults the
 * setters can replace.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GraphCicleBean implements Serializable{

    /**
     * chart : [{"value":1135,"name":"信息技术（IT）"}]
     */

    private List<GraphCicleItemBean> chart;
    private String cicleName1 = "数量(个)";//正常圆图1
    private String cicleName2 = "占比";//正常圆图2


    /**
     * A missing chart list yields a fresh empty ArrayList that is not stored back, so additions to
     * it are not kept.
     */
    public List<GraphCicleItemBean> getChart() {
        return chart == null ? new ArrayList<>() : chart;
    }

    public void setChart(List<GraphCicleItemBean> chart) {
        this.chart = chart;
    }

    /**
     * Setting a caption to null makes its getter return "" rather than the preset default.
     */
    public String getCicleName1() {
        return cicleName1 == null ? "" : cicleName1;
    }

    public void setCicleName1(String cicleName1) {
        this.cicleName1 = cicleName1;
    }

    public String getCicleName2() {
        return cicleName2 == null ? "" : cicleName2;
    }

    public void setCicleName2(String cicleName2) {
        this.cicleName2 = cicleName2;
    }
}
