/*
 * Turns chart data and amount strings into display values. The chart methods scan a bean's series,
 * keep the largest count and amount, and write a rounded-up axis ceiling back through the bean's
 * setters. The sum helpers total one year's or one group's entries for those scans. Every ceiling
 * follows one rule, shared with getMax: take the leading digit, add one, and multiply by the power
 * of ten at or below the value. The remaining methods strip percent signs or scale BigDecimal
 * amounts into unit suffixes that are loaded once from string resources.
 */
package com.jalsalio.bestla.utils;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EChartBean;
import com.jalsalio.bestla.main_market.bean.EchartDataBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBeanInear;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.math.BigDecimal;
import java.util.List;

public class NumberUtils {
    /**
     * Read from resources when the class is first loaded, so MyApplication's context must already
     * exist by then. amountConversion appends this suffix after dividing by TEN_THOUSAND, and
     * appends BILLION_UNIT after dividing by ONE_HUNDRED_MILLION.
     */
    private static final String MILLION_UNIT = MyApplication.getContext().getString(R.string.万);
    private static final String BILLION_UNIT = MyApplication.getContext().getString(R.string.亿);
    private static final BigDecimal ONE_HUNDRED_THOUSAND = new BigDecimal(100000);
    private static final BigDecimal ONE_HUNDRED_MILLION = new BigDecimal(100000000);
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    /**
     * Mutates the bean: empty amounts are rewritten to "0" in place, and both ceilings are set
     * through the bean's setters. A non-numeric amount makes Float.parseFloat throw out of this
     * method.
     */
    public static void setChartMaxNumber(EventChartBean eventChartBean) {
        if (eventChartBean == null) {
            return;
        }
        long max_event = 0L;
        float max_amount = 0L;
        if (eventChartBean.getChart() != null) {
            for (int i = 0; i < eventChartBean.getChart().size(); i++) {
                if (max_event < eventChartBean.getChart().get(i).getNumber()) {
                    max_event = eventChartBean.getChart().get(i).getNumber();
                }
                if (TextUtil.isEmpty(eventChartBean.getChart().get(i).getAmount())) {
                    eventChartBean.getChart().get(i).setAmount("0");
                }
                if (max_amount < Float.parseFloat(eventChartBean.getChart().get(i).getAmount())) {
                    max_amount = Float.parseFloat(eventChartBean.getChart().get(i).getAmount());
                }
            }
        }
        // Ceiling from the leading digit: for max_event 3456, log10 is about 3.54, so the loop
        // runs 3 times, ni becomes 1000, and the result is (3 + 1) * 1000 = 4000. With no entries,
        // log10(0) is negative infinity, the cast bound is negative, the loop is skipped, and the
        // ceiling is (0 + 1) * 1 = 1.
        String event = "" + max_event;
        int ni = 1;
        for (int i = 0; i < (int) Math.log10(max_event); i++) {
            ni *= 10;
        }
        eventChartBean.setMax_event((Integer.parseInt(event.substring(0, 1)) + 1) * ni);

        // The float prints with a decimal part, such as "250.0", but only its first character is
        // read, giving (2 + 1) * 100 = 300. Any value from 0 up to 1 prints as "0.x" and yields 1.
        String amount = "" + max_amount;
        long nii = 1;
        for (int i = 0; i < (int) Math.log10(max_amount); i++) {
            nii *= 10;
        }
        eventChartBean.setMax_amount((Integer.parseInt(amount.substring(0, 1)) + 1) * nii);
    }

    /**
     * Same ceiling rule as the EventChartBean overload, but number and amount are already numeric
     * here, so nothing is parsed or rewritten.
     */
    public static void setChartMaxNumber(EChartBean eventChartBean) {
        if (eventChartBean == null) {
            return;
        }
        float max_event = 0L;
        float max_amount = 0L;
        if (eventChartBean.getChart() != null) {
            for (int i = 0; i < eventChartBean.getChart().size(); i++) {
                if (max_event < eventChartBean.getChart().get(i).getNumber()) {
                    max_event = eventChartBean.getChart().get(i).getNumber();
                }
                if (max_amount < eventChartBean.getChart().get(i).getAmount()) {
                    max_amount = eventChartBean.getChart().get(i).getAmount();
                }
            }
        }
        String event = "" + max_event;

        int ni = 1;
        for (int i = 0; i < (int) Math.log10(max_event); i++) {
            ni *= 10;
        }
        eventChartBean.setMax_event((Integer.parseInt(event.substring(0, 1)) + 1) * ni);

        String amount = "" + max_amount;
        long nii = 1;
        for (int i = 0; i < (int) Math.log10(max_amount); i++) {
            nii *= 10;
        }
        eventChartBean.setMax_amount((Integer.parseInt(amount.substring(0, 1)) + 1) * nii);
    }

