/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this project's callers.
 */
package com.lidroid.xutils.http;

/** The result of a finished request, with the HTTP status. */
public final class ResponseInfo<T> {
    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
