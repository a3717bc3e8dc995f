/*
 * Has the same dialog lifecycle as ProgressSubscriber: message 1 goes to a ProgressDialogHandler
 * on start and message 2 on completion or failure. After that the handler is dropped, so the
 * dismiss is sent at most once, and cancelling the dialog unsubscribes through onCancelProgress.
 * The difference is that isBackGroundRequest returns true, which stops BaseSubscriber.onError from
 * toasting while it still runs its error-code handling and onFailure.
 */
package com.jalsalio.bestla.http_manager.subscribers;

import android.content.Context;

import com.jalsalio.bestla.http_manager.progress.ProgressCancelListener;
import com.jalsalio.bestla.http_manager.progress.ProgressDialogHandler;

/**
 * 用于在Http请求开始时，自动显示一个ProgressDialog
 * 在Http请求结束是，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */
public class ProgressSubscriberBackGround<T> extends BaseSubscriber<T> implements ProgressCancelListener
{
    private ProgressDialogHandler mProgressDialogHandler ;

    @Override
    public void onRequestStart()
    {
        this.showProgressDialog();
    }

    @Override
    public void onRequestCompleted()
    {
        this.dismissProgressDialog();
    }

    @Override
    public void onFailure(Throwable e)
    {
        this.dismissProgressDialog();
    }

    @Override
    public void onSuccess(T data)
    {

    }

    public ProgressSubscriberBackGround(Context context)
    {
        super(context);
        mProgressDialogHandler = new ProgressDialogHandler(context, this);
    }

    private void showProgressDialog()
    {
        if(mProgressDialogHandler != null)
        {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog()
    {
        if(mProgressDialogHandler != null)
        {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onCancelProgress()
    {
        //我们希望ProgressDialog消失的时候订阅事件自然终止
        if(!this.isUnsubscribed())
        {
            this.unsubscribe();
        }
    }

    @Override
    protected boolean isBackGroundRequest() {
        // Suppresses only the toast; the progress dialog is still shown and dismissed.
        return true;
    }
}
