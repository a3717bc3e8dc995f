/*
 * Keeps one audio-playback notification, posted and replaced under a fixed id. The lazily created
 * singleton needs initNotificaton first, which stores the context and the NotificationManager;
 * without them showNofitication and cancleAllNotifications do nothing. mStatus 1 shows playing
 * text and makes the notification ongoing; any other value shows paused text and lets the user
 * swipe it away.
 */
package com.jalsalio.bestla.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.bean.KnowledgeDetailBeen;
import com.jalsalio.bestla.main_knowledge.bean.KnowledgeGoodBeen;

/**
 * 音频播放的通知栏
 * One ongoing notification shows whether the knowledge audio is playing (status 1) or paused
 * (status 0); tapping it opens the app.
 */
public class NotificationUtils {

    /**
     * Each show replaces the previous notification under this id and cancel removes it; it is also
     * the PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "bestla_audio";
    private static NotificationUtils mInstance;

    private Context mContext;
    private NotificationManager mNotificationManager;
    private int mStatus;

    private NotificationUtils() {
    }

    public static NotificationUtils getNotificationInstance() {
        // Created on the first call; later calls return the same instance.
        if (mInstance == null) {
            mInstance = new NotificationUtils();
        }
        return mInstance;
    }

    /**
     * Must be called before showNofitication.
     */
    public void initNotificaton(Context context) {
        this.mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 播放状态, 1 playing, 0 paused
     */
    public void setViewStatus(Context context, int status) {
        // Only stores the status; the text changes at the next showNofitication, which overwrites
        // mStatus with its own argument.
        this.mStatus = status;
    }

    public void showNofitication(KnowledgeDetailBeen detailBeen, KnowledgeGoodBeen audioItem, int status) {
        if (mNotificationManager == null) {
            return;
        }
        mStatus = status;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id does not add another, so doing
            // it on every show is harmless.
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.音频播放), NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(mContext, MainActivity.class);
        // FLAG_UPDATE_CURRENT reuses the one PendingIntent for this request code and updates its
        // extras instead of making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon_small)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(mContext.getString(mStatus == 1 ? R.string.正在播放 : R.string.已暂停))
                .setContentIntent(pendingIntent)
                .setOngoing(mStatus == 1)
                .build();
        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }

    public void cancleAllNotifications() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * 打开系统通知设置
     */
    public static void openNotificationSetting(Context context) {
        Intent intent = new Intent();
        // From Android 8 (O) the app's notification settings page opens directly; before that, the
        // app details page is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a Context that is not an Activity start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
