/*
 * Converts lists of EventAnalysisOverallItemBean into the beans the market charts draw from.
 * Bar-style lists copy the name, the count and an amount string into GraphDataBean, and can be
 * sorted by count or by amount through ArrayListUtils. Pie-style lists are sorted first, then
 * passed to ArrayListUtils.subArrayListAddOther with 10. The getCicleAll* methods wrap these lists
 * in an EventChartBean with two titles. getTwoLine and getTwoLine2 build two parallel name/value
 * series instead, and a null or empty input adds no entries anywhere.
 */
package com.jalsalio.bestla.main_market;

import android.content.Context;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartDataUtils {

    /**
     * Defaults isShort to true, so the list comes back sorted by sortForCountList.
     */
    public static List<GraphDataBean> getEventChartDataEventSort(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart) {
        return getEventChartDataEventSort(mContext, chart, true);
    }

    /**
     * Returns one GraphDataBean per input item, in input order, then sorted by sortForCountList
     * when isShort is true; count, number and value all hold the item's count.
     */
    public static List<GraphDataBean> getEventChartDataEventSort(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart, boolean isShort) {
        EventChartBean eventChartBean = new EventChartBean();
        List<GraphDataBean> graphDataBeanList = new ArrayList<>();
        if (chart != null && chart.size() > 0) {
            for (int i = 0; i < chart.size(); i++) {
                GraphDataBean graphDataBean = new GraphDataBean();
                graphDataBean.setName(chart.get(i).getName());
                graphDataBean.setNumber(chart.get(i).getCount());

                // Amount falls back to amount_display when amount is empty, and either one is
                // stored as a string.
                if (!TextUtil.isEmpty(chart.get(i).getAmount())) {
                    graphDataBean.setAmount("" + chart.get(i).getAmount());
                } else {
                    graphDataBean.setAmount("" + chart.get(i).getAmount_display());
                }
                graphDataBean.setCount(chart.get(i).getCount());
                graphDataBean.setValue(chart.get(i).getCount());
                graphDataBean.setCount_rate(chart.get(i).getCount_rate());
                graphDataBeanList.add(graphDataBean);
            }
        }
        NumberUtils.setChartMaxNumber(eventChartBean);
        if (isShort) {
            ArrayListUtils.sortForCountList(graphDataBeanList);
        }
        eventChartBean.setChart(graphDataBeanList);

        return graphDataBeanList;
    }

    /**
     * Defaults isShort to true, so the list comes back sorted by sortForAmountList.
     */
    public static List<GraphDataBean> getEventChartDataAmountSort(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart) {
        return getEventChartDataAmountSort(mContext, chart, true);
    }

    /**
     * Builds the same beans as getEventChartDataEventSort; only the sort differs, using
     * sortForAmountList.
     */
    public static List<GraphDataBean> getEventChartDataAmountSort(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart, boolean isShort) {
        EventChartBean eventChartBean = new EventChartBean();
        List<GraphDataBean> graphDataBeanList = new ArrayList<>();
        if (chart != null && chart.size() > 0) {
            for (int i = 0; i < chart.size(); i++) {
                GraphDataBean graphDataBean = new GraphDataBean();
                graphDataBean.setName(chart.get(i).getName());
                graphDataBean.setNumber(chart.get(i).getCount());
                if (!TextUtil.isEmpty(chart.get(i).getAmount())) {
                    graphDataBean.setAmount("" + chart.get(i).getAmount());
                } else {
                    graphDataBean.setAmount("" + chart.get(i).getAmount_display());
                }
                graphDataBean.setCount(chart.get(i).getCount());
                graphDataBean.setValue(chart.get(i).getCount());
                graphDataBean.setCount_rate(chart.get(i).getCount_rate());
                graphDataBeanList.add(graphDataBean);
            }
        }

        if (isShort) {
            ArrayListUtils.sortForAmountList(graphDataBeanList);
        }
        eventChartBean.setChart(graphDataBeanList);
        return graphDataBeanList;
    }


    /**
     * Builds two series over the same names in input order: contrast holds each count and
     * contrast_param each amount, both as strings. Example: an item named A with count 3 and
     * amount "1.5" gives A/"3" in contrast and A/"1.5" in contrast_param.
     */
    public static AnalysisAreaInstroyBean getTwoLine(ArrayList<EventAnalysisOverallItemBean> chart) {
        AnalysisAreaInstroyBean analysisAreaInstroyBean = new AnalysisAreaInstroyBean();

        AnalysisAreaInstroyBean.ContrastBean contrastBean = new AnalysisAreaInstroyBean.ContrastBean();
        AnalysisAreaInstroyBean.ContrastBean contrastBean2 = new AnalysisAreaInstroyBean.ContrastBean();
        List<AnalysisAreaInstroyBean.ContrastBean.DataBean> dataBeanList = new ArrayList<>();
        List<AnalysisAreaInstroyBean.ContrastBean.DataBean> dataBeanList2 = new ArrayList<>();
        // For a null or empty list, setData is never called, so both series keep whatever data a
        // new ContrastBean starts with.
        if (chart != null && chart.size() > 0) {
            for (int i = 0; i < chart.size(); i++) {
                AnalysisAreaInstroyBean.ContrastBean.DataBean dataBean = new AnalysisAreaInstroyBean.ContrastBean.DataBean();
                dataBean.setName(chart.get(i).getName());
                dataBean.setCount("" + chart.get(i).getCount());
                dataBeanList.add(dataBean);

                AnalysisAreaInstroyBean.ContrastBean.DataBean dataBean2 = new AnalysisAreaInstroyBean.ContrastBean.DataBean();
                dataBean2.setName(chart.get(i).getName());
                // The raw amount is used here, with no amount_display fallback.
                dataBean2.setCount("" + chart.get(i).getAmount());
                dataBeanList2.add(dataBean2);
            }
            contrastBean.setData(dataBeanList);
            contrastBean2.setData(dataBeanList2);
        }

        analysisAreaInstroyBean.setContrast(contrastBean);
        analysisAreaInstroyBean.setContrast_param(contrastBean2);


        return analysisAreaInstroyBean;
    }


    //显示金额
    public static AnalysisAreaInstroyBean getTwoLine2(ArrayList<EventAnalysisOverallItemBean> chart) {
        AnalysisAreaInstroyBean analysisAreaInstroyBean = new AnalysisAreaInstroyBean();

        AnalysisAreaInstroyBean.ContrastBean contrastBean = new AnalysisAreaInstroyBean.ContrastBean();
        AnalysisAreaInstroyBean.ContrastBean contrastBean2 = new AnalysisAreaInstroyBean.ContrastBean();
        List<AnalysisAreaInstroyBean.ContrastBean.DataBean> dataBeanList = new ArrayList<>();
        List<AnalysisAreaInstroyBean.ContrastBean.DataBean> dataBeanList2 = new ArrayList<>();
        if (chart != null && chart.size() > 0) {
            for (int i = 0; i < chart.size(); i++) {
                AnalysisAreaInstroyBean.ContrastBean.DataBean dataBean = new AnalysisAreaInstroyBean.ContrastBean.DataBean();
                dataBean.setName(chart.get(i).getName());
                dataBean.setCount("" + chart.get(i).getCount());
                dataBeanList.add(dataBean);

                AnalysisAreaInstroyBean.ContrastBean.DataBean dataBean2 = new AnalysisAreaInstroyBean.ContrastBean.DataBean();
                dataBean2.setName(chart.get(i).getName());
                // Unlike getTwoLine, the second series takes amount_display, with no fallback to
                // amount.
                dataBean2.setCount("" + chart.get(i).getAmount_display());
                dataBeanList2.add(dataBean2);
            }
            contrastBean.setData(dataBeanList);
            contrastBean2.setData(dataBeanList2);
        }

        analysisAreaInstroyBean.setContrast(contrastBean);
        analysisAreaInstroyBean.setContrast_param(contrastBean2);


        return analysisAreaInstroyBean;
    }


    /**
     * Pie data by count: value and count both hold the item's count, and no amount is set. The
     * list is sorted by sortForCountList before subArrayListAddOther runs with 10, and the list
     * that call returns is what this method returns.
     */
    public static List<GraphDataBean> getCicleData(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart) {
        EventChartBean eventChartBean = new EventChartBean();
        List<GraphDataBean> listBeans = new ArrayList<>();
        if (chart != null && chart.size() > 0) {
            for (int i = 0; i < chart.size(); i++) {
                GraphDataBean entry = new GraphDataBean();
                entry.setName(chart.get(i).getName());
                entry.setValue(chart.get(i).getCount());
                entry.setCount(chart.get(i).getCount());
                listBeans.add(entry);
            }
        }
        ArrayListUtils.sortForCountList(listBeans);
        List<GraphDataBean> listBeans2 = ArrayListUtils.subArrayListAddOther(mContext, listBeans, 10);


        eventChartBean.setChart(listBeans2);

        NumberUtils.setChartMaxNumber(eventChartBean);
        return listBeans2;
    }


    /**
     * Pie data by amount: value holds the amount parsed to float to size the slice, and count is
     * not set.
     */
    public static List<GraphDataBean> getCicleDataAmount(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart) {
        EventChartBean eventChartBean = new EventChartBean();
        List<GraphDataBean> listBeans = new ArrayList<>();
        if (chart != null && chart.size() > 0) {
            for (int i = 0; i < chart.size(); i++) {
                GraphDataBean entry = new GraphDataBean();
                entry.setName(chart.get(i).getName());
                // Amount falls back to amount_display when amount is empty. A string that is not a
                // number sizes the slice as 0, as sortForAmountList counts it. The float only sizes
                // the slice, and the exact string is kept in amount.
                String amount = !TextUtil.isEmpty(chart.get(i).getAmount())
                        ? chart.get(i).getAmount() : "" + chart.get(i).getAmount_display();
                float new_count = 0;
                try {
                    // BigDecimal accepts plain and exponent forms, so "12.5" gives 12.5f and
                    // "1.2E3" gives 1200.0f; surrounding blanks or grouping commas throw and land
                    // in the catch.
                    new_count = new BigDecimal(amount).floatValue();
                } catch (NumberFormatException e) {
                }
                entry.setValue(new_count);
                entry.setAmount(amount);
                listBeans.add(entry);
            }
        }
        // As in getCicleData, sorting happens before subArrayListAddOther, so that call gets items
        // already ordered by sortForAmountList.
        ArrayListUtils.sortForAmountList(listBeans);
        List<GraphDataBean> listBeans2 = ArrayListUtils.subArrayListAddOther(mContext, listBeans, 10);

        return listBeans2;
    }


    /**
     * Wraps the count-based pie list from getCicleData with two titles read from string resources.
     */
    public static EventChartBean getCicleAllData(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart) {
        EventChartBean eventChartBean = new EventChartBean();
        eventChartBean.setChart(getCicleData(mContext, chart));
        eventChartBean.setCicleName1(mContext.getString(R.string.事件数_个_));
        eventChartBean.setCicleName2(mContext.getString(R.string.占比));
        return eventChartBean;
    }

    /**
     * Same wrapper over the amount-based pie list from getCicleDataAmount, with its own first
     * title read from string resources.
     */
    public static EventChartBean getCicleAllDataAmount(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart) {
        EventChartBean eventChartBean = new EventChartBean();
        eventChartBean.setChart(getCicleDataAmount(mContext, chart));
        eventChartBean.setCicleName1(mContext.getString(R.string.金额_亿元_));
        eventChartBean.setCicleName2(mContext.getString(R.string.占比));
        return eventChartBean;
    }

    /**
     * Slices still come from getCicleData, so they are count-based and sorted by count; only the
     * first title is the caller's ttStr.
     */
    public static EventChartBean getCicleDataAmountSort(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart, String ttStr) {
        EventChartBean eventChartBean = new EventChartBean();
        eventChartBean.setChart(getCicleData(mContext, chart));
        eventChartBean.setCicleName1(ttStr);
        eventChartBean.setCicleName2(mContext.getString(R.string.占比));
        return eventChartBean;
    }

    /**
     * Builds the same bean as getCicleDataAmountSort: count-based slices, the first title from
     * ttStr and the second from a string resource.
     */
    public static EventChartBean getCicleAllData(Context mContext, ArrayList<EventAnalysisOverallItemBean> chart, String ttStr) {
        EventChartBean eventChartBean = new EventChartBean();
        eventChartBean.setChart(getCicleData(mContext, chart));
        eventChartBean.setCicleName1(ttStr);
        eventChartBean.setCicleName2(mContext.getString(R.string.占比));
        return eventChartBean;
    }


}
