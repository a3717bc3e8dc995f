/*
 * Offers two choices, ll_check_hangye and ll_check_changye, and opens
 * CreateFocusHangYeFirstActivity with 0 or CreateFocusChanYeFirstActivity with 1; rl_back calls
 * onBackPressed. It registers a receiver for the "checkChain" action in onCreate, removes it in
 * onDestroy, and finishes itself when that broadcast arrives.
 */
package com.jalsalio.bestla.main_focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;

public class FocusCheckTypeActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ll_check_hangye)
    LinearLayout ll_check_hangye;
    @BindView(R.id.ll_check_changye)
    LinearLayout ll_check_changye;

    /**
     * Starts the activity from the given context without any extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FocusCheckTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_checke_type);
        ButterKnife.bind(this);
        tvTitleCommond.setText("");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("checkChain");
        // The same context field is used in onDestroy to unregister. The platform throws if a
        // receiver that was never registered on that context is unregistered.
        context.registerReceiver(broadcastReceiver, intentFilter);
        requestData();
    }

    private void requestData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishing here leads to onDestroy, which unregisters this receiver.
            if (intent.getAction().equals("checkChain")) {
                finish();
            }
        }
    };

    /**
     * One handler serves three views and tells them apart by id; the listeners are attached in the
     * binding class.
     */
    @OnClick({R.id.ll_check_hangye, R.id.ll_check_changye, R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.ll_check_hangye:
                CreateFocusHangYeFirstActivity.intentTo(mContext, 0);
                break;
            case R.id.ll_check_changye:
                CreateFocusChanYeFirstActivity.intentTo(mContext, 1);
                break;

        }
    }
}
