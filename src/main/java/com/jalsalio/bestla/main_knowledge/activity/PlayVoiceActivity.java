/*
 * Shows the shared player's play state and toggles it. A tap on the play/pause button goes to
 * MusicPlayerManager.playOrPause. The label and the button's selection are then read again from
 * MusicPlayerManager.isPlaying, both right after the tap and whenever BaseMusicActivity calls
 * updateAudioInfo or audioPlayStatus. While no service is bound, the page shows paused and the
 * button does nothing.
 */
package com.jalsalio.bestla.main_knowledge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseMusicActivity;
import com.jalsalio.bestla.main_knowledge.audioplay.MusicPlayerManager;

/**
 * The playing page, opened from the playback bar and by LaunchNowPlayingReceiver: whether the
 * audio plays, and a play/pause button. The page is the player itself, so it never shows the
 * bottom bar.
 */
public class PlayVoiceActivity extends BaseMusicActivity {

    TextView tv_play_status;
    ImageView iv_play_pause;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, PlayVoiceActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_voice);
        tv_play_status = findViewById(R.id.tv_play_status);
        iv_play_pause = findViewById(R.id.iv_play_pause);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayerManager.playOrPause();
                // Redraws at once after the toggle; the broadcast callbacks below redraw again
                // when the service reports.
                showPlayStatus();
            }
        });
        showPlayStatus();
    }

    private void showPlayStatus() {
        boolean playing = MusicPlayerManager.isPlaying();
        // A selected button means playing, the same rule the bottom playback bar uses.
        tv_play_status.setText(mContext.getString(playing ? R.string.正在播放 : R.string.已暂停));
        iv_play_pause.setSelected(playing);
    }

    @Override
    public void updateAudioInfo() {
        super.updateAudioInfo();
        showPlayStatus();
    }

    @Override
    public void audioPlayStatus(String string) {
        showPlayStatus();
    }

    @Override
    public void showOrCloseAllButtom(boolean show) {
    }
}
