/*
 * Reacts to any broadcast it receives by bringing PlayVoiceActivity to the front, then sends an
 * empty broadcast addressed to an explicit component in another package.
 */
package com.jalsalio.bestla.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.main_knowledge.activity.PlayVoiceActivity;

public class LaunchNowPlayingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startIntent = new Intent(context.getApplicationContext(), PlayVoiceActivity.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity. REORDER_TO_FRONT moves an existing instance forward instead of
        // stacking a new one.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.getApplicationContext().startActivity(startIntent);
        // This broadcast has only a component set, with no action and no extras.
        Intent intent_remusic_player = new Intent();
        intent_remusic_player.setComponent(new ComponentName("com.wm.remusic", "com.wm.remusic.activity.PlayingActivity.class"));
        context.sendBroadcast(intent_remusic_player);
    }
}
