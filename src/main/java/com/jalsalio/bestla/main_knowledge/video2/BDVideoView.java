/*
 * Couples a SurfaceView with a BDVideoPlayer and mirrors the player's callbacks on the controls.
 * startPlayVideo stores the video and start position and hands the path to the player.
 * surfaceCreated attaches the display and opens the stored video, and onPrepared seeks and then
 * starts. The host must forward its lifecycle: onStopBp and onStartBp pause and resume around the
 * screen going away, and onDestroy stops the player and detaches this view.
 */
package com.jalsalio.bestla.main_knowledge.video2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.video2.bean.VideoDetailInfo;
import com.jalsalio.bestla.main_knowledge.video2.listener.PlayerCallback;
import com.jalsalio.bestla.main_knowledge.video2.listener.SimpleOnVideoControlListener;
import com.ksyun.media.player.IMediaPlayer;

/**
 * Video view: a surface played by BDVideoPlayer, with a controller of back, share, title,
 * play/pause, full screen, lock, a loading indicator and a retry text shown on errors. The video
 * opens once both its path and the surface are there, and starts when prepared.
 */
public class BDVideoView extends FrameLayout implements PlayerCallback, SurfaceHolder.Callback {

    /**
     * Created once in init and never replaced; onDestroy stops it, but the view keeps the
     * instance.
     */
    private BDVideoPlayer mPlayer;
    private SurfaceView surface_view;
    private ImageView iv_back;
    private ImageView iv_share;
    private TextView tv_title;
    private ImageView iv_play_pause;
    private ImageView iv_full_screen;
    private ImageView iv_lock;
    private ProgressBar pb_loading;
    private TextView tv_retry;

    private SimpleOnVideoControlListener mListener;
    private VideoDetailInfo mVideo;
    private boolean isLock = false;
    /**
     * Last state reported by onStateChanged, handed to the listener when retry is tapped.
     */
    private int mCurState = BDVideoPlayer.STATE_IDLE;
    /**
     * Where playback resumes once prepared, in milliseconds; 0 starts at the beginning.
     */
    private long mStartPosition = 0;
    /**
     * Set when onStopBp paused a playing video, so onStartBp resumes only that.
     */
    private boolean isPausedByStop = false;

    public BDVideoView(Context context) {
        this(context, null);
    }

    public BDVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BDVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_bd_video, this);
        surface_view = findViewById(R.id.surface_view);
        iv_back = findViewById(R.id.iv_back);
        iv_share = findViewById(R.id.iv_share);
        tv_title = findViewById(R.id.tv_title);
        iv_play_pause = findViewById(R.id.iv_play_pause);
        iv_full_screen = findViewById(R.id.iv_full_screen);
        iv_lock = findViewById(R.id.iv_lock);
        pb_loading = findViewById(R.id.pb_loading);
        tv_retry = findViewById(R.id.tv_retry);

        mPlayer = new BDVideoPlayer(context);
        mPlayer.setCallback(this);
        surface_view.getHolder().addCallback(this);

        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBack();
                }
            }
        });
        iv_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShare();
                }
            }
        });
        iv_full_screen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFullScreen();
                }
            }
        });
        iv_play_pause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses while playing and resumes when the player reports a playback state; any
                // other state restarts it.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else if (mPlayer.isInPlaybackState()) {
                    mPlayer.start();
                } else {
                    mPlayer.restart();
                }
            }
        });
        iv_lock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLock(!isLock);
            }
        });
        tv_retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before restarting; onError shows it again if the restart fails too.
                tv_retry.setVisibility(GONE);
                if (mListener != null) {
                    mListener.onRetry(mCurState);
                }
                mPlayer.restart();
            }
        });
        // Both start hidden; only onError and onLoadingChanged show them.
        tv_retry.setVisibility(GONE);
        pb_loading.setVisibility(GONE);
    }

    public void setOnVideoControlListener(SimpleOnVideoControlListener listener) {
        this.mListener = listener;
    }

    /**
     * For screens with their own title bar: the controller's back and share buttons are hidden.
     */
    public void set_Share_Back_Visibility() {
        iv_back.setVisibility(GONE);
        iv_share.setVisibility(GONE);
    }

    /**
     * Plays video from startPosition milliseconds. Every playType plays the same way.
     */
    public void startPlayVideo(VideoDetailInfo video, int playType, int startPosition) {
        // A null video is ignored, and the current video, position and title stay unchanged.
        if (video == null) {
            return;
        }
        mVideo = video;
        // The int position widens into the long field; onPrepared narrows it back to int for
        // seekTo.
        mStartPosition = startPosition;
        // Cleared so that a pause onStopBp made for the previous video does not make onStartBp
        // resume this one.
        isPausedByStop = false;
        tv_title.setText(video.getTitle());
        tv_retry.setVisibility(GONE);
        // Opens now when the surface exists, otherwise surfaceCreated opens it.
        mPlayer.setVideoPath(video.getVideoPath());
    }

    /**
     * Plays video in place of the current one, the same way as startPlayVideo.
     */
    public void startPlayVideo2(VideoDetailInfo video, int playType, int startPosition) {
        startPlayVideo(video, playType, startPosition);
    }

    public boolean isLock() {
        return isLock;
    }

    private void setLock(boolean lock) {
        isLock = lock;
        iv_lock.setSelected(lock);
        // A locked controller only offers the lock button.
        int visibility = lock ? GONE : VISIBLE;
        iv_play_pause.setVisibility(visibility);
        iv_full_screen.setVisibility(visibility);
    }

    public void onStartBp() {
        // Resumes only if onStopBp did the pausing, so a video the user paused stays paused when
        // the screen returns.
        if (isPausedByStop) {
            isPausedByStop = false;
            mPlayer.start();
        }
    }

    public void onStopBp() {
        // A video that is already paused or not yet prepared is left alone and does not set the
        // flag.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            isPausedByStop = true;
        }
    }

    public void onDestroy() {
        mPlayer.stop();
        // Detaching the callback keeps later player events from reaching these views.
        mPlayer.setCallback(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is set first so that openVideo renders onto this holder.
        mPlayer.setDisplay(holder);
        // Skipped when no video was given yet, since startPlayVideo's setVideoPath opens it later,
        // or when the player is already in a playback state.
        if (mVideo != null && !mPlayer.isInPlaybackState()) {
            mPlayer.openVideo();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the display as the surface goes away so the player stops drawing onto it.
        mPlayer.setDisplay(null);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The position is used once: 30000 seeks to 30 s and is then reset to 0, so a later
        // prepare starts from the beginning.
        if (mStartPosition > 0) {
            mPlayer.seekTo((int) mStartPosition);
            mStartPosition = 0;
        }
        mPlayer.start();
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height) {
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Only clears the button's playing look; the player's own state is left to BDVideoPlayer.
        iv_play_pause.setSelected(false);
    }

    @Override
    public void onError(IMediaPlayer mp, int what, int extra) {
        // The loading indicator is not touched here; it follows onLoadingChanged.
        tv_retry.setVisibility(VISIBLE);
    }

    @Override
    public void onLoadingChanged(boolean isShow) {
        pb_loading.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onStateChanged(int curState) {
        mCurState = curState;
        // Selected means playing, so every other state, preparing and paused included, leaves the
        // button unselected.
        iv_play_pause.setSelected(curState == BDVideoPlayer.STATE_PLAYING);
    }
}
