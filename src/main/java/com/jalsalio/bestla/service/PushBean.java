/*
 * Holds the cydata field that Gson fills when parsing transparent push JSON; getCydata turns a
 * missing value into an empty string.
 */
package com.jalsalio.bestla.service;

import java.io.Serializable;

/**
 * 个推透传数据实体, cydata 为消息内容
 */
public class PushBean implements Serializable {
    private String cydata;

    public String getCydata() {
        if (cydata != null){
            return cydata;
        }else {
            return "";
        }
    }

    public void setCydata(String cydata) {
        this.cydata = cydata;
    }
}
