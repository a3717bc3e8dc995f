/*
 * Looks up the views of AnalysisEventActivity by resource id and stores them in the activity's
 * fields. It also wires nine clickable views to handler methods on that activity, then undoes all
 * of it on request. The two-argument constructor does all lookups and listener wiring in one pass,
 * and the views must already be in the given root, so it throws at once if any required id is
 * absent or has the wrong type. Each view that gets a listener is also kept in a field here, so
 * that unbind() can clear the listener after the activity's own fields have been set to null.
 * unbind() may run only once per instance.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Binds one activity instance; it is an Unbinder, so the caller keeps it and calls unbind() when
 * the views should be released.
 */
public class AnalysisEventActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here to detect a
     * second call.
     */
    private AnalysisEventActivity target;

    /**
     * These nine fields hold each view that received a click listener, so that unbind() can remove
     * the listeners. Six of those views have no field on the activity, and these fields are the
     * only place they are kept.
     */
    private View view7f090d8c;
    private View view7f090bb6;
    private View view7f090b9e;
    private View view7f090ba3;
    private View view7f090b98;
    private View view7f090b93;
    private View view7f09088c;
    private View view7f0908ac;
    private View view7f090bb7;

    /**
     * Convenience form that searches the whole window, so it works only after the activity's
     * content view is set; called earlier, the required lookups fail.
     */
    public AnalysisEventActivity_ViewBinding(AnalysisEventActivity target) {
        // The decor view is the window's root, so any id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup in order and throws on the first missing or wrongly typed view. If it
     * throws, the fields assigned before that point stay set, and the activity is left with only
     * part of its views bound.
     */
    public AnalysisEventActivity_ViewBinding(final AnalysisEventActivity target, View source) {
        // Stored before any lookup so that unbind() can later find the activity.
        this.target = target;

        // A single local holds each clickable view in turn; it is reused for every listener block
        // below.
        View view;
        // findRequiredViewAsType finds the id under source and casts it, and throws
        // IllegalStateException if the view is absent or not a TextView. The quoted text names the
        // field in that error message.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
        target.radio_button_event = Utils.findRequiredViewAsType(source, R.id.radio_button_event, "field 'radio_button_event'", RectangleRadioButtonView.class);
        target.filter_view_event = Utils.findRequiredViewAsType(source, R.id.filter_view_event, "field 'filter_view_event'", EventAnalysisFilterView.class);
        target.echart_qushi_event = Utils.findRequiredViewAsType(source, R.id.echart_qushi_event, "field 'echart_qushi_event'", CustomEchart.class);
        target.echart_qushi_event_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_event_1, "field 'echart_qushi_event_1'", CustomEchart.class);
        target.echart_line_single_event = Utils.findRequiredViewAsType(source, R.id.echart_line_single_event, "field 'echart_line_single_event'", CustomEchart.class);
        target.echart_line_single_event_1 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_event_1, "field 'echart_line_single_event_1'", CustomEchart.class);
        target.ll_content_event = Utils.findRequiredViewAsType(source, R.id.ll_content_event, "field 'll_content_event'", LinearLayout.class);
        target.empty_event = Utils.findRequiredViewAsType(source, R.id.empty_event, "field 'empty_event'", AutoResizeHeightImageView.class);
        target.radio_button_industry = Utils.findRequiredViewAsType(source, R.id.radio_button_industry, "field 'radio_button_industry'", RectangleRadioButtonView.class);
        target.focus_view_industry = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_view_industry'", EventAnalysisFilterView.class);
        target.echart_industry_qushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi, "field 'echart_industry_qushi'", CustomEchart.class);
        target.echart_industry_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi_1, "field 'echart_industry_qushi_1'", CustomEchart.class);
        target.echart_industry_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi, "field 'echart_industry_jingrongqushi'", CustomEchart.class);
        target.echart_industry_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi_1, "field 'echart_industry_jingrongqushi_1'", CustomEchart.class);
        target.rv_industry_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_industry_jinrong, "field 'rv_industry_jinrong'", RecyclerView.class);
        target.ll_content_industry = Utils.findRequiredViewAsType(source, R.id.ll_content_industry, "field 'll_content_industry'", LinearLayout.class);
        target.empty_industry = Utils.findRequiredViewAsType(source, R.id.empty_industry, "field 'empty_industry'", AutoResizeHeightImageView.class);
        target.radio_button_area = Utils.findRequiredViewAsType(source, R.id.radio_button_area, "field 'radio_button_area'", RectangleRadioButtonView.class);
        target.focus_view_area = Utils.findRequiredViewAsType(source, R.id.focus_view_area, "field 'focus_view_area'", EventAnalysisFilterView.class);
        target.echart_area_qushi = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi, "field 'echart_area_qushi'", CustomEchart.class);
        target.echart_area_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_2, "field 'echart_area_qushi_2'", CustomEchart.class);
        target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
        target.echart_area_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi_1, "field 'echart_area_jingrongqushi_1'", CustomEchart.class);
        target.rv_area_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_area_jinrong, "field 'rv_area_jinrong'", RecyclerView.class);
        target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
        target.empty_area = Utils.findRequiredViewAsType(source, R.id.empty_area, "field 'empty_area'", AutoResizeHeightImageView.class);
        target.radio_button_scale = Utils.findRequiredViewAsType(source, R.id.radio_button_scale, "field 'radio_button_scale'", RectangleRadioButtonView.class);
        target.echart_qushi_scale_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_scale_1, "field 'echart_qushi_scale_1'", CustomEchart.class);
        target.echart_qushi_scale_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_scale_2, "field 'echart_qushi_scale_2'", CustomEchart.class);
        target.echart_qushi_scale_3 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_scale_3, "field 'echart_qushi_scale_3'", CustomEchart.class);
        target.rv_scale = Utils.findRequiredViewAsType(source, R.id.rv_scale, "field 'rv_scale'", RecyclerView.class);
        target.ll_content_scale = Utils.findRequiredViewAsType(source, R.id.ll_content_scale, "field 'll_content_scale'", LinearLayout.class);
        target.empty_scale = Utils.findRequiredViewAsType(source, R.id.empty_scale, "field 'empty_scale'", AutoResizeHeightImageView.class);
        // Views that have both a field and a click handler use two steps: find the plain view,
        // then cast it. The error text then names both the field and the method, and the uncast
        // view can be kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_download_scale, "field 'tv_download_scale' and method 'tv_download_scale'");
        target.tv_download_scale = Utils.castView(view, R.id.tv_download_scale, "field 'tv_download_scale'", TextView.class);
        // Stored so that unbind() can remove this listener after the activity field is set to
        // null.
        view7f090bb7 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. A second
        // click on any bound view is dropped until the main thread has run the re-enable posted by
        // the first, which keeps quick double taps from starting two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so the handler on the activity must accept a View
                // parameter.
                target.tv_download_scale(p0);
            }
        });
        target.radio_button_currency = Utils.findRequiredViewAsType(source, R.id.radio_button_currency, "field 'radio_button_currency'", RectangleRadioButtonView.class);
        target.filter_view_currency = Utils.findRequiredViewAsType(source, R.id.filter_view_currency, "field 'filter_view_currency'", EventAnalysisFilterView.class);
        target.echart_qushi_currency = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency, "field 'echart_qushi_currency'", CustomEchart.class);
        target.echart_qushi_currency_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency_1, "field 'echart_qushi_currency_1'", CustomEchart.class);
        target.echart_line_currency_currency = Utils.findRequiredViewAsType(source, R.id.echart_line_currency_currency, "field 'echart_line_currency_currency'", CustomEchart.class);
        target.echart_line_single_currency_1 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_currency_1, "field 'echart_line_single_currency_1'", CustomEchart.class);
        target.ll_content_currency = Utils.findRequiredViewAsType(source, R.id.ll_content_currency, "field 'll_content_currency'", LinearLayout.class);
        target.empty_currency = Utils.findRequiredViewAsType(source, R.id.empty_currency, "field 'empty_currency'", AutoResizeHeightImageView.class);
        target.echart_qushi_round_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_round_1, "field 'echart_qushi_round_1'", CustomEchart.class);
        target.echart_qushi_round_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_round_2, "field 'echart_qushi_round_2'", CustomEchart.class);
        target.echart_line_single_round_3 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_3, "field 'echart_line_single_round_3'", CustomEchart.class);
        target.echart_line_single_round_4 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_4, "field 'echart_line_single_round_4'", CustomEchart.class);
        target.echart_line_single_round_41 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_41, "field 'echart_line_single_round_41'", CustomEchart.class);
        target.echart_line_single_round_42 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_42, "field 'echart_line_single_round_42'", CustomEchart.class);
        target.echart_line_single_round_5 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_5, "field 'echart_line_single_round_5'", CustomEchart.class);
        target.echart_line_single_round_6 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_6, "field 'echart_line_single_round_6'", CustomEchart.class);
        target.echart_line_single_round_7 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_7, "field 'echart_line_single_round_7'", CustomEchart.class);
        target.echart_line_single_round_8 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_8, "field 'echart_line_single_round_8'", CustomEchart.class);
        target.echart_line_single_round_9 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_round_9, "field 'echart_line_single_round_9'", CustomEchart.class);
        target.rv_round_list_1 = Utils.findRequiredViewAsType(source, R.id.rv_round_list_1, "field 'rv_round_list_1'", RecyclerView.class);
        target.rv_round_list_2 = Utils.findRequiredViewAsType(source, R.id.rv_round_list_2, "field 'rv_round_list_2'", RecyclerView.class);
        // Same two-step pattern as tv_download_scale. A failure here reports both the field
        // tv_round_click and the method round_click.
        view = Utils.findRequiredView(source, R.id.tv_round_click, "field 'tv_round_click' and method 'round_click'");
        target.tv_round_click = Utils.castView(view, R.id.tv_round_click, "field 'tv_round_click'", TextView.class);
        view7f090d8c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view goes to round_click. Because of the shared debounce flag, a tap
                // that lands right after a tap on another bound view can be dropped.
                target.round_click(p0);
            }
        });
        target.ll_content_zhengti = Utils.findRequiredViewAsType(source, R.id.ll_content_zhengti, "field 'll_content_zhengti'", LinearLayout.class);
        target.empty_zhengti = Utils.findRequiredViewAsType(source, R.id.empty_zhengti, "field 'empty_zhengti'", AutoResizeHeightImageView.class);
        // Third and last view that is both a field on the activity and a click target. From here
        // on, views get listeners only and are not assigned to the activity.
        view = Utils.findRequiredView(source, R.id.tv_download_round, "field 'tv_download_round' and method 'downLoadEchartsRound'");
        target.tv_download_round = Utils.castView(view, R.id.tv_download_round, "field 'tv_download_round'", TextView.class);
        view7f090bb6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsRound(p0);
            }
        });
        // Only the method is named in the error text because the activity has no field for this
        // view. The View is still required, so a layout without tv_download_event fails here.
        view = Utils.findRequiredView(source, R.id.tv_download_event, "method 'on_tv_download_event'");
        view7f090b9e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the handler with no arguments, so on_tv_download_event cannot tell which
                // view was clicked. That is safe only because this listener is bound to this one
                // id.
                target.on_tv_download_event();
            }
        });
        // Same listener-only binding as tv_download_event. A missing tv_download_hangye throws and
        // stops the remaining bindings.
        view = Utils.findRequiredView(source, R.id.tv_download_hangye, "method 'on_tv_download_hangye'");
        view7f090ba3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_hangye();
            }
        });
        // Listener-only binding for tv_download_diqu. The handler on the activity takes no
        // parameters.
        view = Utils.findRequiredView(source, R.id.tv_download_diqu, "method 'on_tv_download_diqu'");
        view7f090b98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_diqu();
            }
        });
        // Listener-only binding for tv_download_bizhong. It is the last download handler wired
        // before the two shared click bindings below.
        view = Utils.findRequiredView(source, R.id.tv_download_bizhong, "method 'on_tv_download_bizhong'");
        view7f090b93 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_bizhong();
            }
        });
        // rl_back and rl_finish both go to the same click(View) method. The activity must
        // therefore tell them apart by the view it receives, for example by its id.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the rl_back view on, so click can branch on which view was tapped.
                target.click(p0);
            }
        });
        // Second binding to click. If the layout lacks rl_finish, the constructor throws here,
        // after every other field and listener has already been set.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
        view7f0908ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the rl_finish view, which is the only thing that tells click this tap
                // came from rl_finish and not rl_back.
                target.click(p0);
            }
        });
    }

    /**
     * Releases the activity's views so that the binding no longer links the activity to them. It
     * does not remove any view from the layout.
     */
    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared before the activity's fields are
        // changed.
        AnalysisEventActivity target = this.target;
        // A second call finds target already null and throws, so each binding instance can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if something below throws, a retry still hits
        // the guard above and does not repeat partial work.
        this.target = null;

        // Sets to null every activity field the constructor assigned, including the three
        // clickable views that also have fields. Activity code that touches these fields after
        // unbind() gets a NullPointerException.
        target.tvTitleCommond = null;
        target.rlGif = null;
        target.ns_layout = null;
        target.mMarketFilterView = null;
        target.rv_statistics = null;
        target.radio_button_event = null;
        target.filter_view_event = null;
        target.echart_qushi_event = null;
        target.echart_qushi_event_1 = null;
        target.echart_line_single_event = null;
        target.echart_line_single_event_1 = null;
        target.ll_content_event = null;
        target.empty_event = null;
        target.radio_button_industry = null;
        target.focus_view_industry = null;
        target.echart_industry_qushi = null;
        target.echart_industry_qushi_1 = null;
        target.echart_industry_jingrongqushi = null;
        target.echart_industry_jingrongqushi_1 = null;
        target.rv_industry_jinrong = null;
        target.ll_content_industry = null;
        target.empty_industry = null;
        target.radio_button_area = null;
        target.focus_view_area = null;
        target.echart_area_qushi = null;
        target.echart_area_qushi_2 = null;
        target.echart_area_jingrongqushi = null;
        target.echart_area_jingrongqushi_1 = null;
        target.rv_area_jinrong = null;
        target.ll_content_area = null;
        target.empty_area = null;
        target.radio_button_scale = null;
        target.echart_qushi_scale_1 = null;
        target.echart_qushi_scale_2 = null;
        target.echart_qushi_scale_3 = null;
        target.rv_scale = null;
        target.ll_content_scale = null;
        target.empty_scale = null;
        target.tv_download_scale = null;
        target.radio_button_currency = null;
        target.filter_view_currency = null;
        target.echart_qushi_currency = null;
        target.echart_qushi_currency_1 = null;
        target.echart_line_currency_currency = null;
        target.echart_line_single_currency_1 = null;
        target.ll_content_currency = null;
        target.empty_currency = null;
        target.echart_qushi_round_1 = null;
        target.echart_qushi_round_2 = null;
        target.echart_line_single_round_3 = null;
        target.echart_line_single_round_4 = null;
        target.echart_line_single_round_41 = null;
        target.echart_line_single_round_42 = null;
        target.echart_line_single_round_5 = null;
        target.echart_line_single_round_6 = null;
        target.echart_line_single_round_7 = null;
        target.echart_line_single_round_8 = null;
        target.echart_line_single_round_9 = null;
        target.rv_round_list_1 = null;
        target.rv_round_list_2 = null;
        target.tv_round_click = null;
        target.ll_content_zhengti = null;
        target.empty_zhengti = null;
        target.tv_download_round = null;

        // Removing each listener breaks the view-to-activity link that the anonymous listener
        // classes hold through the captured target. Only after that is the stored view reference
        // set to null.
        view7f090bb7.setOnClickListener(null);
        view7f090bb7 = null;
        view7f090d8c.setOnClickListener(null);
        view7f090d8c = null;
        view7f090bb6.setOnClickListener(null);
        view7f090bb6 = null;
        view7f090b9e.setOnClickListener(null);
        view7f090b9e = null;
        view7f090ba3.setOnClickListener(null);
        view7f090ba3 = null;
        view7f090b98.setOnClickListener(null);
        view7f090b98 = null;
        view7f090b93.setOnClickListener(null);
        view7f090b93 = null;
        // The same activity method, click, serves both rl_back and rl_finish, so both listeners
        // are cleared here. Each view holds its own listener instance, so clearing one does not
        // affect the other.
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
        // Last cleanup step. After it, none of the nine views this class wired still has a
        // listener from it.
        view7f0908ac.setOnClickListener(null);
        view7f0908ac = null;
    }
}
