package com.jalsalio.bestla.http_manager;

import java.io.Serializable;

/**
 * Envelope of every answer of the app's server: code, msg and the payload in data.
 * RequestManager.setSchedulers hands data on when code is RequestManager.SUCCESS_CODE and turns
 * any other code into an ApiException(code, msg).
 */
public class BaseRxResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
