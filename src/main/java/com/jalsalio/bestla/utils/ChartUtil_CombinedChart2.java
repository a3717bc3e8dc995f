/*
 * Configures an MPAndroidChart CombinedChart and fills it from a list of PatentStat, with one x
 * slot per list index: each item's total becomes a point on a smoothed line and its company count
 * becomes a bar, both plotted against the left axis. initChart applies fixed styling with no data.
 * showDataOnChart then installs the x-axis label formatter, builds the line and bar data, attaches
 * both and locks the visible window to 11 x units. getBarData also sets the x-axis range, so it
 * changes the chart passed to it as well as returning data. Both builders parse numeric strings
 * with Float.parseFloat, so a value that is not a number throws NumberFormatException.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.bean.PatentStat;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表util
 */
public class ChartUtil_CombinedChart2 {

    /**
     * Styling only: it sets no data, so showDataOnChart must follow before anything is plotted.
     */
    public static void initChart(final Context mContext, CombinedChart mCombinedChart) {

        mCombinedChart.getDescription().setEnabled(false);

        // draw bars behind lines
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE,
        });

        mCombinedChart.setBackgroundColor(Color.WHITE);
        //是否绘制表格背景
        mCombinedChart.setDrawGridBackground(false);

        //是否绘制柱状图阴影
        mCombinedChart.setDrawBarShadow(false);

        // With full-bar highlighting off, a tap highlights the single touched entry and not the
        // whole bar stack.
        mCombinedChart.setHighlightFullBarEnabled(false);
        //设置是否放大缩小
        mCombinedChart.setPinchZoom(true);

        mCombinedChart.setDragEnabled(true);
        mCombinedChart.setDrawBorders(true);
        Legend l = mCombinedChart.getLegend();
        l.setWordWrapEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);


        // Both y axes start at 0 and are forced to exactly 8 evenly spaced labels; the right axis
        // carries no dataset, since both data sets depend on the left axis.
        mCombinedChart.getAxisRight().setDrawGridLines(false);
        mCombinedChart.getAxisRight().setAxisMinimum(0f);
        mCombinedChart.getAxisRight().setLabelCount(8, true);
        mCombinedChart.getAxisLeft().setLabelCount(8, true);
        mCombinedChart.getAxisLeft().setAxisMinimum(0f);

        // Plays a 2000 ms animation along the x direction each time initChart runs.
        mCombinedChart.animateX(2000);


    }

    /**
     * The order matters: the formatter and label count are set first, then the line and bar data
     * are built, and getBarData fixes the x range before setData. Entries beyond the 11-unit
     * window are reached by dragging, which initChart enables.
     */
    public static void showDataOnChart(final Context mContext, CombinedChart combinedChart, ArrayList<PatentStat> focusPatentListBean) {
        setAxisXBottom(mContext, combinedChart, focusPatentListBean);

        CombinedData data = new CombinedData();

        // A CombinedData holds one LineData and one BarData; each setData call fills its own slot,
        // so the call order does not change the draw order fixed in initChart.
        data.setData(getLineData(mContext, combinedChart, focusPatentListBean));
        data.setData(getBarData(mContext, combinedChart, focusPatentListBean));

        combinedChart.setData(data);

        combinedChart.invalidate();
        // x轴可显示的数据数量
        combinedChart.setVisibleXRangeMaximum(11);

        // With minimum and maximum both 11, exactly 11 x units stay visible, so pinch zoom cannot
        // widen or narrow the window.
        combinedChart.setVisibleXRangeMinimum(11);


    }

    /**
     * 设置X轴的属性
     */
    public static void setAxisXBottom(final Context mContext, CombinedChart combinedChart, ArrayList<PatentStat> valueList) {
        XAxis xAxis = combinedChart.getXAxis();

        // The library passes the axis position as a float; the int cast truncates it to a list
        // index. Any exception, such as a null date_pattern or an index past the list, is caught
        // and yields an empty label.
        xAxis.setValueFormatter(new ValueFormatter() { // 设置 Label 内容回调
            @Override
            public String getFormattedValue(float value) {// 返回要显示 Label 字符串
                try {
                    String mStr = valueList.get((int) value).getDate_pattern();
                    // Labels longer than 4 characters are cut to 3 plus "...", e.g. "202301" (6
                    // chars) becomes "202..."; a label of exactly 4 characters is kept whole.
                    if (mStr.length() > 4) {
                        mStr = mStr.substring(0, 3) + "...";
                    }
                    return mStr;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
        // Exactly 3 items get 3 labels with forced even spacing. Any other size asks for size − 1
        // labels without forcing, e.g. 12 items ask for 11 labels, and the library may place them
        // differently.
        if (valueList.size() == 3) {
            xAxis.setLabelCount(valueList.size(), true);
        } else {
            xAxis.setLabelCount(valueList.size() - 1, false);
        }
    }

    /**
     * 获取LineData
     *
     * @return
     */
    public static  LineData getLineData(final Context mContext, CombinedChart combinedChart, ArrayList<PatentStat> valueList) {
        final int color_line = ContextCompat.getColor(mContext, R.color.color_5856e3);

        LineData data = new LineData();

        // 线性点集合
        ArrayList<Entry> entriesline2 = new ArrayList<Entry>();
        // 第一个值对应x轴的值，第二个值对应y轴的值。
        for (int i = 0; i < valueList.size(); i++) {
            // x is the list index i and y is the parsed total, so point i lines up with bar i and
            // with label i.
            float mYVal = Float.parseFloat(valueList.get(i).getTotal());
            entriesline2.add(new Entry(i, mYVal));

        }

        // The legend label comes from a string resource; the line, its circles and its value text
        // all use the same color.
        LineDataSet linesetline2 = new LineDataSet(entriesline2, mContext.getString(R.string.平均温度));
        linesetline2.setColor(color_line);
        linesetline2.setCircleColor(color_line);
        linesetline2.setValueTextColor(color_line);
        // Circles of radius 1 and value text of size 10; this line's values are drawn on the
        // chart.
        linesetline2.setCircleSize(1f);
        linesetline2.setDrawValues(true);
        linesetline2.setValueTextSize(10);
        //转折点样式
        linesetline2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // 依赖左轴
        linesetline2.setAxisDependency(YAxis.AxisDependency.LEFT);
        data.addDataSet(linesetline2);
        return data;
    }

    /**
     * 获取BarData，并设置X轴的范围
     *
     * @return
     */
    public static  BarData getBarData(final Context mContext, CombinedChart combinedChart, ArrayList<PatentStat> valueList) {
        // The bars use the same color resource as the line.
        final int color_bar = ContextCompat.getColor(mContext, R.color.color_5856e3);
        BarData barData = new BarData();
        List<BarEntry> entries = new ArrayList<BarEntry>();
        for (int i = 0; i < valueList.size(); i++) {
            // The bar height is company_count parsed as a float; a null or non-numeric string
            // throws here.
            float mYVal = Float.parseFloat(valueList.get(i).getCompany_count());
            entries.add(new BarEntry(i, mYVal));

        }

        BarDataSet barDataSet = new BarDataSet(entries, mContext.getString(R.string.蒸发量));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(color_bar);
        barDataSet.setValueTextSize(10);

        barData.addDataSet(barDataSet);

        // Each bar covers 0.4 of one x unit centered on its index, leaving a 0.6 gap between
        // neighbours.
        barData.setBarWidth(0.4f);
        // Value text is switched off for the whole BarData, so only the line shows numbers.
        barData.setDrawValues(false);
        // Padding both ends by 0.5 keeps the outer bars whole, e.g. 5 entries give a range of −0.5
        // to 4.5, around bars centered at 0 through 4.
        combinedChart.getXAxis().setAxisMinimum(-0.5f);
        combinedChart.getXAxis().setAxisMaximum((float) (entries.size() - 0.5)); // 两端各留出 0.5
        return barData;
    }


}
