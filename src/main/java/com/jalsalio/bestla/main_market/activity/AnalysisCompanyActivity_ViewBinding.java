/*
 * Connects an AnalysisCompanyActivity to its inflated layout. The constructor looks up each view
 * by resource id, casts it, assigns it to the matching activity field and attaches debounced click
 * listeners that forward to activity methods. unbind reverses this: it nulls every assigned field
 * and detaches every listener. The binding keeps the activity in target and keeps each clickable
 * view in its own field so that unbind can still reach it. The activity's view fields are valid
 * only between construction and unbind, and unbind may be called once.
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
 * Implements ButterKnife's Unbinder, so the owner releases every binding with one unbind call; one
 * instance binds one activity to one layout.
 */
public class AnalysisCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released, which is how a second unbind is detected.
     */
    private AnalysisCompanyActivity target;

    /**
     * These four views forward clicks to the downLoadEcharts methods. unbind nulls the matching
     * activity fields before it removes the listeners, so it needs these separate references to
     * detach them.
     */
    private View view2131755339;
    private View view2131756591;
    private View view2131756611;
    private View view2131756621;

    /**
     * These five download views are bound only to a method and have no matching activity field, so
     * this field is the only reference later used to detach the listener.
     */
    private View view2131755509;
    private View view2131755510;
    private View view2131755511;
    private View view2131755512;
    private View view2131755513;

    /**
     * Back and finish views, both routed to the same click handler.
     */
    private View view2131755506;
    private View view2131755508;

    /**
     * Binds against the activity's window decor view. The content view must already be set before
     * this runs, otherwise the required lookups below fail.
     */
    public AnalysisCompanyActivity_ViewBinding(AnalysisCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every required view under source, assigns it to the matching activity field and
     * wires listeners. Source can be any view that contains the whole layout.
     */
    public AnalysisCompanyActivity_ViewBinding(final AnalysisCompanyActivity target, View source) {
        // Stored before any lookup so unbind can reach the activity later. If a lookup throws
        // partway through, the fields bound up to that point stay assigned on the activity.
        this.target = target;

        // Reused for each view that needs a listener; it holds the raw view until it is copied
        // into its own field.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source,
        // and the quoted text names the field in that error; a view of the wrong class also fails,
        // at the cast.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);

        // Event section: a radio button, a filter view, four charts, a content layout and an
        // empty-state image. The sections below follow the same pattern with different chart and
        // list counts.
        target.radio_button_event = Utils.findRequiredViewAsType(source, R.id.radio_button_event, "field 'radio_button_event'", RectangleRadioButtonView.class);
        target.filter_view_event = Utils.findRequiredViewAsType(source, R.id.filter_view_event, "field 'filter_view_event'", EventAnalysisFilterView.class);
        target.echart_qushi_event = Utils.findRequiredViewAsType(source, R.id.echart_qushi_event, "field 'echart_qushi_event'", CustomEchart.class);
        target.echart_qushi_event_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_event_1, "field 'echart_qushi_event_1'", CustomEchart.class);
        target.echart_line_single_event = Utils.findRequiredViewAsType(source, R.id.echart_line_single_event, "field 'echart_line_single_event'", CustomEchart.class);
        target.echart_line_single_event_1 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_event_1, "field 'echart_line_single_event_1'", CustomEchart.class);
        target.ll_content_event = Utils.findRequiredViewAsType(source, R.id.ll_content_event, "field 'll_content_event'", LinearLayout.class);
        target.empty_event = Utils.findRequiredViewAsType(source, R.id.empty_event, "field 'empty_event'", AutoResizeHeightImageView.class);

        // Industry section: four charts plus a RecyclerView. Its filter field is
        // focus_view_industry but is typed EventAnalysisFilterView, so the layout must declare
        // that class at this id.
        target.radio_button_industry = Utils.findRequiredViewAsType(source, R.id.radio_button_industry, "field 'radio_button_industry'", RectangleRadioButtonView.class);
        target.focus_view_industry = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_view_industry'", EventAnalysisFilterView.class);
        target.echart_industry_qushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi, "field 'echart_industry_qushi'", CustomEchart.class);
        target.echart_industry_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi_1, "field 'echart_industry_qushi_1'", CustomEchart.class);
        target.echart_industry_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi, "field 'echart_industry_jingrongqushi'", CustomEchart.class);
        target.echart_industry_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi_1, "field 'echart_industry_jingrongqushi_1'", CustomEchart.class);
        target.rv_industry_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_industry_jinrong, "field 'rv_industry_jinrong'", RecyclerView.class);
        target.ll_content_industry = Utils.findRequiredViewAsType(source, R.id.ll_content_industry, "field 'll_content_industry'", LinearLayout.class);
        target.empty_industry = Utils.findRequiredViewAsType(source, R.id.empty_industry, "field 'empty_industry'", AutoResizeHeightImageView.class);


        // Area section mirrors industry: a filter of type EventAnalysisFilterView, four charts,
        // one list, a content layout and an empty image.
        target.radio_button_area = Utils.findRequiredViewAsType(source, R.id.radio_button_area, "field 'radio_button_area'", RectangleRadioButtonView.class);
        target.focus_view_area = Utils.findRequiredViewAsType(source, R.id.focus_view_area, "field 'focus_view_area'", EventAnalysisFilterView.class);
        target.echart_area_qushi = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi, "field 'echart_area_qushi'", CustomEchart.class);
        target.echart_area_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_2, "field 'echart_area_qushi_2'", CustomEchart.class);
        target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
        target.echart_area_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi_1, "field 'echart_area_jingrongqushi_1'", CustomEchart.class);
        target.rv_area_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_area_jinrong, "field 'rv_area_jinrong'", RecyclerView.class);
        target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
        target.empty_area = Utils.findRequiredViewAsType(source, R.id.empty_area, "field 'empty_area'", AutoResizeHeightImageView.class);


        // The jieduan, lunci, rongzi and jigou sections have no filter view, and each ends with a
        // download text view that is both a field and a click target.
        target.radio_button_jieduan = Utils.findRequiredViewAsType(source, R.id.radio_button_jieduan, "field 'radio_button_jieduan'", RectangleRadioButtonView.class);
        target.echart_qushi_jieduan_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jieduan_1, "field 'echart_qushi_jieduan_1'", CustomEchart.class);
        target.echart_qushi_jieduan_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jieduan_2, "field 'echart_qushi_jieduan_2'", CustomEchart.class);
        target.rv_jieduan = Utils.findRequiredViewAsType(source, R.id.rv_jieduan, "field 'rv_jieduan'", RecyclerView.class);
        target.ll_content_jieduan = Utils.findRequiredViewAsType(source, R.id.ll_content_jieduan, "field 'll_content_jieduan'", LinearLayout.class);
        target.empty_jieduan = Utils.findRequiredViewAsType(source, R.id.empty_jieduan, "field 'empty_jieduan'", AutoResizeHeightImageView.class);
        // Uses the untyped lookup because the raw View is needed for the listener; castView then
        // checks that it is a TextView before it is stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_download_jieduan, "field 'tv_download_jieduan' and method 'downLoadEchartsJieduan'");
        target.tv_download_jieduan = Utils.castView(view, R.id.tv_download_jieduan, "field 'tv_download_jieduan'", TextView.class);
        // Kept so unbind can detach this listener.
        view2131755339 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on the next main-thread pass. Two clicks in the same frame, even on
        // different buttons, therefore run only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through to the handler.
                target.downLoadEchartsJieduan(p0);
            }
        });

        // Lunci section has the same shape as jieduan: two charts, one list, a content layout, an
        // empty image and a download view.
        target.radio_button_lunci = Utils.findRequiredViewAsType(source, R.id.radio_button_lunci, "field 'radio_button_lunci'", RectangleRadioButtonView.class);
        target.echart_qushi_lunci_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_1, "field 'echart_qushi_lunci_1'", CustomEchart.class);
        target.echart_qushi_lunci_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_2, "field 'echart_qushi_lunci_2'", CustomEchart.class);
        target.rv_lunci = Utils.findRequiredViewAsType(source, R.id.rv_lunci, "field 'rv_lunci'", RecyclerView.class);
        target.ll_content_lunci = Utils.findRequiredViewAsType(source, R.id.ll_content_lunci, "field 'll_content_lunci'", LinearLayout.class);
        target.empty_lunci = Utils.findRequiredViewAsType(source, R.id.empty_lunci, "field 'empty_lunci'", AutoResizeHeightImageView.class);
        // Same field-plus-listener binding as the jieduan download view, forwarding to
        // downLoadEchartsLunci.
        view = Utils.findRequiredView(source, R.id.tv_download_lunci, "field 'tv_download_lunci' and method 'downLoadEchartsLunci'");
        target.tv_download_lunci = Utils.castView(view, R.id.tv_download_lunci, "field 'tv_download_lunci'", TextView.class);
        view2131756591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsLunci(p0);
            }
        });

        // Rongzi section, again with two charts and one list.
        target.radio_button_rongzi = Utils.findRequiredViewAsType(source, R.id.radio_button_rongzi, "field 'radio_button_rongzi'", RectangleRadioButtonView.class);
        target.echart_qushi_rongzi_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_rongzi_1, "field 'echart_qushi_rongzi_1'", CustomEchart.class);
        target.echart_qushi_rongzi_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_rongzi_2, "field 'echart_qushi_rongzi_2'", CustomEchart.class);
        target.rv_rongzi = Utils.findRequiredViewAsType(source, R.id.rv_rongzi, "field 'rv_rongzi'", RecyclerView.class);
        target.ll_content_rongzi = Utils.findRequiredViewAsType(source, R.id.ll_content_rongzi, "field 'll_content_rongzi'", LinearLayout.class);
        target.empty_rongzi = Utils.findRequiredViewAsType(source, R.id.empty_rongzi, "field 'empty_rongzi'", AutoResizeHeightImageView.class);
        // Download view for rongzi, stored both on the activity and in a binding field for later
        // detachment.
        view = Utils.findRequiredView(source, R.id.tv_download_rongzi, "field 'tv_download_rongzi' and method 'downLoadEchartsRongzi'");
        target.tv_download_rongzi = Utils.castView(view, R.id.tv_download_rongzi, "field 'tv_download_rongzi'", TextView.class);
        view2131756611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsRongzi(p0);
            }
        });

        // Jigou section has three charts, the most of the four sections that have no filter.
        target.radio_button_jigou = Utils.findRequiredViewAsType(source, R.id.radio_button_jigou, "field 'radio_button_jigou'", RectangleRadioButtonView.class);
        target.echart_qushi_jigou_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jigou_1, "field 'echart_qushi_jigou_1'", CustomEchart.class);
        target.echart_qushi_jigou_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jigou_2, "field 'echart_qushi_jigou_2'", CustomEchart.class);
        target.echart_qushi_jigou_3 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jigou_3, "field 'echart_qushi_jigou_3'", CustomEchart.class);
        target.rv_jigou = Utils.findRequiredViewAsType(source, R.id.rv_jigou, "field 'rv_jigou'", RecyclerView.class);
        target.ll_content_jigou = Utils.findRequiredViewAsType(source, R.id.ll_content_jigou, "field 'll_content_jigou'", LinearLayout.class);
        target.empty_jigou = Utils.findRequiredViewAsType(source, R.id.empty_jigou, "field 'empty_jigou'", AutoResizeHeightImageView.class);
        // Download view for jigou, forwarding to downLoadEchartsJigou with the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_download_jigou, "field 'tv_download_jigou' and method 'downLoadEchartsJigou'");
        target.tv_download_jigou = Utils.castView(view, R.id.tv_download_jigou, "field 'tv_download_jigou'", TextView.class);
        view2131756621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsJigou(p0);
            }
        });

        // Registered section: five charts and two lists. The charts are bound in the order 11, 13,
        // 21, 12, 22, which has no effect because each lookup is independent.
        target.radio_button_registered = Utils.findRequiredViewAsType(source, R.id.radio_button_registered, "field 'radio_button_registered'", RectangleRadioButtonView.class);
        target.focus_view_registered = Utils.findRequiredViewAsType(source, R.id.focus_view_registered, "field 'focus_view_registered'", EventAnalysisFilterView.class);
        target.echart_registered_11 = Utils.findRequiredViewAsType(source, R.id.echart_registered_11, "field 'echart_registered_11'", CustomEchart.class);
        target.echart_registered_13 = Utils.findRequiredViewAsType(source, R.id.echart_registered_13, "field 'echart_registered_13'", CustomEchart.class);
        target.echart_registered_21 = Utils.findRequiredViewAsType(source, R.id.echart_registered_21, "field 'echart_registered_21'", CustomEchart.class);
        target.echart_registered_12 = Utils.findRequiredViewAsType(source, R.id.echart_registered_12, "field 'echart_registered_12'", CustomEchart.class);
        target.echart_registered_22 = Utils.findRequiredViewAsType(source, R.id.echart_registered_22, "field 'echart_registered_22'", CustomEchart.class);
        target.rv_registered_12 = Utils.findRequiredViewAsType(source, R.id.rv_registered_12, "field 'rv_registered_12'", RecyclerView.class);
        target.rv_registered_22 = Utils.findRequiredViewAsType(source, R.id.rv_registered_22, "field 'rv_registered_22'", RecyclerView.class);
        target.ll_content_registered = Utils.findRequiredViewAsType(source, R.id.ll_content_registered, "field 'll_content_registered'", LinearLayout.class);
        target.empty_registered = Utils.findRequiredViewAsType(source, R.id.empty_registered, "field 'empty_registered'", AutoResizeHeightImageView.class);

        // Destroy section, the largest: eight charts and four lists. Charts use suffixes 11 to 41
        // and 12 to 42, and lists use 12 to 42.
        target.radio_button_destroy = Utils.findRequiredViewAsType(source, R.id.radio_button_destroy, "field 'radio_button_destroy'", RectangleRadioButtonView.class);
        target.focus_view_destroy = Utils.findRequiredViewAsType(source, R.id.focus_view_destroy, "field 'focus_view_destroy'", EventAnalysisFilterView.class);
        target.echart_industry_destroy_11 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_11, "field 'echart_industry_destroy_11'", CustomEchart.class);
        target.echart_industry_destroy_21 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_21, "field 'echart_industry_destroy_21'", CustomEchart.class);
        target.echart_industry_destroy_31 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_31, "field 'echart_industry_destroy_31'", CustomEchart.class);
        target.echart_industry_destroy_41 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_41, "field 'echart_industry_destroy_41'", CustomEchart.class);
        target.echart_industry_destroy_12 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_12, "field 'echart_industry_destroy_12'", CustomEchart.class);
        target.echart_industry_destroy_22 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_22, "field 'echart_industry_destroy_22'", CustomEchart.class);
        target.echart_industry_destroy_32 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_32, "field 'echart_industry_destroy_32'", CustomEchart.class);
        target.echart_industry_destroy_42 = Utils.findRequiredViewAsType(source, R.id.echart_industry_destroy_42, "field 'echart_industry_destroy_42'", CustomEchart.class);
        target.rv_destroy_12 = Utils.findRequiredViewAsType(source, R.id.rv_destroy_12, "field 'rv_destroy_12'", RecyclerView.class);
        target.rv_destroy_22 = Utils.findRequiredViewAsType(source, R.id.rv_destroy_22, "field 'rv_destroy_22'", RecyclerView.class);
        target.rv_destroy_32 = Utils.findRequiredViewAsType(source, R.id.rv_destroy_32, "field 'rv_destroy_32'", RecyclerView.class);
        target.rv_destroy_42 = Utils.findRequiredViewAsType(source, R.id.rv_destroy_42, "field 'rv_destroy_42'", RecyclerView.class);
        target.ll_content_destroy = Utils.findRequiredViewAsType(source, R.id.ll_content_destroy, "field 'll_content_destroy'", LinearLayout.class);
        target.empty_destroy = Utils.findRequiredViewAsType(source, R.id.empty_destroy, "field 'empty_destroy'", AutoResizeHeightImageView.class);

        // These five download views have no activity field, only a method. Their handlers take no
        // arguments, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.tv_download_event, "method 'on_tv_download_event'");
        view2131755509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_event();
            }
        });
        // Same method-only binding, forwarding to on_tv_download_hangye.
        view = Utils.findRequiredView(source, R.id.tv_download_hangye, "method 'on_tv_download_hangye'");
        view2131755510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_hangye();
            }
        });
        // Same method-only binding, forwarding to on_tv_download_diqu.
        view = Utils.findRequiredView(source, R.id.tv_download_diqu, "method 'on_tv_download_diqu'");
        view2131755511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_diqu();
            }
        });
        // Same method-only binding, forwarding to on_tv_download_zhuce.
        view = Utils.findRequiredView(source, R.id.tv_download_zhuce, "method 'on_tv_download_zhuce'");
        view2131755512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_zhuce();
            }
        });
        // Same method-only binding, forwarding to on_tv_download_zhuxiao.
        view = Utils.findRequiredView(source, R.id.tv_download_zhuxiao, "method 'on_tv_download_zhuxiao'");
        view2131755513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_zhuxiao();
            }
        });





        // Back and finish share the handler click(View). The view is passed, so click must tell
        // the two apart from that argument.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view2131755506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Second view routed to the same click handler; it has its own listener and its own field,
        // so each is detached independently in unbind.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
        view2131755508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

    }

    /**
     * Releases all bindings. It may be called at most once, since a second call finds target null
     * and throws.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the remaining lines can still reach
        // the activity.
        AnalysisCompanyActivity target = this.target;
        // Calling unbind on a binding that is already cleared is treated as an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call reports the bindings as cleared even if a later line
        // here throws.
        this.target = null;

        // Nulls each activity field assigned in the constructor. The activity must not touch these
        // views after unbind; any later access gets a NullPointerException.
        target.tvTitleCommond = null;
        target.rlGif = null;
        target.ns_layout = null;
        target.mMarketFilterView = null;
        target.banner_analysis_captial = null;


        // Section fields are cleared in the same order they were bound. When adding a view, add
        // both its lookup and its release so the two lists stay matched.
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

        target.radio_button_jieduan = null;
        target.echart_qushi_jieduan_1 = null;
        target.echart_qushi_jieduan_2 = null;
        target.rv_jieduan = null;
        target.ll_content_jieduan = null;
        target.empty_jieduan = null;
        // The download TextView fields are nulled here, but their listeners are removed below
        // through the binding's own references.
        target.tv_download_jieduan = null;

        target.radio_button_lunci = null;
        target.echart_qushi_lunci_1 = null;
        target.echart_qushi_lunci_2 = null;
        target.rv_lunci = null;
        target.ll_content_lunci = null;
        target.empty_lunci = null;
        target.tv_download_lunci = null;

        target.radio_button_rongzi = null;
        target.echart_qushi_rongzi_1 = null;
        target.echart_qushi_rongzi_2 = null;
        target.rv_rongzi = null;
        target.ll_content_rongzi = null;
        target.empty_rongzi = null;
        target.tv_download_rongzi = null;

        target.radio_button_jigou = null;
        target.echart_qushi_jigou_1 = null;
        target.echart_qushi_jigou_2 = null;
        target.echart_qushi_jigou_3 = null;
        target.rv_jigou = null;
        target.ll_content_jigou = null;
        target.empty_jigou = null;
        target.tv_download_jigou = null;

        target.radio_button_registered = null;
        target.focus_view_registered = null;
        target.echart_registered_11 = null;
        target.echart_registered_13 = null;
        target.echart_registered_21 = null;
        target.echart_registered_12 = null;
        target.echart_registered_22 = null;
        target.rv_registered_12 = null;
        target.rv_registered_22 = null;
        target.ll_content_registered = null;
        target.empty_registered = null;


        target.radio_button_destroy = null;
        target.focus_view_destroy = null;
        target.echart_industry_destroy_11 = null;
        target.echart_industry_destroy_21 = null;
        target.echart_industry_destroy_31 = null;
        target.echart_industry_destroy_41 = null;
        target.echart_industry_destroy_12 = null;
        target.echart_industry_destroy_22 = null;
        target.echart_industry_destroy_32 = null;
        target.echart_industry_destroy_42 = null;
        target.rv_destroy_12 = null;
        target.rv_destroy_22 = null;
        target.rv_destroy_32 = null;
        target.rv_destroy_42 = null;
        target.ll_content_destroy = null;
        target.empty_destroy = null;


        // Each clickable view has its listener set to null before its reference is dropped, so the
        // view no longer calls into the released activity.
        view2131755339.setOnClickListener(null);
        view2131755339 = null;

        view2131756591.setOnClickListener(null);
        view2131756591 = null;

        view2131756611.setOnClickListener(null);
        view2131756611 = null;

        view2131756621.setOnClickListener(null);
        view2131756621 = null;

        // The five method-only download views are reachable only through these fields, so this is
        // the only place their listeners are detached.
        view2131755509.setOnClickListener(null);
        view2131755509 = null;

        view2131755510.setOnClickListener(null);
        view2131755510 = null;

        view2131755511.setOnClickListener(null);
        view2131755511 = null;

        view2131755512.setOnClickListener(null);
        view2131755512 = null;

        view2131755513.setOnClickListener(null);
        view2131755513 = null;



        // Back and finish listeners are removed last. After this the binding holds no views and no
        // activity.
        view2131755506.setOnClickListener(null);
        view2131755506 = null;

        view2131755508.setOnClickListener(null);
        view2131755508 = null;

    }
}
