/*
 * Wraps a KSYMediaPlayer and tracks its lifecycle in curState, reporting each state change and a
 * loading flag to PlayerCallback. setDisplay must supply the surface before setVideoPath or
 * restart calls openVideo; otherwise openVideo returns early. openVideo releases any previous
 * player, builds a new one, wires listeners, applies speed and request headers, and calls
 * prepareAsync, which moves the state to PREPARING. onPrepared moves it to PREPARED. Playback
 * calls and queries go through isInPlaybackState, so they do nothing or return defaults until
 * preparation finishes, after an error, or after reset or stop.
 */
package com.jalsalio.bestla.main_knowledge.video2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.main_knowledge.utils.KnowledgeManager;
import com.jalsalio.bestla.main_knowledge.video2.listener.PlayerCallback;
import com.jalsalio.bestla.utils.AddHeaderForMeida;
import com.jalsalio.bestla.utils.StringUtils;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;

import java.io.IOException;
import java.util.HashMap;

public class BDVideoPlayer {
    private static final String TAG = "VideoPlayer";

    /**
     * Values set by setCurrentState and passed unchanged to PlayerCallback.onStateChanged.
     */
    public static final int STATE_ERROR = -1; // 播放错误
    public static final int STATE_IDLE = 0; // 未开始
    public static final int STATE_PREPARING = 1; // 播放器准备中
    public static final int STATE_PREPARED = 2; // 播放器准备好了
    public static final int STATE_PLAYING = 3; // 正在播放
    public static final int STATE_PAUSED = 4; // 暂停播放
    public static final int STATE_PLAYBACK_COMPLETED = 5; // 播放完了


    private Context mContext;

    // settable by the client
    private String path;
    private SurfaceHolder surfaceHolder;

    // callbacks
    private PlayerCallback callback;

    private KSYMediaPlayer player;
    /**
     * Last percentage reported by the player, reset to 0 on each openVideo.
     */
    private int currentBufferPercentage;

    /**
     * Filled only by getVideoInfo and 0 until it succeeds.
     */
    private int videoWidth;
    private int videoHeight;

    // 播放状态
    private int curState = STATE_IDLE;

    // 是否可以播放倍速
    private boolean canSpeedPlay = false;

    // 是否保存上次播放速度
    private boolean isSavePlaySpeed = true;

    // 是否显示错误状态时候的UI
    private boolean showErrorState = false;

    // 是否需要自动设置视频大小
    private boolean isAutoFitSize = false;

