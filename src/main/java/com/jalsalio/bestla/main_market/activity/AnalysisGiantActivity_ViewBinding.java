/*
 * Looks up the views the screen needs under a root view, stores each one in the matching field of
 * the AnalysisGiantActivity passed in, and attaches debounced click listeners that forward taps on
 * the download controls and the two header controls to the activity's handler methods. The
 * constructor does every lookup in one pass and fails fast if an id is absent or a view has the
 * wrong class. unbind reverses that work: it clears the activity's view fields and detaches each
 * listener, and it may run only once per instance. The activity holds the views; this object keeps
 * only the views that carry listeners, so it can detach them later.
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
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Implementing Unbinder lets the caller keep one object and release every binding with a single
 * unbind call.
 */
public class AnalysisGiantActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the bindings as
     * already released.
     */
    private AnalysisGiantActivity target;

    /**
     * Each of these thirteen fields keeps one view that received a click listener, so unbind can
     * remove it; views that only fill activity fields and carry no listener are not kept here.
     */
    private View view7f090ba7;
    private View view7f090bae;
    private View view7f090ba0;
    private View view7f090bc0;
    private View view7f090bb3;
    private View view7f090ba3;
    private View view7f090b94;
    private View view7f090b98;
    private View view7f090b9e;
    private View view7f090bb9;
    private View view7f090bc6;
    private View view7f09088c;
    private View view7f0908ac;

    /**
     * Convenience constructor that binds against the activity's whole window.
     */
    public AnalysisGiantActivity_ViewBinding(AnalysisGiantActivity target) {
        // The decor view is the root of the window, so ids from the content layout are found
        // beneath it; this works only after the activity has set its content view, otherwise the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs top to bottom, and each required lookup throws IllegalStateException as soon as an id
     * is not found under source or the view found is not of the requested class. On such a failure
     * binding stops there: fields assigned earlier stay set, later ones stay null, and listeners
     * already attached remain.
     */
    public AnalysisGiantActivity_ViewBinding(final AnalysisGiantActivity target, View source) {
        // Stored so unbind can reach the activity; the listeners below capture the final parameter
        // instead, so nulling this field later does not affect them.
        this.target = target;

        // Scratch variable reused for each view that needs both a lookup and a listener, because
        // such a view must also be stored in a field of this class.
        View view;
        // The quoted text is used only to name the field in the error message if the lookup fails;
        // the Class argument makes the cast checked, so a layout with a different view type fails
        // here rather than at first use.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        // Bound as NestedScrollView, so the layout must declare that class or a subclass under
        // this id.
        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
        // Each section repeats one pattern of selector, filter view, charts, list, content
        // container and empty-state image; nothing here changes visibility or content, so all of
        // that is left to the activity once these fields are set.
        target.radio_button_qushi = Utils.findRequiredViewAsType(source, R.id.radio_button_qushi, "field 'radio_button_qushi'", RectangleRadioButtonView.class);
        target.focus_view_qushi = Utils.findRequiredViewAsType(source, R.id.focus_view_qushi, "field 'focus_view_qushi'", EventAnalysisFilterView.class);
        target.echart_all_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_1, "field 'echart_all_qushi_1'", CustomEchart.class);
        target.echart_all_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_2, "field 'echart_all_qushi_2'", CustomEchart.class);
        target.echart_all_qushi_3 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_3, "field 'echart_all_qushi_3'", CustomEchart.class);
        target.echart_all_qushi_4 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_4, "field 'echart_all_qushi_4'", CustomEchart.class);
        // The RecyclerView gets no adapter or layout manager here; both must be set before it can
        // show rows.
        target.rv_all_qushi = Utils.findRequiredViewAsType(source, R.id.rv_all_qushi, "field 'rv_all_qushi'", RecyclerView.class);
        target.ll_all_qushi = Utils.findRequiredViewAsType(source, R.id.ll_all_qushi, "field 'll_all_qushi'", LinearLayout.class);
        target.empty_all_qushi = Utils.findRequiredViewAsType(source, R.id.empty_all_qushi, "field 'empty_all_qushi'", AutoResizeHeightImageView.class);
        target.radio_button_industry = Utils.findRequiredViewAsType(source, R.id.radio_button_industry, "field 'radio_button_industry'", RectangleRadioButtonView.class);
        target.focus_view_industry = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_view_industry'", EventAnalysisFilterView.class);
        target.echart_industry_qushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi, "field 'echart_industry_qushi'", CustomEchart.class);
        target.echart_industry_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi_1, "field 'echart_industry_qushi_1'", CustomEchart.class);
        target.echart_industry_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi, "field 'echart_industry_jingrongqushi'", CustomEchart.class);
        target.echart_industry_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi_1, "field 'echart_industry_jingrongqushi_1'", CustomEchart.class);
        target.rv_industry_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_industry_jinrong, "field 'rv_industry_jinrong'", RecyclerView.class);
        target.ll_content_industry = Utils.findRequiredViewAsType(source, R.id.ll_content_industry, "field 'll_content_industry'", LinearLayout.class);
        target.empty_industry = Utils.findRequiredViewAsType(source, R.id.empty_industry, "field 'empty_industry'", AutoResizeHeightImageView.class);
        target.radio_button_chanye = Utils.findRequiredViewAsType(source, R.id.radio_button_chanye, "field 'radio_button_chanye'", RectangleRadioButtonView.class);
        target.focus_view_chanye = Utils.findRequiredViewAsType(source, R.id.focus_view_chanye, "field 'focus_view_chanye'", EventAnalysisFilterView.class);
        target.ll_chanye = Utils.findRequiredViewAsType(source, R.id.ll_chanye, "field 'll_chanye'", LinearLayout.class);
        target.echart_all_chanye_1 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_1, "field 'echart_all_chanye_1'", CustomEchart.class);
        target.echart_all_chanye_2 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_2, "field 'echart_all_chanye_2'", CustomEchart.class);
        target.echart_all_chanye_3 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_3, "field 'echart_all_chanye_3'", CustomEchart.class);
        target.echart_all_chanye_4 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_4, "field 'echart_all_chanye_4'", CustomEchart.class);
        target.rv_chanye = Utils.findRequiredViewAsType(source, R.id.rv_chanye, "field 'rv_chanye'", RecyclerView.class);
        target.empty_chanye = Utils.findRequiredViewAsType(source, R.id.empty_chanye, "field 'empty_chanye'", AutoResizeHeightImageView.class);
        target.radio_button_area = Utils.findRequiredViewAsType(source, R.id.radio_button_area, "field 'radio_button_area'", RectangleRadioButtonView.class);
        target.focus_view_area = Utils.findRequiredViewAsType(source, R.id.focus_view_area, "field 'focus_view_area'", EventAnalysisFilterView.class);
        target.echart_area_qushi = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi, "field 'echart_area_qushi'", CustomEchart.class);
        target.echart_area_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_2, "field 'echart_area_qushi_2'", CustomEchart.class);
        target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
        target.echart_area_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi_1, "field 'echart_area_jingrongqushi_1'", CustomEchart.class);
        target.rv_area_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_area_jinrong, "field 'rv_area_jinrong'", RecyclerView.class);
        target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
        target.empty_area = Utils.findRequiredViewAsType(source, R.id.empty_area, "field 'empty_area'", AutoResizeHeightImageView.class);
        // This section and the next one bind no filter view, unlike the sections above, so the
        // activity has no filter field for them.
        target.radio_button_jieduan = Utils.findRequiredViewAsType(source, R.id.radio_button_jieduan, "field 'radio_button_jieduan'", RectangleRadioButtonView.class);
        target.echart_qushi_jieduan_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jieduan_1, "field 'echart_qushi_jieduan_1'", CustomEchart.class);
        target.echart_qushi_jieduan_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jieduan_2, "field 'echart_qushi_jieduan_2'", CustomEchart.class);
        target.rv_jieduan = Utils.findRequiredViewAsType(source, R.id.rv_jieduan, "field 'rv_jieduan'", RecyclerView.class);
        target.ll_content_jieduan = Utils.findRequiredViewAsType(source, R.id.ll_content_jieduan, "field 'll_content_jieduan'", LinearLayout.class);
        target.empty_jieduan = Utils.findRequiredViewAsType(source, R.id.empty_jieduan, "field 'empty_jieduan'", AutoResizeHeightImageView.class);
        // Lookup and cast are split here because this view is used three ways: as an activity
        // field, as a listener target, and as a field of this object for later detachment.
        view = Utils.findRequiredView(source, R.id.tv_download_jieduan, "field 'tv_download_jieduan' and method 'downLoadEchartsJieduan'");
        // castView throws IllegalStateException if the found view is not a TextView, again naming
        // the field in the message.
        target.tv_download_jieduan = Utils.castView(view, R.id.tv_download_jieduan, "field 'tv_download_jieduan'", TextView.class);
        // Kept so unbind can clear the listener; the activity's own field is nulled separately.
        view7f090ba7 = view;
        // DebouncingOnClickListener handles a click only while its shared flag is set, clears the
        // flag and posts a re-enable to the main thread, so a quick double tap, or taps on two
        // bound controls in the same frame, reach a handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the tapped view, so the handler receives tv_download_jieduan itself as
                // its argument.
                target.downLoadEchartsJieduan(p0);
            }
        });
        target.radio_button_lunci = Utils.findRequiredViewAsType(source, R.id.radio_button_lunci, "field 'radio_button_lunci'", RectangleRadioButtonView.class);
        target.echart_qushi_lunci_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_1, "field 'echart_qushi_lunci_1'", CustomEchart.class);
        target.echart_qushi_lunci_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_2, "field 'echart_qushi_lunci_2'", CustomEchart.class);
        target.rv_lunci = Utils.findRequiredViewAsType(source, R.id.rv_lunci, "field 'rv_lunci'", RecyclerView.class);
        target.ll_content_lunci = Utils.findRequiredViewAsType(source, R.id.ll_content_lunci, "field 'll_content_lunci'", LinearLayout.class);
        target.empty_lunci = Utils.findRequiredViewAsType(source, R.id.empty_lunci, "field 'empty_lunci'", AutoResizeHeightImageView.class);
        // Same split lookup, field and listener pattern as tv_download_jieduan above.
        view = Utils.findRequiredView(source, R.id.tv_download_lunci, "field 'tv_download_lunci' and method 'downLoadEchartsLunci'");
        target.tv_download_lunci = Utils.castView(view, R.id.tv_download_lunci, "field 'tv_download_lunci'", TextView.class);
        view7f090bae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsLunci(p0);
            }
        });
        // The event section binds its container and empty image before its selector; the order of
        // independent lookups only decides which fields stay null if one fails.
        target.ll_giant_event = Utils.findRequiredViewAsType(source, R.id.ll_giant_event, "field 'll_giant_event'", LinearLayout.class);
        target.empty_giant_event = Utils.findRequiredViewAsType(source, R.id.empty_giant_event, "field 'empty_giant_event'", AutoResizeHeightImageView.class);
        target.radio_button_giant_event = Utils.findRequiredViewAsType(source, R.id.radio_button_giant_event, "field 'radio_button_giant_event'", RectangleRadioButtonView.class);
        target.focus_view_giant_event = Utils.findRequiredViewAsType(source, R.id.focus_view_giant_event, "field 'focus_view_giant_event'", EventAnalysisFilterView.class);
        // The chart suffixes are not in numeric order (12, 22 and 32 follow 72); each lookup is
        // independent, so reordering changes only where a failure stops.
        target.echart_event_qushi_11 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_11, "field 'echart_event_qushi_11'", CustomEchart.class);
        target.echart_event_qushi_21 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_21, "field 'echart_event_qushi_21'", CustomEchart.class);
        target.echart_event_qushi_31 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_31, "field 'echart_event_qushi_31'", CustomEchart.class);
        target.echart_event_qushi_41 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_41, "field 'echart_event_qushi_41'", CustomEchart.class);
        target.echart_event_qushi_42 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_42, "field 'echart_event_qushi_42'", CustomEchart.class);
        target.echart_event_qushi_51 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_51, "field 'echart_event_qushi_51'", CustomEchart.class);
        target.echart_event_qushi_52 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_52, "field 'echart_event_qushi_52'", CustomEchart.class);
        target.echart_event_qushi_61 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_61, "field 'echart_event_qushi_61'", CustomEchart.class);
        target.echart_event_qushi_62 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_62, "field 'echart_event_qushi_62'", CustomEchart.class);
        target.echart_event_qushi_71 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_71, "field 'echart_event_qushi_71'", CustomEchart.class);
        target.echart_event_qushi_72 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_72, "field 'echart_event_qushi_72'", CustomEchart.class);
        target.echart_event_qushi_12 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_12, "field 'echart_event_qushi_12'", CustomEchart.class);
        target.echart_event_qushi_22 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_22, "field 'echart_event_qushi_22'", CustomEchart.class);
        target.echart_event_qushi_32 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_32, "field 'echart_event_qushi_32'", CustomEchart.class);
        target.rv_event_22 = Utils.findRequiredViewAsType(source, R.id.rv_event_22, "field 'rv_event_22'", RecyclerView.class);
        target.rv_event_42 = Utils.findRequiredViewAsType(source, R.id.rv_event_42, "field 'rv_event_42'", RecyclerView.class);
        target.rv_event_52 = Utils.findRequiredViewAsType(source, R.id.rv_event_52, "field 'rv_event_52'", RecyclerView.class);
        target.rv_event_62 = Utils.findRequiredViewAsType(source, R.id.rv_event_62, "field 'rv_event_62'", RecyclerView.class);
        target.rv_event_72 = Utils.findRequiredViewAsType(source, R.id.rv_event_72, "field 'rv_event_72'", RecyclerView.class);
        // This selector's id does not follow the radio_button_ prefix used by the other sections,
        // so a search for that prefix misses it.
        target.radio_giant_vc = Utils.findRequiredViewAsType(source, R.id.radio_giant_vc, "field 'radio_giant_vc'", RectangleRadioButtonView.class);
        target.giant_vc1 = Utils.findRequiredViewAsType(source, R.id.giant_vc1, "field 'giant_vc1'", CustomEchart.class);
        target.giant_vc2 = Utils.findRequiredViewAsType(source, R.id.giant_vc2, "field 'giant_vc2'", CustomEchart.class);
        target.rv_vc2 = Utils.findRequiredViewAsType(source, R.id.rv_vc2, "field 'rv_vc2'", RecyclerView.class);
        target.giant_vc3 = Utils.findRequiredViewAsType(source, R.id.giant_vc3, "field 'giant_vc3'", CustomEchart.class);
        target.ll_content_vc = Utils.findRequiredViewAsType(source, R.id.ll_content_vc, "field 'll_content_vc'", LinearLayout.class);
        target.empty_vc = Utils.findRequiredViewAsType(source, R.id.empty_vc, "field 'empty_vc'", AutoResizeHeightImageView.class);
        // Same three-way use as the other download TextViews; its listener is removed through
        // view7f090ba0 in unbind.
        view = Utils.findRequiredView(source, R.id.tv_download_giant_vc, "field 'tv_download_giant_vc' and method 'downLoadEchartsVc'");
        target.tv_download_giant_vc = Utils.castView(view, R.id.tv_download_giant_vc, "field 'tv_download_giant_vc'", TextView.class);
        view7f090ba0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsVc(p0);
            }
        });
        // The ranking section binds one chart and an empty image but no list or content container.
        target.radio_button_vc_rank = Utils.findRequiredViewAsType(source, R.id.radio_button_vc_rank, "field 'radio_button_vc_rank'", RectangleRadioButtonView.class);
        target.echart_vc_rank = Utils.findRequiredViewAsType(source, R.id.echart_vc_rank, "field 'echart_vc_rank'", CustomEchart.class);
        target.empty_vc_rank = Utils.findRequiredViewAsType(source, R.id.empty_vc_rank, "field 'empty_vc_rank'", AutoResizeHeightImageView.class);
        // The last download view that also fills an activity field; those further down get only a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank' and method 'downLoadEchartsVcRank'");
        target.tv_download_vc_rank = Utils.castView(view, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank'", TextView.class);
        view7f090bc0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsVcRank(p0);
            }
        });
        // Like the event section, the stock section binds its container and empty image first.
        target.ll_giant_stock = Utils.findRequiredViewAsType(source, R.id.ll_giant_stock, "field 'll_giant_stock'", LinearLayout.class);
        target.empty_giant_stock = Utils.findRequiredViewAsType(source, R.id.empty_giant_stock, "field 'empty_giant_stock'", AutoResizeHeightImageView.class);
        target.radio_button_giant_stock = Utils.findRequiredViewAsType(source, R.id.radio_button_giant_stock, "field 'radio_button_giant_stock'", RectangleRadioButtonView.class);
        target.focus_view_giant_stock = Utils.findRequiredViewAsType(source, R.id.focus_view_giant_stock, "field 'focus_view_giant_stock'", EventAnalysisFilterView.class);
        target.echart_stock_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_11, "field 'echart_stock_11'", CustomEchart.class);
        target.echart_stock_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_12, "field 'echart_stock_12'", CustomEchart.class);
        target.echart_stock_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_21, "field 'echart_stock_21'", CustomEchart.class);
        target.echart_stock_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_22, "field 'echart_stock_22'", CustomEchart.class);
        target.echart_stock_31 = Utils.findRequiredViewAsType(source, R.id.echart_stock_31, "field 'echart_stock_31'", CustomEchart.class);
        target.echart_stock_32 = Utils.findRequiredViewAsType(source, R.id.echart_stock_32, "field 'echart_stock_32'", CustomEchart.class);
        target.rv_stock_32 = Utils.findRequiredViewAsType(source, R.id.rv_stock_32, "field 'rv_stock_32'", RecyclerView.class);
        target.echart_stock_41 = Utils.findRequiredViewAsType(source, R.id.echart_stock_41, "field 'echart_stock_41'", CustomEchart.class);
        target.echart_stock_42 = Utils.findRequiredViewAsType(source, R.id.echart_stock_42, "field 'echart_stock_42'", CustomEchart.class);
        target.rv_stock_42 = Utils.findRequiredViewAsType(source, R.id.rv_stock_42, "field 'rv_stock_42'", RecyclerView.class);
        target.echart_stock_51 = Utils.findRequiredViewAsType(source, R.id.echart_stock_51, "field 'echart_stock_51'", CustomEchart.class);
        target.echart_stock_52 = Utils.findRequiredViewAsType(source, R.id.echart_stock_52, "field 'echart_stock_52'", CustomEchart.class);
        // The register section closes the field bindings; after it the constructor binds only
        // views that carry handlers.
        target.radio_button_register = Utils.findRequiredViewAsType(source, R.id.radio_button_register, "field 'radio_button_register'", RectangleRadioButtonView.class);
        target.focus_view_register = Utils.findRequiredViewAsType(source, R.id.focus_view_register, "field 'focus_view_register'", EventAnalysisFilterView.class);
        target.echart_register_11 = Utils.findRequiredViewAsType(source, R.id.echart_register_11, "field 'echart_register_11'", CustomEchart.class);
        target.echart_register_12 = Utils.findRequiredViewAsType(source, R.id.echart_register_12, "field 'echart_register_12'", CustomEchart.class);
        target.rv_register_12 = Utils.findRequiredViewAsType(source, R.id.rv_register_12, "field 'rv_register_12'", RecyclerView.class);
        target.echart_register_13 = Utils.findRequiredViewAsType(source, R.id.echart_register_13, "field 'echart_register_13'", CustomEchart.class);
        target.echart_register_21 = Utils.findRequiredViewAsType(source, R.id.echart_register_21, "field 'echart_register_21'", CustomEchart.class);
        target.echart_register_22 = Utils.findRequiredViewAsType(source, R.id.echart_register_22, "field 'echart_register_22'", CustomEchart.class);
        target.rv_register_22 = Utils.findRequiredViewAsType(source, R.id.rv_register_22, "field 'rv_register_22'", RecyclerView.class);
        target.ll_all_register = Utils.findRequiredViewAsType(source, R.id.ll_all_register, "field 'll_all_register'", LinearLayout.class);
        target.empty_register = Utils.findRequiredViewAsType(source, R.id.empty_register, "field 'empty_register'", AutoResizeHeightImageView.class);
        // From here on the download views get a handler but no activity field, so a field of this
        // object is the only reference this pair of classes keeps to each of them.
        view = Utils.findRequiredView(source, R.id.tv_download_qushi, "method 'on_tv_download_qushi'");
        view7f090bb3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not passed on, so each of these views needs its own
                // no-argument handler method.
                target.on_tv_download_qushi();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_hangye, "method 'on_tv_download_hangye'");
        view7f090ba3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_hangye();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_chanye, "method 'on_tv_download_chanye'");
        view7f090b94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_chanye();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_diqu, "method 'on_tv_download_diqu'");
        view7f090b98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_diqu();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_event, "method 'on_tv_download_event'");
        view7f090b9e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_event();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_shangshi, "method 'on_tv_download_shangshi'");
        view7f090bb9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_shangshi();
            }
        });
        // Same handler-only pattern; forwards to on_tv_download_zhuce with no argument.
        view = Utils.findRequiredView(source, R.id.tv_download_zhuce, "method 'on_tv_download_zhuce'");
        view7f090bc6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_zhuce();
            }
        });
        // rl_back and rl_finish both route to the same click method and pass the tapped view, so
        // any difference in behavior must come from that view, for example by comparing its
        // getId() with R.id.rl_back and R.id.rl_finish.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // A separate listener instance is created, but because the debounce flag is shared, a tap
        // here and one on rl_back in the same frame still reach click only once.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
        view7f0908ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * After it returns, the activity's view fields are null and no bound view calls back into the
     * activity.
     */
    @Override
    public void unbind() {
        // Copied into a local so the activity's fields can still be cleared after the field itself
        // is nulled.
        AnalysisGiantActivity target = this.target;
        // A second call finds the field null and throws, so unbind may be called at most once per
        // instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before anything else is what makes a repeated call fail at the check
        // above.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree, so activity code
        // that runs after unbind and reads these fields sees null and must check for it.
        target.tvTitleCommond = null;
        target.rlGif = null;
        target.ns_layout = null;
        target.mMarketFilterView = null;
        target.banner_analysis_captial = null;
        target.radio_button_qushi = null;
        target.focus_view_qushi = null;
        target.echart_all_qushi_1 = null;
        target.echart_all_qushi_2 = null;
        target.echart_all_qushi_3 = null;
        target.echart_all_qushi_4 = null;
        target.rv_all_qushi = null;
        target.ll_all_qushi = null;
        target.empty_all_qushi = null;
        target.radio_button_industry = null;
        target.focus_view_industry = null;
        target.echart_industry_qushi = null;
        target.echart_industry_qushi_1 = null;
        target.echart_industry_jingrongqushi = null;
        target.echart_industry_jingrongqushi_1 = null;
        target.rv_industry_jinrong = null;
        target.ll_content_industry = null;
        target.empty_industry = null;
        target.radio_button_chanye = null;
        target.focus_view_chanye = null;
        target.ll_chanye = null;
        target.echart_all_chanye_1 = null;
        target.echart_all_chanye_2 = null;
        target.echart_all_chanye_3 = null;
        target.echart_all_chanye_4 = null;
        target.rv_chanye = null;
        target.empty_chanye = null;
        target.radio_button_area = null;
        target.focus_view_area = null;
        target.echart_area_qushi = null;
        target.echart_area_qushi_2 = null;
        target.echart_area_jingrongqushi = null;
        target.echart_area_jingrongqushi_1 = null;
        target.rv_area_jinrong = null;
        target.ll_content_area = null;
        target.empty_area = null;
        target.radio_button_jieduan = null;
        target.echart_qushi_jieduan_1 = null;
        target.echart_qushi_jieduan_2 = null;
        target.rv_jieduan = null;
        target.ll_content_jieduan = null;
        target.empty_jieduan = null;
        // Download views that had both a field and a listener are nulled here like the rest; their
        // listeners are removed further down through this object's own fields.
        target.tv_download_jieduan = null;
        target.radio_button_lunci = null;
        target.echart_qushi_lunci_1 = null;
        target.echart_qushi_lunci_2 = null;
        target.rv_lunci = null;
        target.ll_content_lunci = null;
        target.empty_lunci = null;
        target.tv_download_lunci = null;
        target.ll_giant_event = null;
        target.empty_giant_event = null;
        target.radio_button_giant_event = null;
        target.focus_view_giant_event = null;
        target.echart_event_qushi_11 = null;
        target.echart_event_qushi_21 = null;
        target.echart_event_qushi_31 = null;
        target.echart_event_qushi_41 = null;
        target.echart_event_qushi_42 = null;
        target.echart_event_qushi_51 = null;
        target.echart_event_qushi_52 = null;
        target.echart_event_qushi_61 = null;
        target.echart_event_qushi_62 = null;
        target.echart_event_qushi_71 = null;
        target.echart_event_qushi_72 = null;
        target.echart_event_qushi_12 = null;
        target.echart_event_qushi_22 = null;
        target.echart_event_qushi_32 = null;
        target.rv_event_22 = null;
        target.rv_event_42 = null;
        target.rv_event_52 = null;
        target.rv_event_62 = null;
        target.rv_event_72 = null;
        target.radio_giant_vc = null;
        target.giant_vc1 = null;
        target.giant_vc2 = null;
        target.rv_vc2 = null;
        target.giant_vc3 = null;
        target.ll_content_vc = null;
        target.empty_vc = null;
        target.tv_download_giant_vc = null;
        target.radio_button_vc_rank = null;
        target.echart_vc_rank = null;
        target.empty_vc_rank = null;
        target.tv_download_vc_rank = null;
        target.ll_giant_stock = null;
        target.empty_giant_stock = null;
        target.radio_button_giant_stock = null;
        target.focus_view_giant_stock = null;
        target.echart_stock_11 = null;
        target.echart_stock_12 = null;
        target.echart_stock_21 = null;
        target.echart_stock_22 = null;
        target.echart_stock_31 = null;
        target.echart_stock_32 = null;
        target.rv_stock_32 = null;
        target.echart_stock_41 = null;
        target.echart_stock_42 = null;
        target.rv_stock_42 = null;
        target.echart_stock_51 = null;
        target.echart_stock_52 = null;
        target.radio_button_register = null;
        target.focus_view_register = null;
        target.echart_register_11 = null;
        target.echart_register_12 = null;
        target.rv_register_12 = null;
        target.echart_register_13 = null;
        target.echart_register_21 = null;
        target.echart_register_22 = null;
        target.rv_register_22 = null;
        target.ll_all_register = null;
        // Each activity field assigned in the constructor has a matching null assignment in this
        // list; a field added there without one here stays set after unbind.
        target.empty_register = null;

        // Detaching is needed because each anonymous listener captured the activity through the
        // constructor parameter, which nulling this.target does not touch; without it the views
        // would keep the activity reachable.
        view7f090ba7.setOnClickListener(null);
        // This object's reference is dropped too, so a binding that is still held does not keep
        // the view alive.
        view7f090ba7 = null;
        view7f090bae.setOnClickListener(null);
        view7f090bae = null;
        view7f090ba0.setOnClickListener(null);
        view7f090ba0 = null;
        view7f090bc0.setOnClickListener(null);
        view7f090bc0 = null;
        view7f090bb3.setOnClickListener(null);
        view7f090bb3 = null;
        view7f090ba3.setOnClickListener(null);
        view7f090ba3 = null;
        view7f090b94.setOnClickListener(null);
        view7f090b94 = null;
        view7f090b98.setOnClickListener(null);
        view7f090b98 = null;
        view7f090b9e.setOnClickListener(null);
        view7f090b9e = null;
        view7f090bb9.setOnClickListener(null);
        view7f090bb9 = null;
        view7f090bc6.setOnClickListener(null);
        view7f090bc6 = null;
        // rl_back and rl_finish each got their own listener, so both are detached even though they
        // share one handler.
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
        // The last removal; a listener-bearing view added in the constructor needs a matching pair
        // of lines here, or its listener stays attached after unbind.
        view7f0908ac.setOnClickListener(null);
        view7f0908ac = null;
    }
}
