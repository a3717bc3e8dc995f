/*
 * Two static helpers turn a list of FlowYearBean into a single-line LineChart, with x as the list
 * index and y as each bean's count. Each bean's year labels its point under the x axis. Both hide
 * the description and right axis, turn off touch, drag and scale, and place a legend without a
 * form at the bottom. initData draws a straight line in the default color with small point
 * circles. initDataProject draws a smooth curve without markers in color_3b39ff, filled with a
 * drawable; each method builds fresh data and replaces the chart's data through setData.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.bean.FlowYearBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartUtil2 {

    public static void initData(Context mContext, LineChart mLineChart, List<FlowYearBean> eventChartBean) {

        List<Entry> entries = new ArrayList<>();
        // Point i holds the count of bean i, so its x value is the index the label formatter later
        // maps back.
        for (int i = 0; i < eventChartBean.size(); i++) {
            Entry entry = new Entry();
            entry.setX(i);
            entry.setY(eventChartBean.get(i).getCount());
            entries.add(entry);
        }


        //一个LineDataSet就是一条线
        LineDataSet lineDataSet = new LineDataSet(entries, mContext.getString(R.string.该线标签1));
        // The resource label passed to the constructor is cleared at once, so the legend entry
        // carries no text.
        lineDataSet.setLabel(null);
        lineDataSet.setLineWidth(1);
        lineDataSet.setCircleRadius(2);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawFilled(false);

        //是否显示数据点的值
        lineDataSet.setDrawValues(false);


        List<ILineDataSet> iLineDataSet = new ArrayList<>();
        iLineDataSet.add(lineDataSet);

        XAxis xAxis = mLineChart.getXAxis();
        // A fully transparent color, so vertical grid lines are not visible.
        xAxis.setGridColor(0x00000000);
        // The formatter is installed only for a non-empty list; otherwise the axis keeps the
        // formatter it already had.
        if(eventChartBean != null && eventChartBean.size() > 0){
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates the float position to an index; anything outside 0..size-1, such
                    // as -1 or size, gets an empty label.
                    int index = (int) value;
                    if (index < 0 || index >= eventChartBean.size()) {
                        return "";
                    }
                    return eventChartBean.get(index).getYear();
                }
            });
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//轴显示在底部
        mLineChart.setDrawBorders(false);
        mLineChart.getDescription().setEnabled(false);//右下角描述文字
        mLineChart.getAxisRight().setEnabled(false);//右侧y轴
        mLineChart.setTouchEnabled(false);//不可触摸
        mLineChart.setDragEnabled(false);//不可拖动
        mLineChart.setScaleEnabled(false);//不可缩放
        Legend legend = mLineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setForm(Legend.LegendForm.NONE);
        LineData lineData = new LineData(iLineDataSet);

        mLineChart.setData(lineData);

    }

    public static void initDataProject(Context mContext, LineChart mLineChart, List<FlowYearBean> eventChartBean) {

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < eventChartBean.size(); i++) {
            Entry entry = new Entry();
            entry.setX(i);
            entry.setY(eventChartBean.get(i).getCount());
            entries.add(entry);
        }


        //一个LineDataSet就是一条线
        LineDataSet lineDataSet = new LineDataSet(entries, mContext.getString(R.string.该线标签1));
        lineDataSet.setLabel(null);
        lineDataSet.setColor(mContext.getResources().getColor(R.color.color_3b39ff));
        // The drawable paints the area under the curve only because setDrawFilled(true) is set
        // below.
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.chart_6563f4));

        lineDataSet.setLineWidth(1);
        lineDataSet.setCircleRadius(2);
        lineDataSet.setDrawCircles(false);
        // Cubic mode smooths the curve between points; circles are off, so the radius set above is
        // not drawn.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawFilled(true);

        //是否显示数据点的值
        lineDataSet.setDrawValues(false);


        List<ILineDataSet> iLineDataSet = new ArrayList<>();
        iLineDataSet.add(lineDataSet);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setGridColor(0x00000000);
        if(eventChartBean != null && eventChartBean.size() > 0){
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (index < 0 || index >= eventChartBean.size()) {
                        return "";
                    }
                    return eventChartBean.get(index).getYear();
                }
            });
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//轴显示在底部
        mLineChart.setDrawBorders(false);
        mLineChart.getDescription().setEnabled(false);//右下角描述文字
        mLineChart.getAxisRight().setEnabled(false);//右侧y轴
        mLineChart.setTouchEnabled(false);//不可触摸
        mLineChart.setDragEnabled(false);//不可拖动
        mLineChart.setScaleEnabled(false);//不可缩放
        Legend legend = mLineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setForm(Legend.LegendForm.NONE);
        LineData lineData = new LineData(iLineDataSet);

        mLineChart.setData(lineData);

    }
}
