/*
 * Concrete subscriber whose four callbacks are empty and whose isBackGroundRequest returns false,
 * so callers override only what they need while BaseSubscriber still toasts errors; it matches
 * BackGroundSubscriber except for that flag.
 */
package com.jalsalio.bestla.http_manager.subscribers;

import android.content.Context;

/**
 * 用于普通的Http请求 不显示Dialog
 */
public class NormalSubscriber<T> extends BaseSubscriber<T>
{
    public NormalSubscriber(Context context)
    {
        super(context);
    }

    @Override
    public void onRequestStart()
    {

    }

    @Override
    public void onRequestCompleted()
    {

    }

    @Override
    public void onFailure(Throwable e)
    {

    }

    @Override
    public void onSuccess(T data)
    {

    }

    @Override
    protected boolean isBackGroundRequest()
    {
        return false;
    }
}
