/*
 * Passes incoming deep links on to the main screen. It reads the link properties parcelable from
 * its intent and copies the type, id and company_id control parameters into an intent for
 * MainActivity. It then starts that activity and announces the event with a broadcast. It finishes
 * itself in every case, including when no link properties arrive.
 */
package com.jalsalio.bestla.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.microquation.linkedme.android.util.LinkProperties;

import java.util.HashMap;

public class MiddleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle);
        if (getIntent() != null) {
            LinkProperties linkProperties = getIntent().getParcelableExtra("lmLinkProperties");
            //LinkedMe会在LinkProperties里的Control_Params写入LinkedME控制参数
            if (linkProperties != null) {
                //获得Control_Params参数
                HashMap<String, String> params = linkProperties.getControlParams();
                // A missing key comes back from the map as null and is passed on as a null extra.
                String view = params.get("type");
                String linkedme_id = params.get("id");
                String company_id = params.get("company_id");

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("EXTRA_LinkedMe", true);
                intent.putExtra("linkedme_view", view);
                intent.putExtra("linkedme_id", linkedme_id);
                intent.putExtra("company_id", company_id);
                startActivity(intent);

                Intent sendIntent = new Intent();
                // Receivers have to register for this exact action string; the broadcast carries
                // no extras.
                sendIntent.setAction("LinkingMe");
                sendBroadcast(sendIntent);
            }
        }
        finish();
    }
}
