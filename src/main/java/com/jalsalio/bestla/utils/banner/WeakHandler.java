package com.jalsalio.bestla.utils.banner;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler for banner timers. Each banner owns one, so
 * removeCallbacksAndMessages(null) clears only what that banner posted.
 */
public class WeakHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
