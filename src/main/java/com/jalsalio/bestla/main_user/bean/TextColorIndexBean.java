/*
 * Holds one start/end pair of int indexes, given to the constructor or set later; the no-argument
 * constructor leaves both at 0, and the class is Serializable.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class TextColorIndexBean implements Serializable {
    private int start;
    private int end;

    public TextColorIndexBean() {
    }

    public TextColorIndexBean(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