    public BDVideoPlayer(Context context) {
        setCurrentState(STATE_IDLE);
        mContext = context;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Only stores the surface when no player exists yet. Playback begins only when setVideoPath,
     * openVideo or restart runs afterwards.
     */
    public void setDisplay(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (player != null) {
            player.setDisplay(surfaceHolder);
        }
    }

    /**
     * 改变播放倍速
     */
    public void changePlaySpeed(float speed) {
        // Without a player this is ignored. A non-positive speed falls back to 1, and the value is
        // not saved to preferences.
        if (player != null) {
            if (speed <= 0) {
                speed = 1;
            }
            player.setSpeed(speed);
        }
    }

    public void setVideoPath(String path) {
        this.path = path;
        // setIsAutoFitSize must be called before this for the size to be read. The metadata read
        // is synchronous and runs before the player is opened.
        if (isAutoFitSize) {
            getVideoInfo(path);
        }
        openVideo();
    }

    public void getVideoInfo(String mUri) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                // With a null uri no data source is set, so the extract calls below fail into the
                // catch.
                mmr.setDataSource(mUri, headers);
            }

            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 播放时长单位为毫秒
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 宽
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 高
            String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);// 旋转角度

            //是否竖屏
            if ("90".equals(rotation)) {
                videoWidth = StringUtils.strToInt(height);
                videoHeight = StringUtils.strToInt(width);
            } else {
                videoWidth = StringUtils.strToInt(width);
                videoHeight = StringUtils.strToInt(height);
            }

        } catch (Exception ex) {
            // On failure the size fields keep their previous values.
            Log.w(TAG, "Unable to read video info: " + mUri, ex);
        } finally {
            try { mmr.release(); } catch (IOException e) { } // release() declares IOException from API 29 on
        }
    }

    public String getVideoPath() {
        return path;
    }

    public void openVideo() {
        // Both path and surface are required. stop clears the surface, so setDisplay is needed
        // again before reopening.
        if (path == null || surfaceHolder == null) {
            return;
        }
        // Releases any earlier player so each open starts from a fresh instance.
        reset();

        try {
            player = new KSYMediaPlayer.Builder(mContext).build();
            player.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                    currentBufferPercentage = percent;
                    if (callback != null) {
                        callback.onBufferingUpdate(mp, percent);
                    }
                }
            });
            player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    setCurrentState(STATE_PLAYBACK_COMPLETED);
                    if (callback != null) {
                        callback.onCompletion(mp);
                    }
                }
            });
            player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            player.setOnErrorListener(mErrorListener);

            player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {

                @Override
                public void onVideoSizeChanged(IMediaPlayer mp, int width,
                                               int height, int sarNum, int sarDen) {
                    if (callback != null) {
                        callback.onVideoSizeChanged(mp, width, height);
                    }
                }
            });

            player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // 1: 等比缩放适应
                    player.setVideoScalingMode(1);
                    setCurrentState(STATE_PREPARED);
                    if (callback != null) {
                        callback.onPrepared(mp);
                    }
                }
            }
            );

            // The saved speed is applied only when both flags are set; otherwise playback is
            // forced to normal speed.
            if (canSpeedPlay && isSavePlaySpeed) {
                float speed = Float.parseFloat(KnowledgeManager.getVideoSpeed(mContext));
                player.setSpeed(speed);
            } else {
                player.setSpeed(1.0f);
            }

            currentBufferPercentage = 0;
            AddHeaderForMeida.addHeader(MyApplication.getContext(), player, Uri.parse(path), "referer", "https://api.videosite.example/");
            player.setDisplay(surfaceHolder);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            // Preparation is asynchronous; start before onPrepared does nothing because PREPARING
            // is not a playback state.
            player.prepareAsync();
            setCurrentState(STATE_PREPARING);
        } catch (IOException | IllegalArgumentException ex) {
            Log.w(TAG, "Unable to open content: " + path, ex);
            // Sends a setup failure through the same listener path as player errors, with
            // framework code 1 and implementation code 0.
            setCurrentState(STATE_ERROR);
            mErrorListener.onError(player, 1, 0);
            return;
        }
    }


    private IMediaPlayer.OnErrorListener mErrorListener =
            new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int framework_err,
                                       int impl_err) {
                    Log.d(TAG, "Error: " + framework_err + "," + impl_err);
                    setCurrentState(STATE_ERROR);
                    if (callback != null) {
                        callback.onError(player, framework_err, impl_err);
                    }
                    // Returns true to report the error as handled.
                    return true;
                }
            };

    public void start() {
        Log.i("DDD", "start");
        // Only works from PREPARED, PAUSED, PLAYING or COMPLETED; the state becomes PLAYING even
        // when called from PLAYING.
        if (isInPlaybackState()) {
            player.start();
            setCurrentState(STATE_PLAYING);
        }
    }

    public void restart() {
        Log.i("DDD", "restart");
        // Rebuilds the player from the saved path and surface, so the position starts over unless
        // the caller seeks.
        openVideo();
    }

    public void pause() {
        if (isInPlaybackState()) {
            // Only a player that is actually playing is paused, so the state does not flip from
            // COMPLETED to PAUSED.
            if (player.isPlaying()) {
                player.pause();
                setCurrentState(STATE_PAUSED);
            }
        }
    }

    /**
     * Releases the player and drops the reference. State IDLE keeps playback calls away until
     * openVideo builds a new one.
     */
    public void reset() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
            // The state changes only when a player existed, so calling this twice notifies the
            // callback once.
            setCurrentState(STATE_IDLE);
        }
    }

    private void setCurrentState(int state) {
        curState = state;
        if (callback != null) {
            callback.onStateChanged(state);
            // Loading is shown only while PREPARING and hidden on ERROR, IDLE and PREPARED.
            // PLAYING, PAUSED and COMPLETED leave it unchanged.
            if (state == STATE_ERROR || state == STATE_IDLE) {
                callback.onLoadingChanged(false);
            } else if (state == STATE_PREPARING) {
                callback.onLoadingChanged(true);
            } else if (state == STATE_PREPARED) {
                callback.onLoadingChanged(false);
            }

        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            // Unlike reset, this also drops the surface, so openVideo stays a no-op until
            // setDisplay supplies a new one.
            surfaceHolder = null;
            setCurrentState(STATE_IDLE);
        }
    }

    public long getDuration() {
        if (isInPlaybackState()) {
            return player.getDuration();
        }

        // -1 signals that no duration is available yet.
        return -1;
    }

    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(int i) {
        if (isInPlaybackState()) {
            player.seekTo(i);
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    /**
     * Reports the last buffered percentage while a player exists, and 0 otherwise.
     */
    public int getBufferPercentage() {
        if (player != null) {
            return currentBufferPercentage;
        }
        return 0;
    }

    public boolean isInPlaybackState() {
        // True only for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED with a live player.
        return (player != null &&
                curState != STATE_ERROR &&
                curState != STATE_IDLE &&
                curState != STATE_PREPARING);
    }

    private long lastProcess = 0;

    /**
     * Reads the player position directly without the playback-state check, caches it in
     * lastProcess, and falls back to 0 with no player.
     */
    public long getLastProcess() {
        if (player != null) {
            lastProcess = player.getCurrentPosition();
        } else {
            lastProcess = 0;
        }
        return lastProcess;
    }

    public void resetLastProcess() {
        lastProcess = 0;
    }

    /**
     * Takes effect on the next openVideo, where it decides whether the saved speed is applied.
     */
    public void setCanSpeedPlay(boolean canSpeedPlay) {
        this.canSpeedPlay = canSpeedPlay;
    }

    public void isSavePlaySpeed(boolean isSavePlaySpeed) {
        this.isSavePlaySpeed = isSavePlaySpeed;
    }

    public void setShowErrorState(boolean showErrorState) {
        this.showErrorState = showErrorState;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setIsAutoFitSize(boolean isAutoFitSize) {
        this.isAutoFitSize = isAutoFitSize;
    }
}
