/*
 * Base activity that binds to the media service and turns app-wide playback broadcasts into calls
 * on overridable hooks. onCreate binds the service through MusicPlayerManager and registers a
 * PlaybackStatus receiver for eight actions; onDestroy unbinds, unregisters and clears the
 * listener list. When the binder connects, the service is stored in mService and the optional bind
 * listener is told. A list of MusicStateListener objects is notified by updateAudioInfo, and
 * showQuickControl adds or reveals a QuickControlsFragment in the bottom container.
 */
package com.jalsalio.bestla.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.audioplay.MediaService;
import com.jalsalio.bestla.main_knowledge.audioplay.MusicPlayerManager;
import com.jalsalio.bestla.main_knowledge.audioplay.MusicStateListener;
import com.jalsalio.bestla.main_knowledge.fragment.QuickControlsFragment;
import com.jalsalio.bestla.utils.ObjectAnimatorUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class BaseMusicActivity extends BaseActivity implements ServiceConnection {

    /**
     * Null until onServiceConnected runs and again after disconnection, so callers must check it
     * first.
     */
    public MediaService mService;
    /**
     * Released once by unbindService and then set to null, so repeated unbind calls do nothing.
     */
    private MusicPlayerManager.ServiceToken mToken;
    private PlaybackStatus mPlaybackStatus;
    private QuickControlsFragment fragment;
    private ArrayList<MusicStateListener> mMusicListener = new ArrayList<>();
    private IAudioServiceBindSuccessListener bindSuccessListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startAudioService also writes mToken, so only the token from the latest bind call is
        // released by unbindService.
        mToken = MusicPlayerManager.onlyBindService(this, this);
        // The receiver reaches this activity only through a weak reference.
        mPlaybackStatus = new PlaybackStatus(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jalsalio.bestla.update.audio.info");
        filter.addAction("com.jalsalio.bestla.close.all.buttom.bar");
        filter.addAction("com.jalsalio.bestla.show.all.buttom.bar");
        filter.addAction("com.jalsalio.bestla.loading.status");
        filter.addAction("com.jalsalio.bestla.start.music");
        filter.addAction("com.jalsalio.bestla.pause.music");
        filter.addAction("com.jalsalio.bestla.complete.single.kn.music");
        filter.addAction("com.jalsalio.bestla.complete.single.normal.music");
        // The filter is copied into a new IntentFilter before registration.
        registerReceiver(mPlaybackStatus, new IntentFilter(filter));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    public void startAudioService() {
        mToken = MusicPlayerManager.bindToService(this, this);
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        MediaService.MyBinder binder = (MediaService.MyBinder) service;
        // The binder hands out a weak reference; if it has been cleared, nothing is stored and the
        // listener is not told.
        mService = binder.getMediaService().get();
        if (mService == null)
            return;
        if (bindSuccessListener != null) {
            // A listener set after the connection was made is not called for that connection.
            bindSuccessListener.serviceCreated();
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        mService = null;
    }

    public void setIAudioServiceBindSuccessListener(IAudioServiceBindSuccessListener iAudioServiceBindSuccessListener) {
        this.bindSuccessListener = iAudioServiceBindSuccessListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService();
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered; any Throwable is swallowed so onDestroy still finishes.
            unregisterReceiver(mPlaybackStatus);
        } catch (final Throwable ignored) {
        }
        // Dropping the listeners keeps them from being called after the activity is destroyed.
        mMusicListener.clear();
    }

    public void unbindService() {
        if (mToken != null) {
            MusicPlayerManager.unbindFromService(mToken);
            mToken = null;
        }
    }

    public void setMusicStateListenerListener(final MusicStateListener status) {
        // The activity itself may not be added even when it implements MusicStateListener; the
        // exception tells subclasses to override the callbacks instead.
        if (status == this) {
            throw new UnsupportedOperationException("Override the method, don't add a listener");
        }
        // Null is ignored, but duplicates are not filtered, so a listener added twice is called
        // twice.
        if (status != null) {
            mMusicListener.add(status);
        }
    }

    public void removeMusicStateListenerListener(final MusicStateListener status) {
        if (status != null) {
            mMusicListener.remove(status);
        }
    }

    public void updateAudioInfo() {
        for (final MusicStateListener s : mMusicListener) {
            if (s != null) {
                s.updateAudioInfo();
            }
        }

        // In that list mode the hook receives the current item count; otherwise it receives -1.
        if (MusicPlayerManager.getIsShopAuditionList()) {// 如果是商城或者记录音频列表
            updateShopAuditionList(MusicPlayerManager.getItemCount());
        } else {
            updateShopAuditionList(-1);
        }


    }

    /**
     * 监听启动 通过子类调用，这个是个模板
     */
    public void audioPlayStatus(String string) {

    }

    public abstract void showOrCloseAllButtom(boolean show);


    //有的popwindow底部仅仅有部分异界面使用，可以重新这个方法
    public void updateShopAuditionList(int chilidIndex) {

    }

    // 显示底部，如果已经有musicFragment则显示在界面，否则创建
    public void showQuickControl(Context context, boolean show, boolean hasAnimate) {
        // Activities without R.id.bottom_container do nothing here.
        FrameLayout container = (FrameLayout) findViewById(R.id.bottom_container);
        if (container == null) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (show) {
            // The fragment is created once and reused, so later calls only show it again.
            if (fragment == null) {
                fragment = QuickControlsFragment.newInstance();
                ft.add(R.id.bottom_container, fragment);
                // commitAllowingStateLoss lets the transaction commit even after state has been
                // saved, at the cost of it being lost if the activity is restored.
                ft.show(fragment).commitAllowingStateLoss();
            } else {
                ft.show(fragment).commitAllowingStateLoss();
            }
            if (hasAnimate) {
                ObjectAnimatorUtils.showOrHideButtomBar(this, true, container);
            } else {
                container.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding only changes the container's visibility and leaves the fragment added; if it
            // was never created, nothing is hidden.
            if (fragment != null) {
                if (hasAnimate) {
                    ObjectAnimatorUtils.showOrHideButtomBar(this, false, container);
                } else {
                    container.setVisibility(View.GONE);
                }
            }
        }
    }

    private class PlaybackStatus extends BroadcastReceiver {

        private final WeakReference<BaseMusicActivity> mReference;

        public PlaybackStatus(final BaseMusicActivity activity) {
            mReference = new WeakReference<BaseMusicActivity>(activity);
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            if (action == null) {
                return;
            }
            // If the activity has already been collected, the broadcast is ignored.
            final BaseMusicActivity activity = mReference.get();
            if (activity != null) {
                switch (action) {
                    case "com.jalsalio.bestla.update.audio.info":
                        //刷新数据，可能播放列表有变化
                        activity.updateAudioInfo();
                        break;
                    case "com.jalsalio.bestla.show.all.buttom.bar":
                        showOrCloseAllButtom(true);
                        break;
                    case "com.jalsalio.bestla.close.all.buttom.bar":
                        showOrCloseAllButtom(false);
                        break;
                    case "com.jalsalio.bestla.loading.status":
                        // The playback-state actions are passed on unchanged as the argument to
                        // audioPlayStatus.
                        audioPlayStatus("com.jalsalio.bestla.loading.status");
                        break;
                    case "com.jalsalio.bestla.start.music":
                        audioPlayStatus("com.jalsalio.bestla.start.music");
                        break;
                    case "com.jalsalio.bestla.pause.music":
                        audioPlayStatus("com.jalsalio.bestla.pause.music");
                        break;
                    case "com.jalsalio.bestla.complete.single.kn.music":
                        audioPlayStatus("com.jalsalio.bestla.complete.single.kn.music");//记录播放完成通知
                        break;
                    case "com.jalsalio.bestla.complete.single.normal.music":
                        audioPlayStatus("com.jalsalio.bestla.complete.single.normal.music");
                        break;
                }
            }

        }
    }

    /**
     * Called from onServiceConnected each time a connection yields a non-null service.
     */
    public interface IAudioServiceBindSuccessListener {
        void serviceCreated();
    }
}
