/*
 * Holds the filter values for an area analysis request: the main-industry switch, the city and
 * province ids, and a funding time.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class AnalysisAreaRequestBean implements Serializable {
    /**
     * Starts as "1" on construction. Setting it to null makes the getter return an empty string,
     * not "1".
     */
    private String use_main_industry="1";//1只看主赛道2全部赛道（默认1）
    private String city_id;//城市id：如果有就把具体对应的筛选条件传过来
    private String province_id;//省id：如果有就把具体对应的筛选条件传过来
    private String funding_at;//（过滤最新融资时间）

    public String getUse_main_industry() {
        return use_main_industry == null ? "" : use_main_industry;
    }

    public void setUse_main_industry(String use_main_industry) {
        this.use_main_industry = use_main_industry;
    }

    /**
     * Unset ids read back as an empty string.
     */
    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getProvince_id() {
        return province_id == null ? "" : province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getFunding_at() {
        return funding_at == null ? "" : funding_at;
    }

    public void setFunding_at(String funding_at) {
        this.funding_at = funding_at;
    }
}
