/*
 * Keeps one static reference to the bound MediaService and forwards player calls to it. bind wraps
 * the screen's ServiceConnection in a ServiceBinder, which stores the service in mService before
 * passing the event on. It returns a token only when bindService succeeds. Every binding shares
 * mService, so the latest connection replaces it and any disconnect clears it for all screens.
 */
package com.jalsalio.bestla.main_knowledge.audioplay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * Static access to the bound MediaService. Screens bind through bindToService (starts the service)
 * or onlyBindService (connects only once something has started it) and keep the returned token to
 * unbind. Every player call does nothing, or answers "not playing", while no service is bound.
 */
public class MusicPlayerManager {

    /**
     * Set on connect and cleared on disconnect; binding is asynchronous, so each forwarding method
     * checks it for null.
     */
    public static MediaService mService;

    /**
     * What a screen gets back from binding; unbindFromService needs it.
     */
    public static final class ServiceToken {
        final Context mContext;
        final ServiceConnection mConnection;

        ServiceToken(Context context, ServiceConnection connection) {
            mContext = context;
            mConnection = connection;
        }
    }

    /**
     * Remembers the bound service, then hands the connection on to the screen's own callback.
     */
    private static final class ServiceBinder implements ServiceConnection {
        private final ServiceConnection mCallback;

        ServiceBinder(ServiceConnection callback) {
            mCallback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Binders of another type leave mService unchanged and the screen's callback is never
            // called.
            if (!(service instanceof MediaService.MyBinder)) {
                return;
            }
            // Stored before the callback runs, so the callback can already use the static player
            // calls.
            mService = ((MediaService.MyBinder) service).getMediaService().get();
            if (mCallback != null) {
                mCallback.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (mCallback != null) {
                mCallback.onServiceDisconnected(name);
            }
            // Cleared only after the callback, so the callback can still reach the service while
            // it handles the disconnect.
            mService = null;
        }
    }

    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        // A started service stays alive after every screen unbinds, and BIND_AUTO_CREATE creates
        // it if needed.
        context.startService(new Intent(context, MediaService.class));
        return bind(context, callback, Context.BIND_AUTO_CREATE);
    }

    public static ServiceToken onlyBindService(Context context, ServiceConnection callback) {
        // Flag 0 leaves creating the service to bindToService or another startService call.
        return bind(context, callback, 0);
    }

    private static ServiceToken bind(Context context, ServiceConnection callback, int flags) {
        ServiceBinder binder = new ServiceBinder(callback);
        // A failed bind gives null, which unbindFromService accepts, so callers can pass the token
        // back unchecked.
        if (context.bindService(new Intent(context, MediaService.class), binder, flags)) {
            return new ServiceToken(context, binder);
        }
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        if (token == null) {
            return;
        }
        try {
            // Unbinding does not call onServiceDisconnected, so mService stays set after a screen
            // unbinds; unbinding a token twice throws, and that is ignored.
            token.mContext.unbindService(token.mConnection);
        } catch (IllegalArgumentException e) {
            // Not bound (any more).
        }
    }

    public static void changeMediaData(ArrayList<AudioBean> list, int position) {
        if (mService != null) {
            mService.changeMediaData(list, position);
        }
    }

    public static boolean isPlaying() {
        return mService != null && mService.isPlaying();
    }

    public static void start() {
        if (mService != null) {
            mService.start();
        }
    }

    public static void pause() {
        if (mService != null) {
            mService.pause();
        }
    }

    public static void playOrPause() {
        if (mService != null) {
            mService.playOrPause();
        }
    }

    /**
     * While unbound this answers true, where the other queries answer false or null.
     */
    public static boolean isFirstPlay() {
        return mService == null || mService.isFirstPlay();
    }

    public static void setAudioType(String audioType) {
        if (mService != null) {
            mService.setAudioType(audioType);
        }
    }

    public static AudioBean getCurrentAudio() {
        return mService != null ? mService.getCurrentAudio() : null;
    }

    public static boolean getIsShopAuditionList() {
        return mService != null && mService.getIsShopAuditionList();
    }

    /**
     * The index of the playing item (see MediaService.getItemCount), 0 while unbound.
     */
    public static int getItemCount() {
        // An unbound manager and one playing the first item both give 0, so the result cannot tell
        // them apart.
        return mService != null ? mService.getItemCount() : 0;
    }

    public static void showAllButtomBar() {
        if (mService != null) {
            mService.showAllButtomBar();
        }
    }

    public static void closeAllButtomBar() {
        if (mService != null) {
            mService.closeAllButtomBar();
        }
    }
}
