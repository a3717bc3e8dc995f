/*
 * Holds four string attributes (type, has_foucus, code, symbol) plus two lists: HistoryBean rows
 * and timeRange strings. String getters return "" for null, and list getters return a new empty
 * ArrayList, so no getter ever returns null. No method relates a history row to the time range.
 * Both lists are stored only through their setters.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockGrachBean implements Serializable {

    private String type;
    /**
     * has_foucus is kept as a string rather than a boolean, so callers comparing it must also
     * handle the "" returned when it is unset.
     */
    private String has_foucus;
    private String code;
    private String symbol;
    private List<HistoryBean> history;
    private List<String> timeRange;

    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHas_foucus() {
        if (has_foucus == null) {
            return "";
        }
        return has_foucus;
    }

    public void setHas_foucus(String has_foucus) {
        this.has_foucus = has_foucus;
    }

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbol() {
        if (symbol == null) {
            return "";
        }
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public List<HistoryBean> getHistory() {
        // Returning a fresh list for null keeps loops over history from failing. That list is not
        // stored, though, so changes made to it are lost.
        if (history == null) {
            return new ArrayList<>();
        }
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * This getter follows the same rule as getHistory: a null timeRange yields a new empty list
     * that is not kept in the bean.
     */
    public List<String> getTimeRange() {
        if (timeRange == null) {
            return new ArrayList<>();
        }
        return timeRange;
    }

    public void setTimeRange(List<String> timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Each row keeps pre_closed, now, total, time and date as independent strings. Nothing here
     * parses or cross-checks them, and a missing value reads as "".
     */
    public static class HistoryBean implements Serializable {
        private String pre_closed;
        private String now;
        private String total;
        private String time;
        private String date;

        public String getPre_closed() {
            if (pre_closed == null) {
                return "";
            }
            return pre_closed;
        }

        public void setPre_closed(String pre_closed) {
            this.pre_closed = pre_closed;
        }

        public String getNow() {
            if (now == null) {
                return "";
            }
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getTotal() {
            if (total == null) {
                return "";
            }
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTime() {
            if (time == null) {
                return "";
            }
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDate() {
            if (date == null) {
                return "";
            }
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
