/*
 * Holds four string fields, auth, remain_number, code and msg, each read back as "" when unset.
 * remain_number is kept as text, so a caller that treats it as a number must handle "", since
 * Integer.parseInt("") throws NumberFormatException.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class EmptyResultDataBean implements Serializable {
    private String auth;
    private String remain_number;
    private String code;
    private String msg;

    public String getAuth() {
        return auth == null ? "" : auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getRemain_number() {
        return remain_number == null ? "" : remain_number;
    }

    public void setRemain_number(String remain_number) {
        this.remain_number = remain_number;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
