/*
 * Keeps a small play-state bar in step with the shared player. initView builds the views and click
 * handlers. initData registers the fragment with its host BaseMusicActivity and draws the first
 * state. onDestroyView unregisters it, so updates from the activity arrive only while the views
 * exist. The state is always read from MusicPlayerManager.isPlaying.
 */
package com.jalsalio.bestla.main_knowledge.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.base.BaseMusicActivity;
import com.jalsalio.bestla.main_knowledge.activity.PlayVoiceActivity;
import com.jalsalio.bestla.main_knowledge.audioplay.MusicPlayerManager;
import com.jalsalio.bestla.main_knowledge.audioplay.MusicStateListener;

/**
 * The bottom playback bar that BaseMusicActivity shows in R.id.bottom_container: playing or
 * paused, a play/pause button, and a tap on the bar opens the playing page.
 */
public class QuickControlsFragment extends BaseFragment implements MusicStateListener {

    TextView tv_play_status;
    ImageView iv_play_pause;

    public static QuickControlsFragment newInstance() {
        return new QuickControlsFragment();
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so the layout params on the root of fragment_quick_controls
        // are dropped.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_quick_controls, null);
        tv_play_status = view.findViewById(R.id.tv_play_status);
        iv_play_pause = view.findViewById(R.id.iv_play_pause);
        iv_play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks pause or start itself instead of calling playOrPause; while unbound,
                // isPlaying is false and start does nothing.
                if (MusicPlayerManager.isPlaying()) {
                    MusicPlayerManager.pause();
                } else {
                    MusicPlayerManager.start();
                }
                updateAudioInfo();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayVoiceActivity.intentTo(getActivity());
            }
        });
        return view;
    }

    @Override
    public void initData() {
        Activity activity = getActivity();
        // A host that is not a BaseMusicActivity sends no updates, so the bar then refreshes only
        // after its own taps.
        if (activity instanceof BaseMusicActivity) {
            ((BaseMusicActivity) activity).setMusicStateListenerListener(this);
        }
        updateAudioInfo();
    }

    @Override
    public void updateAudioInfo() {
        // Covers a call made before initView has built the views.
        if (tv_play_status == null) {
            return;
        }
        boolean playing = MusicPlayerManager.isPlaying();
        tv_play_status.setText(getString(playing ? R.string.正在播放 : R.string.已暂停));
        iv_play_pause.setSelected(playing);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Activity activity = getActivity();
        if (activity instanceof BaseMusicActivity) {
            ((BaseMusicActivity) activity).removeMusicStateListenerListener(this);
        }
    }
}
