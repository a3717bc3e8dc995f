/*
 * Relays incoming links: it starts the app's launcher activity with the incoming intent's flags,
 * then closes itself on its first resume. When that intent brought an existing task to the front,
 * it calls LinkedME's setImmediate(true) before closing.
 */
package com.jalsalio.bestla.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.microquation.linkedme.android.LinkedME;

public class UriSchemeProcessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        int flags = getIntent().getFlags();
        intent.setFlags(flags);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 应用从后台被带到前台时
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LinkedME.getInstance().setImmediate(true);
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps the newest intent so onResume checks that intent's flags.
        setIntent(intent);
    }
}
