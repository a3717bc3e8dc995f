/*
 * Static helpers that fill chart views from bean lists: a two-series smoothed line chart, a
 * stacked horizontal bar chart, and a ring (pie) view with a sliding container. The chart helpers
 * copy bean values into library entries, style the data sets, switch off axes, legend and touch,
 * then hand the data to the chart. The pie path takes its slice colors from getColors, which
 * refills two shared static palettes on each call. When its slide animation ends, it sets the
 * public static isCanClickPosition1 to true. getShowList and changeForName thin out x-axis time
 * labels, blanking all but a spread of indices and wrapping long ones onto two lines.
 */
package com.jalsalio.bestla.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.PicBean;
import com.jalsalio.bestla.main_investment.piePage.PieEntry;
import com.jalsalio.bestla.main_investment.piePage.PieView;
import com.jalsalio.bestla.main_market.bean.AmountStatisticalBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChartUtil {

    // 设置曲线图表
    public static void setChartLine(int type, String showValue, Context mContext, LineChart mpLineChart, List<GraphDataBean> eventChartBean) {
        // Two curves share the same x indices 0..n-1: amount_value is on the left axis and number
        // is on the right axis. Each curve is therefore scaled to its own range even though every
        // axis label is hidden further down.
        List<Entry> mEntries = new ArrayList<>();  //曲线的每个点
        List<Entry> mEntries1 = new ArrayList<>();  //曲线的每个点
        YAxis yLeft = mpLineChart.getAxisLeft();
        YAxis yRight = mpLineChart.getAxisRight();
        yLeft.setEnabled(true);
        yLeft.setDrawGridLines(false);
        yRight.setEnabled(true);
        yRight.setDrawGridLines(false);
        // X is the list index, so point i of both curves lines up with bean i; an empty list gives
        // empty data sets.
        for (int i = 0; i < eventChartBean.size(); i++) {
            Entry mBarEntry = new Entry();
            mBarEntry.setX(i);            //X轴的点位置，按照实际的需求写
            mBarEntry.setY(eventChartBean.get(i).getAmount_value());
            mEntries.add(mBarEntry);
        }
        LineDataSet mLineDataSet = new LineDataSet(mEntries, "Data Set");  //LineDataSet每一个对象
        mLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置曲线为圆滑的线
        mLineDataSet.setDrawFilled(false);//设置包含的范围区域填充颜色
        mLineDataSet.setDrawValues(false);//设置是否显示数据点的值
        mLineDataSet.setDrawCircles(false);
        mLineDataSet.setColor(mContext.getColor(R.color.color_ff9a0e)); //设置曲线的颜色
        mLineDataSet.setLineWidth(1.5f); //设置曲线的宽度


        for (int i = 0; i < eventChartBean.size(); i++) {
            Entry mBarEntry = new Entry();
            mBarEntry.setX(i);            //X轴的点位置，按照实际的需求写
            mBarEntry.setY(eventChartBean.get(i).getNumber());
            mEntries1.add(mBarEntry);
        }
        LineDataSet mLineDataSet1 = new LineDataSet(mEntries1, "Data Set1");  //LineDataSet每一个对象
        mLineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置曲线为圆滑的线
        mLineDataSet1.setDrawFilled(false);//设置包含的范围区域填充颜色
        mLineDataSet1.setDrawValues(false);//设置是否显示数据点的值
        mLineDataSet1.setDrawCircles(false);
        mLineDataSet1.setColor(mContext.getColor(R.color.color_1e55fd)); //设置曲线的颜色
        mLineDataSet1.setLineWidth(1.5f); //设置曲线的宽度
        // Binding this set to the right axis gives it its own y scale; on a shared left axis the
        // series with smaller values would be flattened against the larger one.
        mLineDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);

        List<ILineDataSet> dataSets = new ArrayList<>();      //dataSets
        dataSets.add(mLineDataSet);
        dataSets.add(mLineDataSet1);

        LineData mLineData = new LineData(dataSets);

        mpLineChart.getDescription().setEnabled(false);//不设置描述
        mpLineChart.getXAxis().setEnabled(false);//设置左下方X轴label不能显示
        mpLineChart.getAxisRight().setEnabled(false);//设置右边Y轴label不能显示
        mpLineChart.getAxisLeft().setEnabled(false);//设置左边Y轴label不能显示
        mpLineChart.getLegend().setEnabled(false);//设置左下方曲线名称不能显示
        mpLineChart.setTouchEnabled(false);//不能点击
        mpLineChart.setDragEnabled(false);//设置能否拖拽
        mpLineChart.setScaleEnabled(false);//设置能否缩放
        mpLineChart.setNoDataText("");//设置没有数据显示
        // Zero offsets let the curves run edge to edge, since no axis labels or legend need room.
        mpLineChart.setViewPortOffsets(0, 0, 0, 0);
        mpLineChart.setPinchZoom(true);
        // setData followed by invalidate makes the chart redraw with the new data at once.
        mpLineChart.setData(mLineData);
        mpLineChart.invalidate();
    }

    // 设置图表 数据年份 水平柱状图 带有堆积
    public static void setChart_horizontal_bar(Context mContext, List<GraphDataBean> dataList, HorizontalBarChart horizontalBarChart) {
        // Axes and the label formatter are configured before setData supplies entries at x = i *
        // 10, which the formatter maps back to beans; both steps read the same dataList.
        initChart(mContext, dataList, horizontalBarChart);

        setData(mContext, dataList, horizontalBarChart);
    }

    private static void initChart(Context mContext, List<GraphDataBean> dataList, HorizontalBarChart horizontalBarChart) {
        horizontalBarChart.setDrawBarShadow(false);
        horizontalBarChart.setDrawValueAboveBar(true);
        horizontalBarChart.getDescription().setEnabled(false);
        horizontalBarChart.setMaxVisibleValueCount(60);
        horizontalBarChart.setPinchZoom(false);
        horizontalBarChart.setDrawGridBackground(false);
        horizontalBarChart.getAxisLeft().setEnabled(false);
        horizontalBarChart.setNoDataText("");
        horizontalBarChart.setScaleEnabled(false);//设置能否缩放


        XAxis xAxis = horizontalBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawAxisLine(false);// 设置绘制X轴线

        xAxis.setDrawGridLines(false);// 绘制网格线

        // 细化两个bar之间的距离
        xAxis.setGranularity(10f);
        xAxis.setDrawLabels(true);

        // One label per bean; the false flag lets the library place labels rather than forcing
        // exactly this count.
        xAxis.setLabelCount(dataList.size(), false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bars sit at x = i * 10 (see setData), so dividing by 10 recovers the bean index;
                // for example x 30 gives index 3. Positions past the last bean get an empty label.
                int index = (int) value / 10;
                if (index < dataList.size()) {
                    return StringUtils.getStringLength(dataList.get(index).getName(), 6);
                }
                return "";
            }
        });

        YAxis axisLeft = horizontalBarChart.getAxisLeft();

        axisLeft.setDrawAxisLine(true);//label y轴文字的小细线

        axisLeft.setDrawGridLines(true);//绘制网格线


        // Both value axes start at 0, so stacked bars grow from zero even when every value is
        // large.
        axisLeft.setAxisMinimum(0);


        YAxis axisRight = horizontalBarChart.getAxisRight();

        axisRight.setDrawAxisLine(true);//label y轴文字的小细线

        axisRight.setDrawGridLines(false);//绘制网格线

        axisRight.setAxisMinimum(0);


        // Widens the x range by half a bar on each end so the outer bars are drawn in full.
        horizontalBarChart.setFitBars(true);
        horizontalBarChart.animateY(1000);

        Legend l = horizontalBarChart.getLegend();

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
        l.setEnabled(false);
    }

    private static void setData(Context mContext, List<GraphDataBean> datas, HorizontalBarChart horizontalBarChart) {
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            // Each bean becomes one stacked bar at x = i * 10, with number as the first segment
            // and vc_number as the second. This order matches the two colors and stack labels
            // below. For example, three beans sit at x 0, 10 and 20.
            values.add(new BarEntry(i * 10.0f, new float[]{datas.get(i).getNumber(), datas.get(i).getVc_number()}));

        }


        BarDataSet set1;

        set1 = new BarDataSet(values, "");

        //set堆积柱状图的标签
        set1.setStackLabels(new String[]{"Stack 1", "Stack 2"});

        //定义堆积柱状图的颜色
        int[] mColors = new int[] {
                mContext.getResources().getColor(R.color.color_3b39ff),
                mContext.getResources().getColor(R.color.color_ff9a0e)};

        // Colors apply to stack segments in order: color_3b39ff for number, color_ff9a0e for
        // vc_number.
        set1.setColors(mColors);
        set1.setValueTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
        set1.setValueTextSize(0f);
        // Alpha 0 makes the highlight overlay fully transparent.
        set1.setHighLightAlpha(0);
        set1.setDrawIcons(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);



        BarData data = new BarData(dataSets);
        for (IBarDataSet set : dataSets) {
            set.setDrawValues(true);

        }
        // BarData applies this size to every set it holds, replacing the 0f given to set1 above,
        // so values are drawn at 12.
        data.setValueTextSize(12f);

        // A width of 9 on a spacing of 10 leaves a gap of 1 x unit between neighbouring bars.
        data.setBarWidth(9f);

        horizontalBarChart.setData(data);

        horizontalBarChart.invalidate();
    }

    // 设置饼状图数据
    public static void setChart_Bic(Context mContext, ArrayList<AmountStatisticalBean> exitList, PieView ringViewInvest, LinearLayout llRingViewInvest, RecyclerView recyclerClassifyInvest) {
        // Delegates directly; both methods take the same arguments.
        initGraphData(mContext, exitList, ringViewInvest, llRingViewInvest, recyclerClassifyInvest);
    }

    public static void initGraphData(Context mContext, ArrayList<AmountStatisticalBean> graphBean, PieView ringViewInvest, LinearLayout llRingViewInvest, RecyclerView recyclerClassifyInvest) {
        // 图表的颜色
        List<Integer> colors = getColors(graphBean == null || graphBean.size() == 0 ? 1 : graphBean.size());
        List<PicBean> picBeans = new ArrayList<>();
        PicBean picBean = new PicBean();
        // Copies group name, rate string and des1 into one PicBean per source bean, keeping the
        // order.
        for (int i = 0; i < graphBean.size(); i++) {
            picBean = new PicBean();
            AmountStatisticalBean propertyBeen = graphBean.get(i);
            picBean.setIndustry(propertyBeen.getGroups());
            picBean.setProportion(propertyBeen.getRate());
            picBean.setDes1(propertyBeen.getDes1());
            picBeans.add(picBean);
        }

        if (picBeans.size() > 0) {
            ArrayList<PieEntry> pieEntries = new ArrayList<>();
            for (int j = 0; j < picBeans.size(); j++) {
                PicBean bean = picBeans.get(j);
                // Rates arrive as strings such as "12.5%"; the percent sign is stripped and the
                // rest parsed, giving 12.5f. An empty rate becomes 0.0001, so the slice still gets
                // a tiny positive value. Text that is not a number makes parseFloat throw
                // NumberFormatException.
                String rate = bean.getProportion().replace("%", "");
                float value = 0f;
                if (TextUtils.isEmpty(rate)) {
                    value = Float.parseFloat("0.0001");
                } else {
                    value = Float.parseFloat(rate);
                }
                PieEntry pieEntry = new PieEntry(value, bean.getIndustry());
                pieEntries.add(pieEntry);
            }

            ringViewInvest.setIsShowLine(true);

            // Slice i gets color i from the list built above; the cast holds because getColors
            // builds an ArrayList.
            ringViewInvest.setDataAndColor(pieEntries, (ArrayList<Integer>) colors);
        }

        // Only the recycler's visibility and a vertical layout manager are set here; with nested
        // scrolling off, it does not take part in an enclosing scroll container's nested
        // scrolling.
        if (picBeans.size() > 0) {
            recyclerClassifyInvest.setVisibility(View.VISIBLE);
            List<String> listCompanyEs = new ArrayList<>();
            DecimalFormat df1 = new DecimalFormat("0.0");
            recyclerClassifyInvest.setNestedScrollingEnabled(false);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerClassifyInvest.setLayoutManager(mLinearLayoutManager);
        } else {
            recyclerClassifyInvest.setVisibility(View.GONE);
        }


        //slide animation
        ValueAnimator slideAnimator = ValueAnimator
                .ofInt(0, llRingViewInvest.getLayoutParams().height);
        // The target height is read once, when the animator is built. The container therefore
        // grows over 200 ms from 0 to the pixel height its layout params held at call time.
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                //update Height
                int value = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = llRingViewInvest.getLayoutParams();
                // Writing the params height and calling requestLayout on each frame is what makes
                // the container grow.
                layoutParams.height = value;
                llRingViewInvest.requestLayout();
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Sets the shared static flag once the slide finishes; nothing in this class sets
                // it back to false.
                isCanClickPosition1 = true;
            }
        });
        //set Time
        slideAnimator.setDuration(200);
        //start
        slideAnimator.start();

    }

    /**
     * Shared palettes that every getColors call clears and refills; callers get the picked values
     * in a new list.
     */
    private static List<Integer> colors = new ArrayList<>();
    private static List<Integer> colorOther = new ArrayList<>();
    /**
     * 获取饼状图颜色
     */
    public static List<Integer> getColors(int modulePieBeanList) {

        // Returns one color per requested slice. The first 38 come from the fixed palette in
        // order, and any beyond that are picked at random from the five extra colors, so repeats
        // can occur and vary between calls. For example, 40 gives the 38 palette colors plus 2
        // random extras; 0 or less gives an empty list.
        List<Integer> listColon = new ArrayList<Integer>();
        colors.clear();
        colors.add(Color.parseColor("#5c5af2"));
        colors.add(Color.parseColor("#7371f4"));
        colors.add(Color.parseColor("#8a88f6"));
        colors.add(Color.parseColor("#a1a0f8"));
        colors.add(Color.parseColor("#b8b7fa"));
        colors.add(Color.parseColor("#d0cffc"));
        colors.add(Color.parseColor("#dad8ff"));
        colors.add(Color.parseColor("#e5e3ff"));
        colors.add(Color.parseColor("#e8efff"));
        colors.add(Color.parseColor("#d8e3ff"));
        colors.add(Color.parseColor("#c1d3ff"));
        colors.add(Color.parseColor("#a9c3ff"));
        colors.add(Color.parseColor("#92aeff"));
        colors.add(Color.parseColor("#9eaeff"));

        // The first fourteen colors repeat here, so slices 15 to 28 reuse the shades of slices 1
        // to 14.
        colors.add(Color.parseColor("#5c5af2"));
        colors.add(Color.parseColor("#7371f4"));
        colors.add(Color.parseColor("#8a88f6"));
        colors.add(Color.parseColor("#a1a0f8"));
        colors.add(Color.parseColor("#b8b7fa"));
        colors.add(Color.parseColor("#d0cffc"));
        colors.add(Color.parseColor("#dad8ff"));
        colors.add(Color.parseColor("#e5e3ff"));
        colors.add(Color.parseColor("#e8efff"));
        colors.add(Color.parseColor("#d8e3ff"));
        colors.add(Color.parseColor("#c1d3ff"));
        colors.add(Color.parseColor("#a9c3ff"));
        colors.add(Color.parseColor("#92aeff"));
        colors.add(Color.parseColor("#9eaeff"));

        colors.add(Color.parseColor("#5995f7"));
        colors.add(Color.parseColor("#7161ea"));
        colors.add(Color.parseColor("#4b457d"));
        colors.add(Color.parseColor("#0196ff"));
        colors.add(Color.parseColor("#E60200"));
        colors.add(Color.parseColor("#48e61d"));
        colors.add(Color.parseColor("#1f96f4"));
        colors.add(Color.parseColor("#2b2172"));
        colors.add(Color.parseColor("#d9f56b"));
        colors.add(Color.parseColor("#4b457d"));

        // 多于图表颜色 后面补充的颜色数组;
        colorOther.clear();
        colorOther.add(Color.parseColor("#D8BFD8"));
        colorOther.add(Color.parseColor("#5F9EA0"));
        colorOther.add(Color.parseColor("#40E0D0"));
        colorOther.add(Color.parseColor("#808000"));
        colorOther.add(Color.parseColor("#D2691E"));


        //获取颜色
        for (int i = 0; i < modulePieBeanList; i++) {
            if (i < colors.size()) {
                listColon.add(colors.get(i));
            } else {
                Random random = new Random();
                listColon.add(colorOther.get(random.nextInt(colorOther.size())));
            }

        }

        return listColon;
    }

    // 获取显示横坐标的labelLilst  maxCount 标赛所能显示的最大数量   size手机list的总长度（切记判断越界）
    public static List<Integer> getShowList(int maxCount, int size) {
        // Picks which x indices keep a label. When size fits within maxCount, every index is kept.
        // Otherwise the result has maxCount indices: 0, then maxCount - 2 evenly stepped indices,
        // then size - 1.
        List<Integer> showList = new ArrayList<>();
        if (size <= 0) {
            return showList;
        } else if (size <= maxCount) {
            for (int i = 0; i < size; i++) {
                showList.add(i);
            }
            return showList;
        }

        // 添加 第一个数字 0
        showList.add(0);
        // 求总数差  以每几分为间隔期
        int jiange = (size - 1) / maxCount;

        // The step starts as (size - 1) / maxCount and grows by one when step * maxCount misses
        // size by more than half of maxCount. For example, maxCount 5 and size 20 give step 19 / 5
        // = 3; |15 - 20| = 5 > 2, so the step is 4 and the result is 0, 4, 8, 12, 19. With size 12
        // the step is 2 and |10 - 12| = 2 is not > 2, giving 0, 2, 4, 6, 11.
        if ((Math.abs((jiange * maxCount - size))) > (maxCount / 2)) {
            jiange = jiange + 1;
        }

        int count = 0;
        for (int i = 0; i < (maxCount - 2); i++) {
            count = count + jiange;
            showList.add(count);
        }
        // The last index is always added, so the final point keeps its label however the step
        // falls.
        showList.add(size - 1);
        return showList;
    }

    // 设置 横坐标换行
    public static List<GraphDataBean> changeForName(List<GraphDataBean> list, int maxCount) {
        // Beans are changed in place and the same list is returned; null or empty input comes back
        // unchanged.
        if (list == null || list.size() == 0) {
            return list;
        }

        List<Integer> showList = getShowList(maxCount, list.size());

        if (showList == null || showList.size() <= 0) {
            return list;
        }
        for (int i = 0; i < list.size(); i++) {
            // Beans outside the chosen indices get an empty time, which leaves their axis label
            // blank.
            if (!showList.contains(i)) {
                list.get(i).setTime("");
            } else {
                if (!TextUtils.isEmpty(list.get(i).getTime())) {
                    if (list.get(i).getTime().length() > 4) {
                        String str = list.get(i).getTime();
                        // Times longer than four characters get a line break after the fourth
                        // character, so a six-character time becomes two lines of four and two.
                        str = str.substring(0, 4) + "\n" + str.substring(4);
                        list.get(i).setTime(str);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Public shared flag, false until the first pie slide animation in initGraphData ends.
     */
    public static boolean isCanClickPosition1 = false;
}
