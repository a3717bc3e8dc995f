package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_user.bean.CommonHelpBean;

import java.util.List;

/**
 * The related questions under a help detail; rows and taps as in CommonHelpDefaultAdapter.
 */
public class CommonHelpDefaultOtherDetailAdapter extends CommonHelpDefaultAdapter {

    public CommonHelpDefaultOtherDetailAdapter(Context context, List<CommonHelpBean> data) {
        super(context, data);
    }
}
