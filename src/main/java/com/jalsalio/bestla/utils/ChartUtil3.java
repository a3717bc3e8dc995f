/*
 * Thin wrappers that pass a GraphDataBean list unchanged to the setData method of a ZViewUtils or
 * ZViewUtilsleftZhu view.
 */
package com.jalsalio.bestla.utils;

import com.jalsalio.bestla.main_market.ZViewUtils;
import com.jalsalio.bestla.main_market.ZViewUtilsleftZhu;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;

import java.util.List;

public class ChartUtil3 {
    public static void setChartLine(ZViewUtils chartView, List<GraphDataBean> eventChartBean) {

        chartView.setData(eventChartBean);
    }
    public static void setChartLine2(ZViewUtilsleftZhu chartView, List<GraphDataBean> eventChartBean) {

        chartView.setData(eventChartBean);
    }


}
