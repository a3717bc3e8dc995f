/*
 * Wraps a page of participation entries: a list of DataBean items and a string total. Each
 * DataBean holds a name, a list of FundDataBean name holders, an amount, a display date and a
 * company identifier. All of these are read through getters that substitute empty strings or new
 * empty lists for null. FundDataBean is also used by LPManageFundsBean, so its shape is shared by
 * both.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LPParticipationBean implements Serializable {
    private List<DataBean> data;
    private String total;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * Declared as List here, whereas LPManageFundsBean stores the same element type in an
         * ArrayList field.
         */
        private List<DataBean.FundDataBean> fund_data;
        private String capital_amount;
        private String records_at_for_display;
        private String company_unique_id;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean.FundDataBean> getFund_data() {
            // A null field yields a new list that is not kept, so attach or replace entries
            // through setFund_data instead.
            return fund_data == null ? new ArrayList<>() : fund_data;
        }

        public void setFund_data(List<DataBean.FundDataBean> fund_data) {
            this.fund_data = fund_data;
        }

        public String getCapital_amount() {
            return capital_amount == null ? "" : capital_amount;
        }

        public void setCapital_amount(String capital_amount) {
            this.capital_amount = capital_amount;
        }

        public String getRecords_at_for_display() {
            return records_at_for_display == null ? "" : records_at_for_display;
        }

        public void setRecords_at_for_display(String records_at_for_display) {
            this.records_at_for_display = records_at_for_display;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }

        /**
         * Holds only a name; getName returns "" when it is null.
         */
        public static class FundDataBean implements Serializable {
            private String name;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
