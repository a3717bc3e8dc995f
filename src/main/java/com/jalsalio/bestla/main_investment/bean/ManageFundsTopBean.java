/*
 * Holds a type, a numeric count, a name and an order string. String getters return "" for null,
 * while count is a primitive long that reads 0 when never set.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ManageFundsTopBean implements Serializable {
    private String type;
    private long count;
    private String name;
    /**
     * Kept as a string; compared as text, "10" would sort before "9".
     */
    private String order;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
