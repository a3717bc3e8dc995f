package com.jalsalio.bestla.http_manager.error;

/**
 * A server answer whose code is not the success code; getMessage() is the server's msg.
 */
public class ApiException extends RuntimeException {
    private int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
