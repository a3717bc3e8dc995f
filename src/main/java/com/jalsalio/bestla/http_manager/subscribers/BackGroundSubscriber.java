/*
 * Subscriber with empty lifecycle callbacks that reports itself as a background request, so
 * BaseSubscriber.onError still runs its error-code handling and onFailure but never shows a toast.
 */
package com.jalsalio.bestla.http_manager.subscribers;

import android.content.Context;

public class BackGroundSubscriber<T> extends BaseSubscriber<T> {

    public BackGroundSubscriber(Context context) {
        super(context);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestCompleted() {

    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    protected boolean isBackGroundRequest() {
        return true;
    }
}
