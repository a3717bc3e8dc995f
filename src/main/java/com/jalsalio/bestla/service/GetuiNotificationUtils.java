/*
 * Builds and posts status-bar notifications for push messages through one shared instance. Callers
 * must call initNotificaton first, which stores the context, the NotificationManager and the raw
 * push string. showNofitication then builds a notification from the bean's title and content. It
 * attaches a PendingIntent that opens MainActivity with that string as the pushStringData extra.
 * All of this lives in the singleton's instance fields, so each init call replaces what the next
 * show uses.
 */
package com.jalsalio.bestla.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.PushByServerBean;

/**
 * 个推通知栏相关
 */
public class GetuiNotificationUtils {

    public static GetuiNotificationUtils mInstance = new GetuiNotificationUtils();
    private NotificationManager mNotificationManager;
    private Context mContext;
    Notification notify;
    /**
     * Holds the current notification id, which is also used as the PendingIntent request code so
     * both match for one message.
     */
    public int randomString = 0;
    public String mPushBeanString;

    private GetuiNotificationUtils() {
    }

    public static GetuiNotificationUtils getNotificationInstance() {
        if (mInstance == null) {
            mInstance = new GetuiNotificationUtils();
        }
        return mInstance;
    }

    public void initNotificaton(Context mContext, String pushBeanString) {
        mPushBeanString = pushBeanString;
        this.mContext = mContext;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 展示通知栏消息
     */
    public void showNofitication(PushByServerBean pushBean) {
        // The cast truncates the millisecond clock to int, keeping its low 32 bits. Successive
        // messages therefore usually get different ids and do not replace each other's
        // notification. The value may be negative, which notify accepts.
        randomString = (int) System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_NAME = mContext.getString(R.string.消息推送);
            // Android O and later need a channel; creating one again with the same id does not add
            // a second channel.
            NotificationChannel notificationChannel = new NotificationChannel("rui_123", NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(mContext, "rui_123");
            builder.setSmallIcon(R.drawable.app_icon_small)
                    .setContentTitle(pushBean.getTitle())
                    .setContentText(pushBean.getContent())
                    .setAutoCancel(true)
                    .setOngoing(true);
            builder.setContentIntent(getActivityPengdingIntent());
            notify = builder.build();
            // Assigning flags replaces every flag the builder set, including the ongoing flag from
            // setOngoing, leaving only auto-cancel.
            notify.flags = Notification.FLAG_AUTO_CANCEL;
        }else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
            builder.setSmallIcon(R.drawable.app_icon_small)
                    .setContentTitle(pushBean.getTitle())
                    .setContentText(pushBean.getContent())
                    .setAutoCancel(true)
                    .setOngoing(true);
            builder.setContentIntent(getActivityPengdingIntent());
            notify = builder.build();
            notify.flags = Notification.FLAG_AUTO_CANCEL;
        }
        mNotificationManager.notify(randomString, notify);
    }

    /**
     * 获取点击通知后打开 MainActivity 的 pendingintent（携带个推透传参数）
     */
    private PendingIntent getActivityPengdingIntent() {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("pushStringData", mPushBeanString);
        Log.e("pushMessageData == " , "" + mPushBeanString);
        // A distinct request code per message keeps each PendingIntent separate. With a shared
        // code, FLAG_UPDATE_CURRENT would overwrite the pushStringData extra of earlier
        // notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, randomString, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

}
