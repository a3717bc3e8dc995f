/*
 * Holds one ranked stock row as strings: a rank, a sort value and its display form, a name, a code
 * and a change rate. Each getter returns an empty string when its field is null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class ProjectBulletinBean implements Serializable {

    /**
     * Kept as text, so comparing rankings as strings puts "10" before "2". Parse the value before
     * ordering, and expect "" when it is unset.
     */
    private String ranking;
    private String mv;  // 股票排序值
    private String mv_display;  // 股票排序值展示
    private String name;  // 名字
    private String company_number;  // 股票代码
    private String rate;  // 涨跌幅

    public String getRanking() {
        return ranking == null ? "" : ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getMv() {
        return mv == null ? "" : mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public String getMv_display() {
        return mv_display == null ? "" : mv_display;
    }

    public void setMv_display(String mv_display) {
        this.mv_display = mv_display;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_number() {
        return company_number == null ? "" : company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
