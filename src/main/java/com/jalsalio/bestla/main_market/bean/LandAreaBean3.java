/*
 * Stores three float values, a ratio String for each, and a year String as one serializable
 * record.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class LandAreaBean3 implements Serializable {
    /**
     * first, second and third are primitive floats defaulting to 0.0f, while the ratio Strings
     * read "" when unset; nothing here computes a ratio from the floats, so each ratio shows
     * exactly what was set, even if it disagrees with them.
     */
    private float first;
    private float second;
    private float third;
    private String year;
    private String firstRatio;
    private String secondRatio;
    private String thirdRatio;

    public String getFirstRatio() {
        return firstRatio == null ? "" : firstRatio;
    }

    public void setFirstRatio(String firstRatio) {
        this.firstRatio = firstRatio;
    }

    public float getThird() {
        return third;
    }

    public void setThird(float third) {
        this.third = third;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSecondRatio() {
        return secondRatio == null ? "" : secondRatio;
    }

    public void setSecondRatio(String secondRatio) {
        this.secondRatio = secondRatio;
    }

    public String getThirdRatio() {
        return thirdRatio == null ?"": thirdRatio;
    }

    public void setThirdRatio(String thirdRatio) {
        this.thirdRatio = thirdRatio;
    }

    public float getFirst() {
        return first;
    }

    public void setFirst(float first) {
        this.first = first;
    }

    public float getSecond() {
        return second;
    }

    public void setSecond(float second) {
        this.second = second;
    }
}
