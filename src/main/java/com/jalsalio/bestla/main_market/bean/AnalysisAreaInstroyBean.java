/*
 * Models ranking data with two display titles and two ContrastBean blocks, contrast and
 * contrast_param. Each ContrastBean groups four lists of DataBean rows, and each row holds an id,
 * a name, counts, amounts and rates as strings. List getters return a new empty list in place of
 * null and string getters return an empty string, so readers can iterate and print without null
 * checks. The two ContrastBean getters are the exception and can return null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalysisAreaInstroyBean implements Serializable {
    private String titleName; // 事件数量排行榜
    private String titleName1; // 融资金额排行榜
    private ContrastBean contrast; //对比
    private ContrastBean contrast_param;//参数

    public String getTitleName() {
        return titleName == null ? "" : titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleName1() {
        return titleName1 == null ? "" : titleName1;
    }

    public void setTitleName1(String titleName1) {
        this.titleName1 = titleName1;
    }

    /**
     * There is no empty default here, so callers must check for null before reading the nested
     * lists.
     */
    public ContrastBean getContrast() {
        return contrast;
    }

    public void setContrast(ContrastBean contrast) {
        this.contrast = contrast;
    }

    public ContrastBean getContrast_param() {
        return contrast_param;
    }

    public void setContrast_param(ContrastBean contrast_param) {
        this.contrast_param = contrast_param;
    }


    /**
     * The four lists share the DataBean row type, so the same row fields serve data, year,
     * overview and stage.
     */
    public static class ContrastBean implements Serializable {

        private List<DataBean> data;
        private List<DataBean> year;//年份
        private List<DataBean> overview;//历年全国概况
        private List<DataBean> stage;//阶段

        /**
         * When stage is null, each call returns a new list that is never stored. On an unset bean,
         * getStage().add(row) therefore leaves stage null; call setStage to keep rows.
         */
        public List<DataBean> getStage() {
            return stage == null ? new ArrayList<>() : stage;
        }

        public void setStage(List<DataBean> stage) {
            this.stage = stage;
        }

        public List<DataBean> getOverview() {
            return overview == null ? new ArrayList<>() : overview;
        }

        public void setOverview(List<DataBean> overview) {
            this.overview = overview;
        }

        public List<DataBean> getYear() {
            return year == null ? new ArrayList<>() : year;
        }

        public void setYear(List<DataBean> year) {
            this.year = year;
        }

        public List<DataBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Every numeric value here is kept as a string. getCount on a missing count gives an empty
         * string, which a parse such as Integer.parseInt rejects with NumberFormatException.
         */
        public static class DataBean implements Serializable {
            private String id;
            private String name;
            /**
             * amount and amount_display are separate fields, and this class never derives one from
             * the other.
             */
            private String amount;
            private String amount_display;
            private String count_rate;
            private String amount_rate;
            private String count;
            private String level;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getCount_rate() {
                return count_rate == null ? "" : count_rate;
            }

            public void setCount_rate(String count_rate) {
                this.count_rate = count_rate;
            }

            public String getAmount_rate() {
                return amount_rate == null ? "" : amount_rate;
            }

            public void setAmount_rate(String amount_rate) {
                this.amount_rate = amount_rate;
            }

            public String getLevel() {
                return level == null ? "" : level;
            }

            public void setLevel(String level) {
                this.level = level;
            }
        }
    }
}
