/*
 * Wraps a single DataBean holding seven double values, one per field named for a currency code:
 * USD, EUR, JPY, HKD, GBP, SGD and TWD. getData returns null while unset, unlike the list getters
 * elsewhere in this package that substitute an empty value, so callers must check it before
 * reading any field.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class HuiLuBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each double defaults to 0.0 when never set, so a zero read back cannot be told apart from a
     * value that was never supplied.
     */
    public static class DataBean implements Serializable {
        private double USD;
        private double EUR;
        private double JPY;
        private double HKD;
        private double GBP;
        private double SGD;
        private double TWD;

        public double getUSD() {
            return USD;
        }

        public void setUSD(double USD) {
            this.USD = USD;
        }

        public double getEUR() {
            return EUR;
        }

        public void setEUR(double EUR) {
            this.EUR = EUR;
        }

        public double getJPY() {
            return JPY;
        }

        public void setJPY(double JPY) {
            this.JPY = JPY;
        }

        public double getHKD() {
            return HKD;
        }

        public void setHKD(double HKD) {
            this.HKD = HKD;
        }

        public double getGBP() {
            return GBP;
        }

        public void setGBP(double GBP) {
            this.GBP = GBP;
        }

        public double getSGD() {
            return SGD;
        }

        public void setSGD(double SGD) {
            this.SGD = SGD;
        }

        public double getTWD() {
            return TWD;
        }

        public void setTWD(double TWD) {
            this.TWD = TWD;
        }
    }
}
