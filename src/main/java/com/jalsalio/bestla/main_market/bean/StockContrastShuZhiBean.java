/*
 * Pairs one time string with a list of nested DataBean entries, each holding market, number and
 * market_name strings. Getters replace null with "" or with a new empty list.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockContrastShuZhiBean implements Serializable {

    private String time;

    public String getTime() {
        if (time == null) {
            return "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * This class is static nested, so entries can be created and serialized without an outer
     * instance. It must stay Serializable, or writing an outer object whose list holds entries
     * would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String market;
        private String number;
        private String market_name;

        public String getMarket() {
            if (market == null) {
                return "";
            }
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public String getNumber() {
            if (number == null) {
                return "";
            }
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getMarket_name() {
            if (market_name == null) {
                return "";
            }
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }
    }

    private List<DataBean> data;

    /**
     * The empty list returned for null is new and not kept. Items added to it do not reach the
     * bean; use setData to store a list.
     */
    public List<DataBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
