/*
 * Wraps a list of address entries, each a name with an address text, for
 * ProjectCompanyAddressAdapter. getData returns a fresh empty list when none is set, so changes to
 * that result are not stored. The nested item's getters return empty strings for null fields.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyAddressBean implements Serializable {
    private ArrayList<CompanyAddressItemBean> data;

    public ArrayList<CompanyAddressItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<CompanyAddressItemBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so each item holds no reference to the wrapping bean and serializes
     * on its own.
     */
    public static class CompanyAddressItemBean implements Serializable {
        private String name;
        private String address;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
