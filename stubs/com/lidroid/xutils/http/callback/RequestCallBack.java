/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this project's callers.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/** Progress and result of a request; every method runs on the main thread. */
public abstract class RequestCallBack<T> {
    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
