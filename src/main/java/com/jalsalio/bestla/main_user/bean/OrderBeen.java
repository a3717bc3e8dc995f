/*
 * Wraps an ArrayList of OrderListBeen under list; an unset list reads as a new empty ArrayList,
 * never null.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderBeen implements Serializable {
    private ArrayList<OrderListBeen> list;

    public ArrayList<OrderListBeen> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(ArrayList<OrderListBeen> list) {
        this.list = list;
    }
}
