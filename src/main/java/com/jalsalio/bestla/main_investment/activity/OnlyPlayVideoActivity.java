/*
 * Plays one video URL passed as an intent extra, with a title bar in portrait and full screen in
 * landscape. onCreate sets the layout and binds views, then initView sizes the BDVideoView and
 * sets its control callbacks before initData reads the URL and calls playVideo. The full-screen
 * callback and back handling toggle orientation through DisplayUtils. onConfigurationChanged shows
 * or hides the title bar and the window's fullscreen flag to match. onStart, onStop and onDestroy
 * forward to the video view.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_knowledge.video2.BDVideoView;
import com.jalsalio.bestla.main_knowledge.video2.bean.VideoDetailInfo;
import com.jalsalio.bestla.main_knowledge.video2.listener.SimpleOnVideoControlListener;
import com.jalsalio.bestla.main_knowledge.video2.utils.DisplayUtils;
import com.jalsalio.bestla.manager_utils.BroadcastManager;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

public class OnlyPlayVideoActivity extends BaseActivity {
    @BindView(R.id.vv_base_video_activity)
    BDVideoView videoView;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_title_commond)
    TextView mTvTitle;
    String videoUrl;

    /**
     * The first playVideo call uses startPlayVideo and sets this flag; any later call uses
     * startPlayVideo2 with different arguments.
     */
    boolean isShowBpAudio = false;

    public static void intentTo(Context context, String videoUrl) {
        Intent intent = new Intent(context, OnlyPlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Binding has to come before initView, which uses the bound title and video views.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    protected void initData() {
        // If the "videoUrl" extra is absent, videoUrl is null and is still passed to playVideo.
        if (getIntent() != null) {
            videoUrl=getIntent().getStringExtra("videoUrl");
            playVideo(videoUrl);
        }
    }

    private void initView() {
        mTvTitle.setText(mContext.getString(R.string.视频播放));
        initVideoView();
    }

    @OnClick({R.id.rl_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void initVideoView() {
        // The width comes from DeviceInfoUtil and the height wraps content; the params are
        // RelativeLayout ones, centred in the parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DeviceInfoUtil.getImageViewWidth(OnlyPlayVideoActivity.this), RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(layoutParams);
        videoView.setOnVideoControlListener(new SimpleOnVideoControlListener() {
            @Override
            public void onBack() {
                //返回按钮点击事件
                OnlyPlayVideoActivity.this.onBackPressed();
            }

            @Override
            public void onShare() {
            }

            @Override
            public void onFullScreen() {
                DisplayUtils.toggleScreenOrientation(OnlyPlayVideoActivity.this);
            }

            @Override
            public void onRetry(int status) {

            }
        });
    }



    public void playVideo(String videoPath) {

        BroadcastManager.closeVoicePage(OnlyPlayVideoActivity.this);

        // Only the path carries data; the title and thumb are empty strings and both ids are zero.
        VideoDetailInfo videoInfo = new VideoDetailInfo();
        videoInfo.setTitle("");
        videoInfo.setThumb("");
        videoInfo.setFatherId(0);
        videoInfo.setGoodId(0);
        videoInfo.setVideoPath(videoPath);

        videoView.set_Share_Back_Visibility();

        if (isShowBpAudio == false) {
            videoView.startPlayVideo(videoInfo, 0, 0);
            isShowBpAudio = true;
        } else {
            videoView.startPlayVideo2(videoInfo, 1, 0);

        }
    }

    /**
     * 切换横竖屏的照样会回到这里，完成横竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait clears the fullscreen flag and shows the title bar, and landscape does the
        // reverse; any other orientation value leaves both unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ll_title.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ll_title.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        videoView.onStartBp();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.onStopBp();

    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait, and not at all while the player is locked;
        // the activity stays open either way. Only in portrait does back reach super and close the
        // screen.
        if (!DisplayUtils.isPortrait(this)) {
            if (!videoView.isLock()) {
                DisplayUtils.toggleScreenOrientation(this);
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the superclass teardown.
        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    /**
     * onCreate passes this layout to setContentView.
     */
    protected int getLayoutId() {
        return R.layout.activity_only_play_video;
    }
}