    /**
     * Ceilings per year rather than per entry: each year's counts and amounts are summed first.
     * The largest sums then go through getMax, which returns 0 rather than 1 when every sum is 0.
     */
    public static void setChartMaxNumber(ChartAnalysisBean echartLineBar) {
        if (echartLineBar != null && echartLineBar.getYear() != null) {
            long max_event = 0;
            float max_amount = 0;
            for (int i = 0; i < echartLineBar.getYear().size(); i++) {
                if (max_event < getYearSum(echartLineBar.getYear().get(i).getValue())) {
                    max_event = getYearSum(echartLineBar.getYear().get(i).getValue());
                }

                if (max_amount < getYearSumAmount(echartLineBar.getYear().get(i).getValue())) {
                    max_amount = getYearSumAmount(echartLineBar.getYear().get(i).getValue());
                }
            }

            echartLineBar.setMax_event(getMax(max_event));
            echartLineBar.setMax_amount(getMax(max_amount));
        }
    }

    /**
     * Sums each year's count_rate and amount_rate strings, so these ceilings bound summed rates,
     * not counts.
     */
    public static void setChartMaxNumber3(ChartAnalysisBean echartLineBar) {
        if (echartLineBar != null && echartLineBar.getYear() != null) {
            float max_event = 0;
            float max_amount = 0;
            for (int i = 0; i < echartLineBar.getYear().size(); i++) {
                if (max_event < getYearSum3(echartLineBar.getYear().get(i).getValue())) {
                    max_event = getYearSum3(echartLineBar.getYear().get(i).getValue());
                }

                if (max_amount < getYearSumAmount3(echartLineBar.getYear().get(i).getValue())) {
                    max_amount = getYearSumAmount3(echartLineBar.getYear().get(i).getValue());
                }
            }

            echartLineBar.setMax_event(getMax(max_event));
            echartLineBar.setMax_amount(getMax(max_amount));
        }
    }

    /**
     * Same per-group scan over the chart list, using the GraphDataBeanInear sums.
     */
    public static void setChartMaxNumber2(ProjectAnalysisOverallBean echartLineBar) {
        if (echartLineBar == null || echartLineBar.getChart() == null) {
            return;
        }
        long max_eventV = 0L;
        float max_amountV = 0f;
        for (int i = 0; i < echartLineBar.getChart().size(); i++) {
            if (max_eventV < getYearSum2(echartLineBar.getChart().get(i).getList())) {
                max_eventV = getYearSum2(echartLineBar.getChart().get(i).getList());
            }

            if (max_amountV < getYearSumAmount2(echartLineBar.getChart().get(i).getList())) {
                max_amountV = getYearSumAmount2(echartLineBar.getChart().get(i).getList());
            }
        }
        echartLineBar.setMax_event(getMax(max_eventV));
        echartLineBar.setMax_amount(getMax(max_amountV));

    }

