/*
 * Receives a file URI from another app, turns it into a path through UriUtils and forwards that
 * path to OpenOthersFileActivity as the bpPath extra. It has no layout and finishes in every case.
 */
package com.jalsalio.bestla.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsalio.bestla.utils.UriUtils;

public class OpenBpMiddleFileActivity extends AppCompatActivity {

    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getData() != null) {
            uri = getIntent().getData();
            if (uri == null) {
                uri = (Uri) getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
            }
            String bpPath = UriUtils.getFileFromUri(this, uri);
            // Returning here keeps an empty path from being forwarded, since finish has already
            // been called.
            if (TextUtils.isEmpty(bpPath)) {
                finish();
                return;
            }

            Intent intent = new Intent(OpenBpMiddleFileActivity.this, OpenOthersFileActivity.class);
            intent.putExtra("bpPath", bpPath);
            startActivity(intent);
        }
        finish();
    }
}
