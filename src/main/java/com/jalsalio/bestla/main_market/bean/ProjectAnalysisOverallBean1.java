/*
 * Holds a coverage string and a list of ChartBean rows, each with a company id, an sid, a name and
 * a value. Getters return an empty string, or a new empty list that is not stored, in place of
 * null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectAnalysisOverallBean1 implements Serializable {

    private String coverage;  // 覆盖率
    private List<ChartBean> chart;

    public String getCoverage() {
        return coverage == null ? "" : coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public List<ChartBean> getChart() {
        return chart == null ? new ArrayList<>() : chart;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }

    /**
     * Static, so rows can be built and serialized without an outer ProjectAnalysisOverallBean1
     * instance.
     */
    public static class ChartBean implements Serializable {

        private String company_guid;  // 公司 id
        private String sid;
        private String name;   // 名称
        /**
         * Kept as text. A chart that uses it must parse it, and the "" returned for an unset value
         * makes Integer.parseInt throw NumberFormatException.
         */
        private String value;  // 投资案例数

        public String getCompany_guid() {
            return company_guid == null ? "" : company_guid;
        }

        public void setCompany_guid(String company_guid) {
            this.company_guid = company_guid;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