    /**
     * A null or empty list gives 0, and counts accumulate in a long.
     */
    public static long getYearSum(List<ChartAnalysisBean.YearBean.ValueBean> list) {
        long event_num = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                event_num += list.get(i).getCount();
            }
        }
        return event_num;
    }

    /**
     * A missing or unparsable count_rate adds 0 because the exception is swallowed, so one bad
     * entry does not stop the sum.
     */
    public static float getYearSum3(List<ChartAnalysisBean.YearBean.ValueBean> list) {
        float event_num = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                float bianhuarate = 0;
                try {
                    bianhuarate = Float.parseFloat(list.get(i).getCount_rate());
                } catch (Exception e) {

                }
                event_num += bianhuarate;
            }
        }
        return event_num;
    }

    /**
     * An empty amount_rate counts as 0, but non-empty non-numeric text throws
     * NumberFormatException to the caller.
     */
    public static float getYearSumAmount3(List<ChartAnalysisBean.YearBean.ValueBean> list) {
        float event_num = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String amount_rate = list.get(i).getAmount_rate();
                if (TextUtil.isEmpty(amount_rate)) {
                    amount_rate = "0";
                }
                event_num += Float.parseFloat(amount_rate);
            }
        }
        return event_num;
    }

    public static long getYearSum2(List<GraphDataBeanInear> list) {
        long event_num = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                event_num += list.get(i).getCount();
            }
        }
        return event_num;
    }

    /**
     * An empty amount_display counts as 0; any other text must parse as a float or the call
     * throws.
     */
    public static float getYearSumAmount(List<ChartAnalysisBean.YearBean.ValueBean> list) {
        float event_num = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String amount_display = list.get(i).getAmount_display();
                if (TextUtil.isEmpty(amount_display)) {
                    amount_display = "0";
                }
                event_num += Float.parseFloat(amount_display);
            }
        }
        return event_num;
    }

    /**
     * Every amount must parse as a float; an empty or null amount throws rather than counting as
     * 0.
     */
    public static float getYearSumAmount2(List<GraphDataBeanInear> list) {
        float event_num = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                event_num += Float.parseFloat(list.get(i).getAmount());
            }
        }
        return event_num;
    }

    /**
     * Zero short-circuits to 0, so an all-zero series keeps a ceiling of 0. Otherwise, for 87.5
     * the loop runs once (log10 is about 1.94), ni is 10, the first character of "87.5" is 8, and
     * the result is 90.
     */
    public static float getMax(float eventN) {
        if (eventN == 0) {
            return 0;
        }
        String event = "" + eventN;
        long ni = 1;
        for (int i = 0; i < (int) Math.log10(eventN); i++) {
            ni *= 10;
        }
        return (Integer.parseInt(event.substring(0, 1)) + 1) * ni;
    }

    /**
     * Converts percent text to a fraction: "12.5%" becomes 0.125. Empty input gives 0, and
     * non-numeric text throws.
     */
    public static float getBiaFenBi(String changeRate) {
        if (TextUtil.isEmpty(changeRate)) {
            return 0;
        }
        String rate = changeRate.replace("%", "");
        return Float.parseFloat(rate) * 0.01f;
    }

    /**
     * Keeps the percent scale: "12.5%" becomes 12.5.
     */
    public static float getBiaFenBiDelete(String changeRate) {
        if (TextUtil.isEmpty(changeRate)) {
            return 0;
        }
        String rate = changeRate.replace("%", "");
        return Float.parseFloat(rate);
    }

    /**
     * Empty input returns "0" rather than an empty string.
     */
    public static String deleteBiaFenBiString(String changeRate) {
        if (TextUtil.isEmpty(changeRate)) {
            return "0";
        }
        return changeRate.replace("%", "");
    }


    /**
     * Picks the scale by absolute value, so a negative amount is treated like its positive. Below
     * 100000 the exact value is returned, so 99999 stays "99999". Below 100000000 it is divided by
     * ten thousand to four places, so 123456 becomes "12.3456" plus MILLION_UNIT; above that,
     * 250000000 becomes "2.5" plus BILLION_UNIT.
     */
    public static String amountConversion(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        int compareResult = amount.abs().compareTo(ONE_HUNDRED_THOUSAND);
        if (compareResult < 0) {
            return amount.stripTrailingZeros().toPlainString();
        } else {
            if (amount.abs().compareTo(ONE_HUNDRED_MILLION) < 0) {
                BigDecimal amountWan = amount.divide(TEN_THOUSAND, 4, BigDecimal.ROUND_HALF_UP);
                return amountWan.stripTrailingZeros().toPlainString() + MILLION_UNIT;
            } else {
                BigDecimal amountWan = amount.divide(ONE_HUNDRED_MILLION, 4, BigDecimal.ROUND_HALF_UP);
                return amountWan.stripTrailingZeros().toPlainString() + BILLION_UNIT;
            }
        }
    }

    /**
     * Always divides by one hundred million, rounding half-up to two places: 123456789 gives 1.23,
     * and 400000 gives 0.
     */
    public static Double amountConversionBillion(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        BigDecimal amountBillion = amount.divide(ONE_HUNDRED_MILLION, 2, BigDecimal.ROUND_HALF_UP);
        return amountBillion.stripTrailingZeros().doubleValue();
    }

    /**
     * Empty text reads as 0; other text must parse, or Float.parseFloat throws.
     */
    public static float getAmountDisplay(String amount_display) {
        if (TextUtil.isEmpty(amount_display)) {
            return 0;
        } else {
            return Float.parseFloat(amount_display);
        }

    }
}
