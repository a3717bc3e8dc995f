/*
 * Connects RankListFragment's views from an inflated layout to its fields: a scroll view, text and
 * image views, two radio group views, a sort view and nine RecyclerViews. Only the three tv_qiye
 * TextViews get click listeners, all of which forward to startNewPage. Their views are also kept
 * here so unbind can detach the listeners. The constructor fails fast if any id is missing or has
 * the wrong class. unbind nulls every field it set and throws on a second call.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.rank.RankPopView;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupView;

public class RankListFragment_ViewBinding implements Unbinder {
    private RankListFragment target;

    /**
     * Kept only so unbind can remove the listeners; the fragment holds the same views in tv_qiye1
     * to tv_qiye3.
     */
    private View tvQiye1View;
    private View tvQiye2View;
    private View tvQiye3View;

    public RankListFragment_ViewBinding(final RankListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the layout lacks the
        // id or the view is not the given class, so the layout must contain every view bound here.
        target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
        target.tv_top_time = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tv_top_time'", TextView.class);
        target.rank_top = Utils.findRequiredViewAsType(source, R.id.rank_top, "field 'rank_top'", AutoResizeHeightImageView.class);
        target.rank_top_title = Utils.findRequiredViewAsType(source, R.id.rank_top_title, "field 'rank_top_title'", AutoResizeHeightImageView.class);
        target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
        target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
        target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_time3'", TextView.class);
        target.tv_time4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tv_time4'", TextView.class);
        target.tv_time5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tv_time5'", TextView.class);
        target.tv_time6 = Utils.findRequiredViewAsType(source, R.id.tv_time6, "field 'tv_time6'", TextView.class);
        // The description names both the field and the method, because this one view serves both.
        view = Utils.findRequiredView(source, R.id.tv_qiye1, "field 'tv_qiye1' and method 'startNewPage'");
        // castView checks that the view found above is a TextView before it is assigned to the
        // field.
        target.tv_qiye1 = Utils.castView(view, R.id.tv_qiye1, "field 'tv_qiye1'", TextView.class);
        tvQiye1View = view;
        // ButterKnife's debouncing is shared by all such listeners, so a tap on one tv_qiye view
        // and a quick second tap on another reach startNewPage only once until the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The three listeners pass the clicked view, which is the only way startNewPage
                // can tell them apart.
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qiye2, "field 'tv_qiye2' and method 'startNewPage'");
        target.tv_qiye2 = Utils.castView(view, R.id.tv_qiye2, "field 'tv_qiye2'", TextView.class);
        tvQiye2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qiye3, "field 'tv_qiye3' and method 'startNewPage'");
        target.tv_qiye3 = Utils.castView(view, R.id.tv_qiye3, "field 'tv_qiye3'", TextView.class);
        tvQiye3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        // The tv_qiye_jiantou views are ImageViews, not TextViews, despite the prefix, and they
        // get no listeners.
        target.tv_qiye_jiantou1 = Utils.findRequiredViewAsType(source, R.id.tv_qiye_jiantou1, "field 'tv_qiye_jiantou1'", ImageView.class);
        target.tv_qiye_jiantou2 = Utils.findRequiredViewAsType(source, R.id.tv_qiye_jiantou2, "field 'tv_qiye_jiantou2'", ImageView.class);
        target.tv_qiye_jiantou3 = Utils.findRequiredViewAsType(source, R.id.tv_qiye_jiantou3, "field 'tv_qiye_jiantou3'", ImageView.class);
        target.manage_radio_group_view = Utils.findRequiredViewAsType(source, R.id.manage_radio_group_view, "field 'manage_radio_group_view'", ManageFundsRadioGroupView.class);
        target.manage_radio_group_view_vc = Utils.findRequiredViewAsType(source, R.id.manage_radio_group_view_vc, "field 'manage_radio_group_view_vc'", ManageFundsRadioGroupView.class);
        target.mTitleSortView = Utils.findRequiredViewAsType(source, R.id.title_sort_view, "field 'mTitleSortView'", RankPopView.class);
        // The nine RecyclerViews are only stored; their adapters are set outside this class.
        target.rv_amout_event = Utils.findRequiredViewAsType(source, R.id.rv_amout_event, "field 'rv_amout_event'", RecyclerView.class);
        target.rv_city_event = Utils.findRequiredViewAsType(source, R.id.rv_city_event, "field 'rv_city_event'", RecyclerView.class);
        target.rv_city_fund = Utils.findRequiredViewAsType(source, R.id.rv_city_fund, "field 'rv_city_fund'", RecyclerView.class);
        target.rv_city_ma = Utils.findRequiredViewAsType(source, R.id.rv_city_ma, "field 'rv_city_ma'", RecyclerView.class);
        target.rv_city_listed = Utils.findRequiredViewAsType(source, R.id.rv_city_listed, "field 'rv_city_listed'", RecyclerView.class);
        target.rv_vc_cvc = Utils.findRequiredViewAsType(source, R.id.rv_vc_cvc, "field 'rv_vc_cvc'", RecyclerView.class);
        target.rv_vc_vcpe = Utils.findRequiredViewAsType(source, R.id.rv_vc_vcpe, "field 'rv_vc_vcpe'", RecyclerView.class);
        target.rv_vc_fundraising = Utils.findRequiredViewAsType(source, R.id.rv_vc_fundraising, "field 'rv_vc_fundraising'", RecyclerView.class);
        target.rv_vc_lp = Utils.findRequiredViewAsType(source, R.id.rv_vc_lp, "field 'rv_vc_lp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RankListFragment target = this.target;
        // The target is cleared before the fields, so a second call throws at once and never
        // reaches the null listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment drops all its
        // references to the layout's views.
        target.ns_read = null;
        target.tv_top_time = null;
        target.rank_top = null;
        target.rank_top_title = null;
        target.tv_time1 = null;
        target.tv_time2 = null;
        target.tv_time3 = null;
        target.tv_time4 = null;
        target.tv_time5 = null;
        target.tv_time6 = null;
        target.tv_qiye1 = null;
        target.tv_qiye2 = null;
        target.tv_qiye3 = null;
        target.tv_qiye_jiantou1 = null;
        target.tv_qiye_jiantou2 = null;
        target.tv_qiye_jiantou3 = null;
        target.manage_radio_group_view = null;
        target.manage_radio_group_view_vc = null;
        target.mTitleSortView = null;
        target.rv_amout_event = null;
        target.rv_city_event = null;
        target.rv_city_fund = null;
        target.rv_city_ma = null;
        target.rv_city_listed = null;
        target.rv_vc_cvc = null;
        target.rv_vc_vcpe = null;
        target.rv_vc_fundraising = null;
        target.rv_vc_lp = null;

        // The listeners are removed after the fields are nulled; the kept views still hold them,
        // and clearing them releases the anonymous classes' reference to the old target.
        tvQiye1View.setOnClickListener(null);
        tvQiye1View = null;
        tvQiye2View.setOnClickListener(null);
        tvQiye2View = null;
        tvQiye3View.setOnClickListener(null);
        tvQiye3View = null;
    }
}
