/*
 * Serializable bean holding a user id, a type and a type status as strings; each getter returns an
 * empty string instead of null, so callers can read any field without a null check.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

/**
 * 用户状态信息
 */
public class UserStatusFormBean implements Serializable {
    private String userid;
    private String type;
    private String typestatus;

    public String getUserid() {
        return userid == null ? "" : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypestatus() {
        return typestatus == null ? "" : typestatus;
    }

    public void setTypestatus(String typestatus) {
        this.typestatus = typestatus;
    }
}
