/*
 * Turns headset hook-button presses, delivered as media-button broadcasts, into play/pause,
 * next-track and previous-track commands by counting the presses that fall within one second. On
 * each key-up, onReceive raises a class-wide counter, and the first press of a window schedules a
 * task on the shared static Timer. After 1000 ms that task reads and resets the counter under the
 * class lock and posts message 1, 2 or 3 to the handler, which calls the matching method of the
 * static listener. The counter, timer and listener are static, so every instance shares them,
 * including any built with the no-argument constructor and therefore without a Context.
 */
package com.jalsalio.bestla.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import java.util.Timer;
import java.util.TimerTask;

public class HeadSetReceiver extends BroadcastReceiver {
    /**
     * Only registerHeadsetReceiver and unregisterHeadsetReceiver read this. It stays null for
     * instances made with the no-argument constructor, so those instances cannot call either
     * method.
     */
    private Context context;
    /**
     * One static Timer, and so one timer thread, serves every instance of the receiver.
     */
    private static Timer timer = new Timer();
    /**
     * Read and written only while holding the HeadSetReceiver.class lock. It counts the key-ups in
     * the current window and is set back to 0 by the timer task.
     */
    private static int clickCount = 0;
    /**
     * Static, so a listener set through any instance is the one called by the handler of every
     * instance.
     */
    private static onHeadsetListener headsetListener;

    public HeadSetReceiver() {

    }

    public HeadSetReceiver(Context context) {
        this.context = context;
        // Clears any listener set earlier, so setOnHeadsetListener must be called after this
        // constructor.
        headsetListener = null;
        // 注册线控按键监听
        registerHeadsetReceiver();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 判断是否为媒体按键事件
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            // 获取实际的按键事件
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            // 按键事件为空，或不是耳机键抬起事件时直接返回
            if (keyEvent == null) {
                return;
            }
            // A press arrives as both a down and an up event, and only the hook key's ACTION_UP is
            // counted, so each press adds one.
            if ((keyEvent.getKeyCode() != KeyEvent.KEYCODE_HEADSETHOOK)
                    || (keyEvent.getAction() != KeyEvent.ACTION_UP)) {
                return;
            }

            // 第一次点击时开始计时，1 秒后按点击次数分发
            synchronized (HeadSetReceiver.class) {
                clickCount++;
                // Only the first press of a window schedules a task; later presses only add to the
                // count. For example, three presses 0.2 s apart give a count of 3 and one task,
                // which fires 1 s after the first press and sends 3 (previous track).
                if (clickCount == 1) {
                    HeadsetTimerTask task = new HeadsetTimerTask();
                    timer.schedule(task, 1000);
                }
            }
        }
    }

    /**
     * 线控，上一曲 下一曲等等接口
     */
    public interface onHeadsetListener {
        void startOrPause();

        void playNext();

        void playPrevious();
    }

    /**
     * An inner class, so it posts to the handler of the receiver instance that scheduled it.
     */
    class HeadsetTimerTask extends TimerTask {

        @Override
        public void run() {
            try {
                // 1 次：播放/暂停，2 次：下一曲，3 次及以上：上一曲
                synchronized (HeadSetReceiver.class) {
                    // Runs on the timer thread, so it posts a message instead of calling the
                    // listener directly, and the listener then runs on the handler's thread.
                    if (clickCount == 1) {
                        handler.sendEmptyMessage(1);
                    } else if (clickCount == 2) {
                        handler.sendEmptyMessage(2);
                    } else if (clickCount >= 3) {
                        handler.sendEmptyMessage(3);
                    }
                    // The reset happens inside the same lock as the read, so a press that arrives
                    // just afterwards sees 0 and opens a new window.
                    clickCount = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Made without a Looper argument, so it binds to the looper of the thread that constructs this
     * receiver instance.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == 1) {
                    // If no listener has been set, this call throws, the catch below prints the
                    // error, and the command is dropped.
                    headsetListener.startOrPause();
                } else if (msg.what == 2) {
                    headsetListener.playNext();
                } else if (msg.what == 3) {
                    headsetListener.playPrevious();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * 注册
     */
    public void registerHeadsetReceiver() {
        AudioManager mAudioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        ComponentName mRemoteControlResponder = new ComponentName(
                context.getPackageName(), HeadSetReceiver.class.getName());
        // Registers this class by package name and class name so that media-button broadcasts are
        // routed to it.
        mAudioManager.registerMediaButtonEventReceiver(mRemoteControlResponder);
    }

    /**
     * 反注册，取消线控监听
     */
    public void unregisterHeadsetReceiver() {
        AudioManager mAudioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        ComponentName mRemoteControlResponder = new ComponentName(
                context.getPackageName(), HeadSetReceiver.class.getName());
        // The component name must match the one built in registerHeadsetReceiver for the
        // unregistration to take effect.
        mAudioManager
                .unregisterMediaButtonEventReceiver(mRemoteControlResponder);
    }

    /**
     * 描述：设置线控的监听.
     *
     * @param headsetListener the new on headset listener
     */
    public void setOnHeadsetListener(onHeadsetListener headsetListener) {
        // Writes the static field, so the new listener replaces the old one for all instances.
        this.headsetListener = headsetListener;
    }
}
