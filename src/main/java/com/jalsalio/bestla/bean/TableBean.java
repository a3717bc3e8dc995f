/*
 * Serializable table row: an Integer leftTitle and five string cells, row1 to row5. Each cell
 * getter returns an empty string for null. Cells can be set one by one or by index through setRow.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class TableBean implements Serializable {
    private Integer leftTitle;
    private String row1;
    private String row2;
    private String row3;
    private String row4;
    private String row5;

    public Integer getLeftTitle() {
        // Returns null when unset. Unboxing it to int would throw a NullPointerException.
        return leftTitle;
    }

    public void setLeftTitle(Integer leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getRow1() {
        return row1 == null ? "" : row1;
    }

    public void setRow1(String row1) {
        this.row1 = row1;
    }

    public String getRow2() {
        return row2 == null ? "" : row2;
    }

    public void setRow2(String row2) {
        this.row2 = row2;
    }

    public String getRow3() {
        return row3 == null ? "" : row3;
    }

    public void setRow3(String row3) {
        this.row3 = row3;
    }

    public String getRow4() {
        return row4 == null ? "" : row4;
    }

    public void setRow4(String row4) {
        this.row4 = row4;
    }

    public String getRow5() {
        return row5 == null ? "" : row5;
    }

    public void setRow5(String row5) {
        this.row5 = row5;
    }

    /**
     * Sets a cell by zero-based index: 0 writes row1 and 4 writes row5, so index 2 fills row3. Any
     * other index, such as -1 or 5, matches no case and changes nothing, without throwing.
     */
    public void setRow(String value, int index) {
        switch (index) {
            case 0: row1 = value; break;
            case 1: row2 = value; break;
            case 2: row3 = value; break;
            case 3: row4 = value; break;
            case 4: row5 = value; break;
        }
    }
}
