/*
 * Runs the knowledge audio player under Robolectric against a real MediaService instance. Each
 * test creates the service, registers its binder with the shadow application, opens
 * PlayVoiceActivity, and then plays a one-item list through KnowledgeManager. Assertions check
 * three things: the service's isPlaying flag, the broadcast actions the shadow application
 * recorded, and the page's play status text. Playback is paused or resumed in three ways: a tap on
 * the page, a direct onStartCommand call, or a headset key event handed to HeadSetReceiver.
 */
package com.jalsalio.bestla.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.activity.PlayVoiceActivity;
import com.jalsalio.bestla.main_knowledge.audioplay.AudioBean;
import com.jalsalio.bestla.main_knowledge.audioplay.MediaService;
import com.jalsalio.bestla.main_knowledge.audioplay.MusicPlayerManager;
import com.jalsalio.bestla.main_knowledge.utils.KnowledgeManager;
import com.jalsalio.bestla.receiver.HeadSetReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Knowledge audio: the playing page plays a list through MediaService, which tells the
 * page by broadcast; the service's play/pause commands and a headset tap reach the player.
 */
public class KnowledgeAudioTest extends AppTest {

    private Application app;
    private ServiceController<MediaService> service;
    private PlayVoiceActivity page;

    @Before
    public void playingPage() {
        app = RuntimeEnvironment.getApplication();
        // The field is static, so a service stored by an earlier test in the same JVM would
        // survive; it is cleared before the new binder is registered.
        MusicPlayerManager.mService = null;
        // Robolectric binds to what the test hands it: the binder of a created MediaService.
        service = Robolectric.buildService(MediaService.class).create();
        // From now on, a bindService call for this component name connects to the binder of the
        // service created above, not to a new instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                service.get().onBind(new Intent(app, MediaService.class)));
        page = start(PlayVoiceActivity.class);
    }

    @After
    public void stopService() {
        // Runs onDestroy on the service built in setup, so the next test starts from a fresh
        // service.
        service.destroy();
    }

    /** A list screen's tap on an item: the page binds and starts the service, which plays the url. */
    private void playLesson() {
        // The url is built from a system property. The exact same string must be passed to
        // addMediaInfo below, because the shadow player looks up media info by data source.
        String url = System.getProperty("bestla.backend") + "audio/lesson1.mp3";
        // Registers a 600000 ms (ten minute) duration with zero preparation delay for this url, so
        // the shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        AudioBean lesson = new AudioBean();
        lesson.setAudio_url(url);
        ArrayList<AudioBean> list = new ArrayList<>();
        list.add(lesson);
        // Plays index 0 of the one-element list in normal mode.
        KnowledgeManager.clickAudioListToPlay(page, list, 0, MediaService.NORMAL_TYPE);
        // Runs the posted main-thread work (bind callbacks, broadcasts, UI updates) before any
        // assertion reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String status() {
        return ((TextView) page.findViewById(R.id.tv_play_status)).getText().toString();
    }

    private List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        // The shadow keeps every broadcast sent since start or since the last
        // clearBroadcastIntents, so this list is cumulative.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    @Test
    public void playingPagePlaysAListAndPausesOnTap() {
        // Before anything plays, the page shows the same status resource it shows after a pause.
        assertEquals(app.getString(R.string.已暂停), status());

        playLesson();
        assertTrue(service.get().isPlaying());
        assertTrue(broadcasts().contains("com.jalsalio.bestla.start.music"));
        assertTrue(broadcasts().contains("com.jalsalio.bestla.show.all.buttom.bar"));
        assertEquals(app.getString(R.string.正在播放), status());

        tap(page.findViewById(R.id.iv_play_pause));
        assertFalse(service.get().isPlaying());
        assertEquals(app.getString(R.string.已暂停), status());
    }

    @Test
    public void serviceCommandsPauseAndResumeAndThePageFollows() {
        playLesson();
        // Clears the start broadcasts so the pause check below can only be satisfied by the
        // command that follows.
        shadowOf(app).clearBroadcastIntents();

        // Calls onStartCommand directly with a "what" extra of 5. The assertions expect this value
        // to pause playback; the startId differs from the next call.
        service.get().onStartCommand(new Intent(app, MediaService.class).putExtra("what", 5), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(broadcasts().contains("com.jalsalio.bestla.pause.music"));
        assertEquals(app.getString(R.string.已暂停), status());

        // A "what" of 4 is expected to resume playback, and the page status follows.
        service.get().onStartCommand(new Intent(app, MediaService.class).putExtra("what", 4), 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.get().isPlaying());
        assertEquals(app.getString(R.string.正在播放), status());
    }

    @Test
    public void playingAudioKeepsTheServiceWhenThePageUnbinds() {
        playLesson();
        // the page leaves: the system unbinds its last client
        service.get().onUnbind(new Intent(app, MediaService.class));
        // Unbinding while audio plays must not make the service call stopSelf.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(service.get().isPlaying());
    }

    @Test
    public void headsetTapPausesThePlayingAudio() {
        playLesson();
        // The system hands the media button to the registered component, a fresh receiver.
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
        // Calls onReceive directly, as the system would deliver the key-up of a headset hook.
        new HeadSetReceiver().onReceive(app, button);
        // Waits rather than asserting at once, because the pause reaches the service through
        // posted work.
        idleUntil(() -> !service.get().isPlaying());
        assertEquals(app.getString(R.string.已暂停), status());
    }
}
