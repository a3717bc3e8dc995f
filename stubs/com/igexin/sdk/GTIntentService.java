/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Receives the push callbacks. With no push server here, a message is delivered by starting
 * the service with an intent: the extra EXTRA_PAYLOAD (a String or byte[]) becomes a pass-through
 * message handed to onReceiveMessageData, with the optional extras EXTRA_CLIENT_ID, EXTRA_APPID,
 * EXTRA_TASK_ID and EXTRA_MESSAGE_ID; an intent with only EXTRA_CLIENT_ID goes to
 * onReceiveClientId.
 */
public abstract class GTIntentService extends Service {
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_CLIENT_ID = "clientid";
    public static final String EXTRA_APPID = "appid";
    public static final String EXTRA_TASK_ID = "taskid";
    public static final String EXTRA_MESSAGE_ID = "messageid";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            Object payload = intent.getExtras() == null ? null : intent.getExtras().get(EXTRA_PAYLOAD);
            if (payload != null) {
                byte[] bytes = payload instanceof byte[] ? (byte[]) payload : String.valueOf(payload).getBytes();
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_APPID),
                        intent.getStringExtra(EXTRA_TASK_ID), intent.getStringExtra(EXTRA_MESSAGE_ID), clientId, bytes));
            } else if (clientId != null) {
                onReceiveClientId(this, clientId);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
