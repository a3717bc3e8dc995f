/*
 * Maps RxJava's Subscriber callbacks onto request-level hooks: onStart goes to onRequestStart,
 * onNext to onSuccess, onCompleted to onRequestCompleted and onError to onFailure. Before
 * onFailure runs, onError turns the throwable into a message and runs side effects for certain
 * ApiException codes. It then toasts the message unless the subclass disables toasts or reports a
 * background request. Subclasses steer this through showToastOnError and isBackGroundRequest, and
 * both are read only inside onError.
 */
package com.jalsalio.bestla.http_manager.subscribers;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.LoginManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.manager_utils.BroadcastManager;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.dialog.DialogForEnClose;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * 统一处理请求错误提示，并把请求的生命周期转交给子类回调
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    protected Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        this.onRequestStart();
    }

    @Override
    public void onCompleted() {
        this.onRequestCompleted();
    }


    @Override
    public void onError(Throwable e) {
        // Everything, including the subclass's onFailure, runs inside this try, so an exception
        // thrown there is printed and swallowed rather than propagated.
        try {
            String text = "";
            Resources mResources = context.getResources();
            if (showToastOnError()) {
                // A timeout leaves text empty, so no toast appears, yet onFailure still runs
                // below.
                if (e instanceof SocketTimeoutException) {
                    // 超时不提示
                } else if (e instanceof ConnectException) {
                    text = mResources.getString(R.string.kind_error_network_connect);
                } else if (e instanceof ApiException) {
                    // Most listed codes only suppress the toast by leaving text empty, and some
                    // also trigger side effects. Any unlisted positive code shows the server
                    // message, e.g. code 12345 toasts e.getMessage(), while code 0 or -1 shows
                    // nothing.
                    switch (((ApiException) e).getCode()) {
                        // 以下错误码不提示
                        case 5040002:
                            break;
                        case 40040:
                            break;
                        case 40041:
                            logoutAndShowReloginDialog(context);
                            break;
                        case 10201:
                            break;
                        case 130103:
                            break;
                        case 130120:
                            break;
                        // Unlike the other cases this returns from onError, so neither a toast nor
                        // onFailure happens for this code.
                        case 5040001:
                            return;
                        case 20210609:
                            break;
                        case 130107:
                            clearUserInfo(context);
                            break;
                        case 130110:
                            // Shows the English-only dialog; in other locales this code produces
                            // no feedback.
                            noHaveEnDialog(context);
                            break;
                        case 130000:
                            break;
                        case 90000001:
                            BroadcastManager.checkAndDownLoadApp(context);
                            break;
                        default: {
                            if (((ApiException) e).getCode() > 0) {
                                text = e.getMessage();
                            }
                        }
                        break;
                    }

                } else {
                    text = e.getMessage();
                }

                // Toasts only when there is text, the request is not in the background, and the
                // text differs from one specific localized string resource, which is never
                // toasted.
                if (!TextUtils.isEmpty(text) && !isBackGroundRequest() && !text.equals(context.getString(R.string.请购买单次投递商品_或者开通投资人名录会员进行投递))) {
                    MyToastUtils.show(context, text);
                }
            }
            this.onFailure(e);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    private void noHaveEnDialog(Context context) {
        String localeLanguage = LocaleHelper.getLocaleLanguage();
        if (localeLanguage.equals("en")) {
            DialogForEnClose mDialogForEnClose = new DialogForEnClose(context);
            mDialogForEnClose.show();
        }
    }

    private void logoutAndShowReloginDialog(final Context context) {
    }

    private void clearUserInfo(Context context) {
        LoginManager.cleanLoginInfo(context);
    }

    public abstract void onRequestStart();

    public abstract void onRequestCompleted();

    public abstract void onFailure(Throwable e);

    public abstract void onSuccess(T data);

    @Override
    public void onNext(T data) {
        this.onSuccess(data);
    }

    /**
     * Returning false skips message building and every error-code side effect, including the early
     * return, so onFailure always runs.
     */
    protected boolean showToastOnError() {
        return true;
    }

    protected boolean isBackGroundRequest() {
        return false;
    }

}
