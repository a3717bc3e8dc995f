/*
 * Looks up each of MarketSecondTopFragment's bound views by id in its inflated layout, assigns it
 * to the matching field, and clears them all on unbind.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class MarketSecondTopFragment_ViewBinding implements Unbinder {
    private MarketSecondTopFragment target;

    /**
     * Runs at bind time with source as the fragment's inflated root; every lookup is required, so
     * a layout missing any of these ids, or holding a view of another type, fails here instead of
     * leaving a null field.
     */
    public MarketSecondTopFragment_ViewBinding(MarketSecondTopFragment target, View source) {
        this.target = target;

        // The twelve value and change views come first, three per figure: a value view, an _add
        // view and an _add_value view.
        target.iv_shanghsi_num = Utils.findRequiredViewAsType(source, R.id.iv_shanghsi_num, "field 'iv_shanghsi_num'", TextView.class);
        target.iv_shanghsi_add = Utils.findRequiredViewAsType(source, R.id.iv_shanghsi_add, "field 'iv_shanghsi_add'", TextView.class);
        target.iv_shanghsi_add_value = Utils.findRequiredViewAsType(source, R.id.iv_shanghsi_add_value, "field 'iv_shanghsi_add_value'", TextView.class);
        target.iv_zhongshizhi = Utils.findRequiredViewAsType(source, R.id.iv_zhongshizhi, "field 'iv_zhongshizhi'", TextView.class);
        target.iv_zhongshizhi_add = Utils.findRequiredViewAsType(source, R.id.iv_zhongshizhi_add, "field 'iv_zhongshizhi_add'", TextView.class);
        target.iv_zhongshizhi_add_value = Utils.findRequiredViewAsType(source, R.id.iv_zhongshizhi_add_value, "field 'iv_zhongshizhi_add_value'", TextView.class);
        target.iv_liutongshizhi = Utils.findRequiredViewAsType(source, R.id.iv_liutongshizhi, "field 'iv_liutongshizhi'", TextView.class);
        target.iv_liutongshizhi_add = Utils.findRequiredViewAsType(source, R.id.iv_liutongshizhi_add, "field 'iv_liutongshizhi_add'", TextView.class);
        target.iv_liutongshizhi_add_value = Utils.findRequiredViewAsType(source, R.id.iv_liutongshizhi_add_value, "field 'iv_liutongshizhi_add_value'", TextView.class);
        target.iv_shiyinlv = Utils.findRequiredViewAsType(source, R.id.iv_shiyinlv, "field 'iv_shiyinlv'", TextView.class);
        target.iv_shiyinlv_add = Utils.findRequiredViewAsType(source, R.id.iv_shiyinlv_add, "field 'iv_shiyinlv_add'", TextView.class);
        target.iv_shiyinlv_add_value = Utils.findRequiredViewAsType(source, R.id.iv_shiyinlv_add_value, "field 'iv_shiyinlv_add_value'", TextView.class);
        // tv_jiaozuori is the view that initData shows only for the English layout.
        target.tv_jiaozuori = Utils.findRequiredViewAsType(source, R.id.tv_jiaozuori, "field 'tv_jiaozuori'", TextView.class);
        // All four _zh change views, one per figure, are bound whatever the language, so the
        // layout must contain them even when initData hides their containers.
        target.iv_shanghsi_add_zh = Utils.findRequiredViewAsType(source, R.id.iv_shanghsi_add_zh, "field 'iv_shanghsi_add_zh'", TextView.class);
        target.iv_zhongshizhi_add_zh = Utils.findRequiredViewAsType(source, R.id.iv_zhongshizhi_add_zh, "field 'iv_zhongshizhi_add_zh'", TextView.class);
        target.iv_liutongshizhi_add_zh = Utils.findRequiredViewAsType(source, R.id.iv_liutongshizhi_add_zh, "field 'iv_liutongshizhi_add_zh'", TextView.class);
        target.iv_shiyinlv_add_zh = Utils.findRequiredViewAsType(source, R.id.iv_shiyinlv_add_zh, "field 'iv_shiyinlv_add_zh'", TextView.class);
        // These containers are the ones initData toggles: ll_price_en for English, ll_1 to ll_4
        // for any other language.
        target.ll_price_en = Utils.findRequiredViewAsType(source, R.id.ll_price_en, "field 'll_price_en'", LinearLayout.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarketSecondTopFragment target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 22 view fields so the fragment keeps no references to the destroyed view tree.
        target.iv_shanghsi_num = null;
        target.iv_shanghsi_add = null;
        target.iv_shanghsi_add_value = null;
        target.iv_zhongshizhi = null;
        target.iv_zhongshizhi_add = null;
        target.iv_zhongshizhi_add_value = null;
        target.iv_liutongshizhi = null;
        target.iv_liutongshizhi_add = null;
        target.iv_liutongshizhi_add_value = null;
        target.iv_shiyinlv = null;
        target.iv_shiyinlv_add = null;
        target.iv_shiyinlv_add_value = null;
        target.tv_jiaozuori = null;
        target.iv_shanghsi_add_zh = null;
        target.iv_zhongshizhi_add_zh = null;
        target.iv_liutongshizhi_add_zh = null;
        target.iv_shiyinlv_add_zh = null;
        target.ll_price_en = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
    }
}
