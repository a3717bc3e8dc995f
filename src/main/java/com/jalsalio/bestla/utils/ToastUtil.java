/*
 * Shows toast messages through one shared Toast. Every request is posted to a Handler on the main
 * looper, so callers may be on any thread, and each runnable holds synObj while it reads or
 * replaces the shared toast. A new message updates the existing toast's text and duration instead
 * of queueing another. A centered toast left by the center variant is cancelled and dropped by the
 * next plain showMessage, which then creates a toast at default gravity.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil extends Toast {
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reusing one toast makes a new message replace the current one instead of queueing behind it.
     * The toast keeps the application Context of the call that created it until clearToast.
     */
    private static Toast toast = null;
    private final static Object synObj = new Object();

    public static final int EMPTY = -99999;

    public ToastUtil(Context context) {
        super(context);
    }

    public static void showMessage(final Context act, final String msg) {
        showMessage(act, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(final Context act, final int msg) {
        showMessage(act, msg, Toast.LENGTH_SHORT);
    }

    public static void ShowCenterMessage(final Context act, final String msg) {
        showCenterMessage(act, msg, 2000);
    }

    /**
     * A null msg changes nothing and shows nothing. An empty msg also shows nothing, yet still
     * updates the existing toast's text and duration, or creates an empty toast when none exists.
     */
    public static void showMessage(final Context act, final String msg, final int len) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null && !TextUtils.isEmpty(msg) && toast.getGravity() == Gravity.CENTER) {
                        toast.cancel();
                        toast = null;
                    }
                    if (toast != null && msg != null) {
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        if (msg != null) {
                            toast = Toast.makeText(act.getApplicationContext(), msg, len);
                        }
                    }
                    if (!TextUtils.isEmpty(msg))
                        toast.show();
                }
            }
        });
    }

    /**
     * The resource-id form has no empty check: it always ends with show, and drops a centered
     * toast like the String form.
     */
    public static void showMessage(final Context act, final int msg, final int len) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null && toast.getGravity() == Gravity.CENTER) {
                        toast.cancel();
                        toast = null;
                    }
                    if (toast != null) {
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        toast = Toast.makeText(act.getApplicationContext(), msg, len);
                    }
                    toast.show();
                }
            }
        });
    }

    /**
     * Reuses whatever toast exists, even one at default gravity, and turns it to the center; len
     * goes straight into setDuration, 2000 when called from ShowCenterMessage.
     */
    private static void showCenterMessage(final Context act, final String msg, final int len) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null && msg != null) {
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        if (msg != null) {
                            toast = Toast.makeText(act.getApplicationContext(), msg, len);
                        }
                    }
                    // The centre gravity stays on the shared toast until a later showMessage call
                    // replaces it with a new toast.
                    if (!TextUtils.isEmpty(msg))
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    // 首次调用且消息为空时尚未创建 toast
                    if (toast != null && !TextUtils.isEmpty(msg))
                        toast.show();
                }
            }
        });
    }

    /**
     * Only the reference is dropped; a toast on screen stays until its duration ends, and the next
     * call creates a new one.
     */
    public static void clearToast() {
        ToastUtil.toast = null;
    }

}
