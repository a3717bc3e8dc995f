/*
 * Holds two series, per-industry counts and per-time counts. Each is a list that reads as a fresh
 * empty list when unset.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangDuJiaoShouBean implements Serializable {
    private List<IndustryBean> industry;
    private List<TimeBean> time;

    public List<IndustryBean> getIndustry() {
        return industry == null ? new ArrayList<>() : industry;
    }

    public void setIndustry(List<IndustryBean> industry) {
        this.industry = industry;
    }

    public List<TimeBean> getTime() {
        return time == null ? new ArrayList<>() : time;
    }

    public void setTime(List<TimeBean> time) {
        this.time = time;
    }

    /**
     * One industry entry. Its count is a long, so a missing count reads as 0.
     */
    public static class IndustryBean implements Serializable {
        private String industry;
        private long number;

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public long getNumber() {
            return number;
        }

        public void setNumber(long number) {
            this.number = number;
        }
    }

    /**
     * One time entry. Unlike IndustryBean, its number is kept as a String, so a missing one reads
     * as "" and a caller must parse it before computing with it.
     */
    public static class TimeBean implements Serializable {
        private String number;
        private String time;

        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
