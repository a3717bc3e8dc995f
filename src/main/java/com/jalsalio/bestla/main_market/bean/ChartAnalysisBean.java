/*
 * Holds chart data as a tree: top-level titles, a flag and two maxima, then lists of YearBean
 * series that each hold a list of ValueBean points, plus a flat list of OverviewBean totals.
 * Callers walk getYear() or getChart(), then each YearBean's getValue(), and read count, amount
 * and the text fields of each point. Every String getter and every list getter on that path
 * returns an empty value instead of null, so such a walk needs no null checks. The nested types
 * are static, so each can be built and serialized without an outer instance.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartAnalysisBean implements Serializable {

    /**
     * The flag and the eight titleName fields are independent values with no link to the chart
     * lists. Only the String ones get the null-to-empty treatment; isFirstLever simply starts
     * false.
     */
    private boolean isFirstLever;
    private String titleName1;
    private String titleName2;
    private String titleName3;

    private String titleName4;
    private String titleName5;
    private String titleName6;
    private String titleName7;
    private String titleName8;

    /**
     * titleName4 to titleName8 follow the same null-to-empty rule as titleName1 to titleName3
     * further down.
     */
    public String getTitleName4() {
        return titleName4==null?"":titleName4;
    }

    public void setTitleName4(String titleName4) {
        this.titleName4 = titleName4;
    }

    public String getTitleName5() {
        return titleName5==null?"":titleName5;
    }

    public void setTitleName5(String titleName5) {
        this.titleName5 = titleName5;
    }

    public String getTitleName6() {
        return titleName6==null?"":titleName6;
    }

    public void setTitleName6(String titleName6) {
        this.titleName6 = titleName6;
    }

    public String getTitleName7() {
        return titleName7==null?"":titleName7;
    }

    public void setTitleName7(String titleName7) {
        this.titleName7 = titleName7;
    }

    public String getTitleName8() {
        return titleName8==null?"":titleName8;
    }

    public void setTitleName8(String titleName8) {
        this.titleName8 = titleName8;
    }

    public String getTitleName1() {
        return titleName1 == null ? "" : titleName1;
    }

    public void setTitleName1(String titleName1) {
        this.titleName1 = titleName1;
    }

    public String getTitleName2() {
        return titleName2 == null ? "" : titleName2;
    }

    public void setTitleName2(String titleName2) {
        this.titleName2 = titleName2;
    }

    public String getTitleName3() {
        return titleName3 == null ? "" : titleName3;
    }

    public void setTitleName3(String titleName3) {
        this.titleName3 = titleName3;
    }

    public boolean isFirstLever() {
        return isFirstLever;
    }

    public void setFirstLever(boolean firstLever) {
        isFirstLever = firstLever;
    }

    /**
     * max_amount and max_event are stored, not computed: nothing here scans the year or chart
     * lists for their largest values. They stay 0 unless set and can disagree with the lists.
     */
    private float max_amount;
    private float max_event;
    /**
     * year and chart share the element type YearBean, so a series can sit in either list, but the
     * class keeps them as two separate references with no sync between them.
     */
    private List<YearBean> year;
    private List<OverviewBean> overview;
    private String coverage;

    /**
     * The field read here is declared just below. Java field order does not affect access, and the
     * getter returns an empty string while the field is unset.
     */
    public String getDownload_excel_auth() {
        return download_excel_auth==null?"":download_excel_auth;
    }

    public void setDownload_excel_auth(String download_excel_auth) {
        this.download_excel_auth = download_excel_auth;
    }

    private String download_excel_auth;



    private List<YearBean> chart;

    /**
     * When chart is null, a fresh empty ArrayList is returned but not stored, so calling add on
     * that result leaves the bean still without a chart; pass a list to setChart to keep elements.
     * getYear and getOverview behave the same way.
     */
    public List<YearBean> getChart() {
        return chart == null ? new ArrayList<YearBean>() : chart;
    }

    public void setChart(List<YearBean> chart) {
        this.chart = chart;
    }

    public float getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(float max_amount) {
        this.max_amount = max_amount;
    }

    public float getMax_event() {
        return max_event;
    }

    public void setMax_event(float max_event) {
        this.max_event = max_event;
    }

    public List<YearBean> getYear() {
        return year == null ? new ArrayList<YearBean>() : year;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show through getYear.
     */
    public void setYear(List<YearBean> year) {
        this.year = year;
    }

    public List<OverviewBean> getOverview() {
        return overview == null ? new ArrayList<OverviewBean>() : overview;
    }

    public void setOverview(List<OverviewBean> overview) {
        this.overview = overview;
    }

    public String getCoverage() {
        return coverage == null ? "" : coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    /**
     * A named series whose points are ValueBean entries; getValue follows the same
     * fresh-empty-list rule as the outer list getters.
     */
    public static class YearBean implements Serializable {

        private String name;
        private List<ValueBean> value;
        public List<ValueBean> getValue() {
            return value == null ? new ArrayList<ValueBean>() : value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One point of a series. count and amount are primitives that default to 0, while the
         * rate, change and show fields are text that this class never derives from count or
         * amount, so each must be set on its own.
         */
        public static class ValueBean implements Serializable {

            private String name;
            /**
             * count is a long and amount a float. A float holds about seven significant digits, so
             * large amounts may read back rounded: setAmount(123456789) comes back from getAmount
             * as 123456792.
             */
            private long count;
            private float amount;
            private String amount_display;
            private String amount_rate;
            private String count_rate;
            private String showRatio;
            private String showDataCount;
            private String showData;
            private String countChange;
            private String areaChange;
            public String getAreaChange() {
                return areaChange==null?"":areaChange;
            }

            public void setAreaChange(String areaChange) {
                this.areaChange = areaChange;
            }

            public String getCountChange() {
                return countChange==null?"":countChange;
            }

            public void setCountChange(String countChange) {
                this.countChange = countChange;
            }

            public String getShowDataCount() {
                return showDataCount==null?"":showDataCount;
            }

            public void setShowDataCount(String showDataCount) {
                this.showDataCount = showDataCount;
            }



            public String getShowRatio() {
                return showRatio==null?"":showRatio;
            }

            public void setShowRatio(String showRatio) {
                this.showRatio = showRatio;
            }

            public String getShowData() {
                return showData==null?"":showData;
            }

            public void setShowData(String showData) {
                this.showData = showData;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCount() {
                return count;
            }

            public void setCount(long count) {
                this.count = count;
            }

            public float getAmount() {
                return amount;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public String getAmount_display() {
                return amount_display == null ? "" : amount_display;
            }

            public void setAmount_display(String amount_display) {
                this.amount_display = amount_display;
            }

            public String getAmount_rate() {
                return amount_rate == null ? "" : amount_rate;
            }

            public void setAmount_rate(String amount_rate) {
                this.amount_rate = amount_rate;
            }

            public String getCount_rate() {
                return count_rate == null ? "" : count_rate;
            }

            public void setCount_rate(String count_rate) {
                this.count_rate = count_rate;
            }
        }
    }

    /**
     * A summary row whose count and amount are text, unlike the numeric count and amount in
     * ValueBean. Any arithmetic on them needs parsing by the caller, and an unset value reads as
     * an empty string rather than 0.
     */
    public static class OverviewBean implements Serializable {

        private String name;
        private String count;
        private String amount;
        private String amount_display;


        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_display() {
            return amount_display == null ? "" : amount_display;
        }

        public void setAmount_display(String amount_display) {
            this.amount_display = amount_display;
        }
    }
}
