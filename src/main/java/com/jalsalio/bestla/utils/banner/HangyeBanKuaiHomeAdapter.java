package com.jalsalio.bestla.utils.banner;

import android.content.Context;

import com.jalsalio.bestla.main_market.bean.PlateListBean;

import java.util.List;

/**
 * Industry plate grid of the secondary-market home; same cells and taps as HangyeBanKuaiAdapter.
 */
public class HangyeBanKuaiHomeAdapter extends HangyeBanKuaiAdapter {

    public HangyeBanKuaiHomeAdapter(Context context, List<PlateListBean> list, String plateType) {
        super(context, list, plateType);
    }
}
