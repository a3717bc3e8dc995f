package com.jalsalio.bestla.main_industry.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.main_industry.TrackTuPuFragment;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.search.BaseSingleFragmentActivity;

/**
 * 产业图谱大图: the chain's two atlas pictures in TrackTuPuFragment, opened on the one the user
 * tapped (0 产业图谱, 1 精选企业图谱), to view full screen or save.
 */
public class ChainTuPuActivity extends BaseSingleFragmentActivity {

    private TrackDetailBean trackDetailBean;
    private int index;

    public static void intentTo(Context context, TrackDetailBean trackDetailBean, int index) {
        // The bean is filled by the detail request; a tap before it arrives opens nothing.
        if (trackDetailBean == null) {
            return;
        }
        Intent intent = new Intent(context, ChainTuPuActivity.class);
        intent.putExtra("trackDetailBean", trackDetailBean);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData() {
        trackDetailBean = (TrackDetailBean) getIntent().getSerializableExtra("trackDetailBean");
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    protected Fragment createFragment() {
        return TrackTuPuFragment.newInstance(index, trackDetailBean);
    }
}
