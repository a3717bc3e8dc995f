/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's push service; with no push server it has nothing to do and allows no binding. */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
