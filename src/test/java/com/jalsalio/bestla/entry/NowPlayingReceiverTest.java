/*
 * Checks that LaunchNowPlayingReceiver, given an empty intent on the application context, starts
 * PlayVoiceActivity with FLAG_ACTIVITY_NEW_TASK set.
 */
package com.jalsalio.bestla.entry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.main_knowledge.activity.PlayVoiceActivity;
import com.jalsalio.bestla.receiver.LaunchNowPlayingReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Receiver package: the now-playing broadcast opens the playing page. */
public class NowPlayingReceiverTest extends AppTest {

    @Test
    public void nowPlayingBroadcastOpensThePlayingPage() {
        Application app = RuntimeEnvironment.getApplication();
        new LaunchNowPlayingReceiver().onReceive(app, new Intent());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayVoiceActivity.class.getName(), started.getComponent().getClassName());
        // Masking isolates the NEW_TASK bit, so any other flags on the intent don't affect the
        // check. A non-activity context needs this flag to start an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
