/*
 * Binds the views of an analysis screen's layout to the fields of an AnalysisMergerActivity and
 * routes taps on its download, round, back and finish views to the activity's handler methods. The
 * constructor walks the layout section by section. Most sections look up a
 * RectangleRadioButtonView, an EventAnalysisFilterView, several CustomEchart charts, one or two
 * RecyclerView lists, a content LinearLayout, an empty-state image and a download TextView. Each
 * lookup goes by resource id, and each view is cast to the type its field declares. unbind()
 * undoes all of this: it clears the activity's fields and detaches every listener this class
 * attached. The constructor must run only once the activity's layout is in place, because every
 * lookup is required and fails rather than leaving a field null.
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
 * Implements ButterKnife's Unbinder, so the activity can hold the returned object and call
 * unbind() once when its views are torn down. Until then, the view fields of the activity are only
 * valid between construction and that call.
 */
public class AnalysisMergerActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind() sets it to null, and that null is the only marker that bindings
     * were already cleared.
     */
    private AnalysisMergerActivity target;
    /**
     * These fourteen View fields hold the views that received click listeners, one per listener
     * set in the constructor, so unbind() can detach each listener. They are kept here because the
     * listener must be removed from the view itself, not from the activity field.
     */
    private View guimoDownloadView;
    private View diquDownloadView;
    private View qushiDownloadView;
    private View hangyeDownloadView;
    private View jingwaiDownloadView;
    private View xijieDownloadView;
    private View amountScaleDownloadView;
    private View bizhongDownloadView;
    private View companyStageDownloadView;
    private View registerDownloadView;
    private View roundClickView;
    private View roundDownloadView;
    /**
     * backView and finishView have no matching field on the activity; the binding only needs them
     * for their listeners, so these references are the only place they are kept.
     */
    private View backView;
    private View finishView;

    /**
     * Uses the window's decor view as the search root, so any id anywhere in the window can be
     * found. This needs the window to already hold the activity's content; otherwise the required
     * lookups in the main constructor fail.
     */
    public AnalysisMergerActivity_ViewBinding(AnalysisMergerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does the actual binding against an arbitrary root view, so the same code works for the decor
     * view or any other subtree that contains every listed id. target is final because the
     * anonymous listeners below capture it and call back into it on each click.
     */
    public AnalysisMergerActivity_ViewBinding(final AnalysisMergerActivity target, View source) {
        this.target = target;
        // Scratch reference reused by every view that gets both a field and a listener, so one
        // lookup serves both the cast into the field and the listener registration.
        View view;

        // Header and page-level widgets: the title text, a RelativeLayout, the NestedScrollView
        // that holds the page, the market filter and a statistics list. Each description string
        // such as "field 'tvTitleCommond'" is only used in the exception message when the id is
        // missing or has the wrong type.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);

        // The fund_guimo section: a radio button, a filter view, four charts laid out as _11, _21,
        // _12 and _22, the content layout and the empty-state image. Its download view is bound
        // just below because it also needs a listener.
        target.radio_button_fund_guimo = Utils.findRequiredViewAsType(source, R.id.radio_button_fund_guimo, "field 'radio_button_fund_guimo'", RectangleRadioButtonView.class);
        target.focus_fund_guimo = Utils.findRequiredViewAsType(source, R.id.focus_fund_guimo, "field 'focus_fund_guimo'", EventAnalysisFilterView.class);
        target.echart_fund_guimo_11 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_11, "field 'echart_fund_guimo_11'", CustomEchart.class);
        target.echart_fund_guimo_21 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_21, "field 'echart_fund_guimo_21'", CustomEchart.class);
        target.echart_fund_guimo_12 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_12, "field 'echart_fund_guimo_12'", CustomEchart.class);
        target.echart_fund_guimo_22 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_22, "field 'echart_fund_guimo_22'", CustomEchart.class);
        target.ll_content_fund_guimo = Utils.findRequiredViewAsType(source, R.id.ll_content_fund_guimo, "field 'll_content_fund_guimo'", LinearLayout.class);
        target.empty_fund_guimo = Utils.findRequiredViewAsType(source, R.id.empty_fund_guimo, "field 'empty_fund_guimo'", AutoResizeHeightImageView.class);
        // The lookup and the cast are split here, unlike the plain fields. The same untyped View
        // is still needed after the cast, both to store in guimoDownloadView and to attach the
        // listener. The description mentions both the field and the method, so a missing id
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_download_guimo, "field 'tv_download_guimo' and method 'on_tv_download_guimo'");
        target.tv_download_guimo = Utils.castView(view, R.id.tv_download_guimo, "field 'tv_download_guimo'", TextView.class);
        // Keeps the raw view so unbind() can remove this listener; the activity field alone is not
        // touched when listeners are detached.
        guimoDownloadView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
        // still being handled on the main thread. A quick double tap therefore starts one download
        // rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view p0 is dropped; the activity
                // method must know from its own state which section to export.
                target.on_tv_download_guimo();
            }
        });

        // The area section follows the same pattern with two qushi charts, two jingrongqushi
        // charts and a list. Its content layout and empty image are looked up after the download
        // view; each lookup is independent, so this order has no effect on the result.
        target.radio_button_area = Utils.findRequiredViewAsType(source, R.id.radio_button_area, "field 'radio_button_area'", RectangleRadioButtonView.class);
        target.focus_view_area = Utils.findRequiredViewAsType(source, R.id.focus_view_area, "field 'focus_view_area'", EventAnalysisFilterView.class);
        target.echart_area_qushi = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi, "field 'echart_area_qushi'", CustomEchart.class);
        target.echart_area_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_2, "field 'echart_area_qushi_2'", CustomEchart.class);
        target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
        target.echart_area_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi_1, "field 'echart_area_jingrongqushi_1'", CustomEchart.class);
        target.rv_area_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_area_jinrong, "field 'rv_area_jinrong'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_diqu, "field 'tv_download_diqu' and method 'on_tv_download_diqu'");
        target.tv_download_diqu = Utils.castView(view, R.id.tv_download_diqu, "field 'tv_download_diqu'", TextView.class);
        diquDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_diqu();
            }
        });
        // Content layout and empty-state image for the area section, likely toggled by the
        // activity between data and no-data display; both must exist in the layout like every
        // other required view.
        target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
        target.empty_area = Utils.findRequiredViewAsType(source, R.id.empty_area, "field 'empty_area'", AutoResizeHeightImageView.class);

        // The overall qushi section: radio button, filter, four numbered charts, a list, the
        // content layout ll_all_qushi and its empty image. Its download view is bound last in the
        // block.
        target.radio_button_qushi = Utils.findRequiredViewAsType(source, R.id.radio_button_qushi, "field 'radio_button_qushi'", RectangleRadioButtonView.class);
        target.focus_view_qushi = Utils.findRequiredViewAsType(source, R.id.focus_view_qushi, "field 'focus_view_qushi'", EventAnalysisFilterView.class);
        target.echart_all_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_1, "field 'echart_all_qushi_1'", CustomEchart.class);
        target.echart_all_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_2, "field 'echart_all_qushi_2'", CustomEchart.class);
        target.echart_all_qushi_3 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_3, "field 'echart_all_qushi_3'", CustomEchart.class);
        target.echart_all_qushi_4 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_4, "field 'echart_all_qushi_4'", CustomEchart.class);
        target.rv_all_qushi = Utils.findRequiredViewAsType(source, R.id.rv_all_qushi, "field 'rv_all_qushi'", RecyclerView.class);
        target.ll_all_qushi = Utils.findRequiredViewAsType(source, R.id.ll_all_qushi, "field 'll_all_qushi'", LinearLayout.class);
        target.empty_all_qushi = Utils.findRequiredViewAsType(source, R.id.empty_all_qushi, "field 'empty_all_qushi'", AutoResizeHeightImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_qushi, "field 'tv_download_qushi' and method 'on_tv_download_qushi'");
        target.tv_download_qushi = Utils.castView(view, R.id.tv_download_qushi, "field 'tv_download_qushi'", TextView.class);
        qushiDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_qushi();
            }
        });

        // The industry section mirrors the area section: two qushi charts, two jingrongqushi
        // charts, one list, then the hangye download view with its listener and finally the
        // content layout and empty image.
        target.radio_button_industry = Utils.findRequiredViewAsType(source, R.id.radio_button_industry, "field 'radio_button_industry'", RectangleRadioButtonView.class);
        target.focus_view_industry = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_view_industry'", EventAnalysisFilterView.class);
        target.echart_industry_qushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi, "field 'echart_industry_qushi'", CustomEchart.class);
        target.echart_industry_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi_1, "field 'echart_industry_qushi_1'", CustomEchart.class);
        target.echart_industry_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi, "field 'echart_industry_jingrongqushi'", CustomEchart.class);
        target.echart_industry_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi_1, "field 'echart_industry_jingrongqushi_1'", CustomEchart.class);
        target.rv_industry_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_industry_jinrong, "field 'rv_industry_jinrong'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_hangye, "field 'tv_download_hangye' and method 'on_tv_download_hangye'");
        target.tv_download_hangye = Utils.castView(view, R.id.tv_download_hangye, "field 'tv_download_hangye'", TextView.class);
        hangyeDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_hangye();
            }
        });
        target.ll_content_industry = Utils.findRequiredViewAsType(source, R.id.ll_content_industry, "field 'll_content_industry'", LinearLayout.class);
        target.empty_industry = Utils.findRequiredViewAsType(source, R.id.empty_industry, "field 'empty_industry'", AutoResizeHeightImageView.class);

        // The merger_jingwai section: four numbered charts and one list, with the download view
        // bound before the content layout ll_merger_jingwai and the empty image.
        target.radio_button_merger_jingwai = Utils.findRequiredViewAsType(source, R.id.radio_button_merger_jingwai, "field 'radio_button_merger_jingwai'", RectangleRadioButtonView.class);
        target.focus_view_merger_jingwai = Utils.findRequiredViewAsType(source, R.id.focus_view_merger_jingwai, "field 'focus_view_merger_jingwai'", EventAnalysisFilterView.class);
        target.echart_merger_jingwai_1 = Utils.findRequiredViewAsType(source, R.id.echart_merger_jingwai_1, "field 'echart_merger_jingwai_1'", CustomEchart.class);
        target.echart_merger_jingwai_2 = Utils.findRequiredViewAsType(source, R.id.echart_merger_jingwai_2, "field 'echart_merger_jingwai_2'", CustomEchart.class);
        target.echart_merger_jingwai_3 = Utils.findRequiredViewAsType(source, R.id.echart_merger_jingwai_3, "field 'echart_merger_jingwai_3'", CustomEchart.class);
        target.echart_merger_jingwai_4 = Utils.findRequiredViewAsType(source, R.id.echart_merger_jingwai_4, "field 'echart_merger_jingwai_4'", CustomEchart.class);
        target.rv_merger_jingwai = Utils.findRequiredViewAsType(source, R.id.rv_merger_jingwai, "field 'rv_merger_jingwai'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_merger_jingwai, "field 'tv_download_merger_jingwai' and method 'on_tv_download_merger_jingwai'");
        target.tv_download_merger_jingwai = Utils.castView(view, R.id.tv_download_merger_jingwai, "field 'tv_download_merger_jingwai'", TextView.class);
        jingwaiDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_merger_jingwai();
            }
        });
        target.ll_merger_jingwai = Utils.findRequiredViewAsType(source, R.id.ll_merger_jingwai, "field 'll_merger_jingwai'", LinearLayout.class);
        target.empty_merger_jingwai = Utils.findRequiredViewAsType(source, R.id.empty_merger_jingwai, "field 'empty_merger_jingwai'", AutoResizeHeightImageView.class);

        // The merger_xijie section is the only one with two jinrong lists, rv_merger_xijie_jinrong
        // and rv_merger_xijie_jinrong2, alongside two plain charts and two jingrongqushi charts.
        target.radio_button_merger_xijie = Utils.findRequiredViewAsType(source, R.id.radio_button_merger_xijie, "field 'radio_button_merger_xijie'", RectangleRadioButtonView.class);
        target.focus_view_merger_xijie = Utils.findRequiredViewAsType(source, R.id.focus_view_merger_xijie, "field 'focus_view_merger_xijie'", EventAnalysisFilterView.class);
        target.echart_merger_xijie = Utils.findRequiredViewAsType(source, R.id.echart_merger_xijie, "field 'echart_merger_xijie'", CustomEchart.class);
        target.echart_merger_xijie_1 = Utils.findRequiredViewAsType(source, R.id.echart_merger_xijie_1, "field 'echart_merger_xijie_1'", CustomEchart.class);
        target.echart_merger_xijie_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_merger_xijie_jingrongqushi, "field 'echart_merger_xijie_jingrongqushi'", CustomEchart.class);
        target.echart_merger_xijie_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_merger_xijie_jingrongqushi_1, "field 'echart_merger_xijie_jingrongqushi_1'", CustomEchart.class);
        target.rv_merger_xijie_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_merger_xijie_jinrong, "field 'rv_merger_xijie_jinrong'", RecyclerView.class);
        target.rv_merger_xijie_jinrong2 = Utils.findRequiredViewAsType(source, R.id.rv_merger_xijie_jinrong2, "field 'rv_merger_xijie_jinrong2'", RecyclerView.class);
        // The handler method here has the same name as the field, tv_download_merger_xijie. Java
        // keeps fields and methods in separate namespaces, so target.tv_download_merger_xijie
        // (field) and target.tv_download_merger_xijie() (call) refer to different members.
        view = Utils.findRequiredView(source, R.id.tv_download_merger_xijie, "field 'tv_download_merger_xijie' and method 'tv_download_merger_xijie'");
        target.tv_download_merger_xijie = Utils.castView(view, R.id.tv_download_merger_xijie, "field 'tv_download_merger_xijie'", TextView.class);
        xijieDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_download_merger_xijie();
            }
        });
        target.ll_content_merger_xijie = Utils.findRequiredViewAsType(source, R.id.ll_content_merger_xijie, "field 'll_content_merger_xijie'", LinearLayout.class);
        target.empty_merger_xijie = Utils.findRequiredViewAsType(source, R.id.empty_merger_xijie, "field 'empty_merger_xijie'", AutoResizeHeightImageView.class);

        // The amount_scale section has no filter view, unlike the sections above: it binds a radio
        // button, three charts, a list, the content layout and the empty image, then the download
        // view.
        target.radio_button_amount_scale = Utils.findRequiredViewAsType(source, R.id.radio_button_amount_scale, "field 'radio_button_amount_scale'", RectangleRadioButtonView.class);
        target.echart_amount_scale_1 = Utils.findRequiredViewAsType(source, R.id.echart_amount_scale_1, "field 'echart_amount_scale_1'", CustomEchart.class);
        target.echart_amount_scale_2 = Utils.findRequiredViewAsType(source, R.id.echart_amount_scale_2, "field 'echart_amount_scale_2'", CustomEchart.class);
        target.echart_amount_scale_3 = Utils.findRequiredViewAsType(source, R.id.echart_amount_scale_3, "field 'echart_amount_scale_3'", CustomEchart.class);
        target.rv_amount_scale = Utils.findRequiredViewAsType(source, R.id.rv_amount_scale, "field 'rv_amount_scale'", RecyclerView.class);
        target.ll_content_amount_scale = Utils.findRequiredViewAsType(source, R.id.ll_content_amount_scale, "field 'll_content_amount_scale'", LinearLayout.class);
        target.empty_amount_scale = Utils.findRequiredViewAsType(source, R.id.empty_amount_scale, "field 'empty_amount_scale'", AutoResizeHeightImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_amount_scale, "field 'tv_download_amount_scale' and method 'tv_tv_download_amount_scale'");
        target.tv_download_amount_scale = Utils.castView(view, R.id.tv_download_amount_scale, "field 'tv_download_amount_scale'", TextView.class);
        amountScaleDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike most download handlers, this one receives the clicked view p0, so
                // renaming or changing the signature of tv_tv_download_amount_scale must keep its
                // View parameter.
                target.tv_tv_download_amount_scale(p0);
            }
        });

        // The currency section names its filter filter_view_currency rather than focus_*, and it
        // binds five charts: two qushi charts, two line charts and echart_currency. A list,
        // content layout and empty image follow.
        target.radio_button_currency = Utils.findRequiredViewAsType(source, R.id.radio_button_currency, "field 'radio_button_currency'", RectangleRadioButtonView.class);
        target.filter_view_currency = Utils.findRequiredViewAsType(source, R.id.filter_view_currency, "field 'filter_view_currency'", EventAnalysisFilterView.class);
        target.echart_qushi_currency = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency, "field 'echart_qushi_currency'", CustomEchart.class);
        target.echart_qushi_currency_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency_1, "field 'echart_qushi_currency_1'", CustomEchart.class);
        target.echart_line_currency_currency = Utils.findRequiredViewAsType(source, R.id.echart_line_currency_currency, "field 'echart_line_currency_currency'", CustomEchart.class);
        target.echart_line_single_currency_1 = Utils.findRequiredViewAsType(source, R.id.echart_line_single_currency_1, "field 'echart_line_single_currency_1'", CustomEchart.class);
        target.echart_currency = Utils.findRequiredViewAsType(source, R.id.echart_currency, "field 'echart_currency'", CustomEchart.class);
        target.rv_currency = Utils.findRequiredViewAsType(source, R.id.rv_currency, "field 'rv_currency'", RecyclerView.class);
        target.ll_content_currency = Utils.findRequiredViewAsType(source, R.id.ll_content_currency, "field 'll_content_currency'", LinearLayout.class);
        target.empty_currency = Utils.findRequiredViewAsType(source, R.id.empty_currency, "field 'empty_currency'", AutoResizeHeightImageView.class);
        // The currency section's download view is the one with id tv_download_bizhong; its field
        // and handler carry the bizhong name, not currency.
        view = Utils.findRequiredView(source, R.id.tv_download_bizhong, "field 'tv_download_bizhong' and method 'on_tv_download_bizhong'");
        target.tv_download_bizhong = Utils.castView(view, R.id.tv_download_bizhong, "field 'tv_download_bizhong'", TextView.class);
        bizhongDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_bizhong();
            }
        });

        // The company_stage section uses radio_company_stage without "button" in the id. It has
        // four charts and two lists, rv_company_stage_1 and rv_company_stage_2, before its content
        // layout and empty image.
        target.radio_company_stage = Utils.findRequiredViewAsType(source, R.id.radio_company_stage, "field 'radio_company_stage'", RectangleRadioButtonView.class);
        target.focus_company_stage = Utils.findRequiredViewAsType(source, R.id.focus_company_stage, "field 'focus_company_stage'", EventAnalysisFilterView.class);
        target.echart_company_stage_1 = Utils.findRequiredViewAsType(source, R.id.echart_company_stage_1, "field 'echart_company_stage_1'", CustomEchart.class);
        target.echart_company_stage_2 = Utils.findRequiredViewAsType(source, R.id.echart_company_stage_2, "field 'echart_company_stage_2'", CustomEchart.class);
        target.echart_company_stage_3 = Utils.findRequiredViewAsType(source, R.id.echart_company_stage_3, "field 'echart_company_stage_3'", CustomEchart.class);
        target.echart_company_stage_4 = Utils.findRequiredViewAsType(source, R.id.echart_company_stage_4, "field 'echart_company_stage_4'", CustomEchart.class);
        target.rv_company_stage_1 = Utils.findRequiredViewAsType(source, R.id.rv_company_stage_1, "field 'rv_company_stage_1'", RecyclerView.class);
        target.rv_company_stage_2 = Utils.findRequiredViewAsType(source, R.id.rv_company_stage_2, "field 'rv_company_stage_2'", RecyclerView.class);
        target.ll_company_stage = Utils.findRequiredViewAsType(source, R.id.ll_company_stage, "field 'll_company_stage'", LinearLayout.class);
        target.empty_company_stage = Utils.findRequiredViewAsType(source, R.id.empty_company_stage, "field 'empty_company_stage'", AutoResizeHeightImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_company_stage, "field 'tv_download_company_stage' and method 'on_tv_download_company_stage'");
        target.tv_download_company_stage = Utils.castView(view, R.id.tv_download_company_stage, "field 'tv_download_company_stage'", TextView.class);
        companyStageDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_company_stage();
            }
        });

        // The merger_register section: radio button, filter, four charts numbered without an
        // underscore, a list, the content layout and the empty image, then its download view.
        target.radio_merger_register = Utils.findRequiredViewAsType(source, R.id.radio_merger_register, "field 'radio_merger_register'", RectangleRadioButtonView.class);
        target.focus_merger_register = Utils.findRequiredViewAsType(source, R.id.focus_merger_register, "field 'focus_merger_register'", EventAnalysisFilterView.class);
        target.echart_merger_register1 = Utils.findRequiredViewAsType(source, R.id.echart_merger_register1, "field 'echart_merger_register1'", CustomEchart.class);
        target.echart_merger_register2 = Utils.findRequiredViewAsType(source, R.id.echart_merger_register2, "field 'echart_merger_register2'", CustomEchart.class);
        target.echart_merger_register3 = Utils.findRequiredViewAsType(source, R.id.echart_merger_register3, "field 'echart_merger_register3'", CustomEchart.class);
        target.echart_merger_register4 = Utils.findRequiredViewAsType(source, R.id.echart_merger_register4, "field 'echart_merger_register4'", CustomEchart.class);
        target.rv_merger_register = Utils.findRequiredViewAsType(source, R.id.rv_merger_register, "field 'rv_merger_register'", RecyclerView.class);
        target.ll_merger_register = Utils.findRequiredViewAsType(source, R.id.ll_merger_register, "field 'll_merger_register'", LinearLayout.class);
        target.empty_merger_register = Utils.findRequiredViewAsType(source, R.id.empty_merger_register, "field 'empty_merger_register'", AutoResizeHeightImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_merger_register, "field 'tv_download_merger_register' and method 'on_tv_download_merger_register'");
        target.tv_download_merger_register = Utils.castView(view, R.id.tv_download_merger_register, "field 'tv_download_merger_register'", TextView.class);
        registerDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_merger_register();
            }
        });

        // The bottom group has no radio button or filter view. It binds eight charts, and charts 4
        // and 8 are each followed by a list; rv_round_list_2 belongs to the same area as the round
        // click and round download views below.
        target.echart_merger_bottom1 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom1, "field 'echart_merger_bottom1'", CustomEchart.class);
        target.echart_merger_bottom2 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom2, "field 'echart_merger_bottom2'", CustomEchart.class);
        target.echart_merger_bottom3 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom3, "field 'echart_merger_bottom3'", CustomEchart.class);
        target.echart_merger_bottom4 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom4, "field 'echart_merger_bottom4'", CustomEchart.class);
        target.rv_merger_bottom4 = Utils.findRequiredViewAsType(source, R.id.rv_merger_bottom4, "field 'rv_merger_bottom4'", RecyclerView.class);
        target.echart_merger_bottom5 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom5, "field 'echart_merger_bottom5'", CustomEchart.class);
        target.echart_merger_bottom6 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom6, "field 'echart_merger_bottom6'", CustomEchart.class);
        target.echart_merger_bottom7 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom7, "field 'echart_merger_bottom7'", CustomEchart.class);
        target.echart_merger_bottom8 = Utils.findRequiredViewAsType(source, R.id.echart_merger_bottom8, "field 'echart_merger_bottom8'", CustomEchart.class);
        target.rv_merger_bottom8 = Utils.findRequiredViewAsType(source, R.id.rv_merger_bottom8, "field 'rv_merger_bottom8'", RecyclerView.class);
        target.rv_round_list_2 = Utils.findRequiredViewAsType(source, R.id.rv_round_list_2, "field 'rv_round_list_2'", RecyclerView.class);
        // tv_round_click is both a field and a click target; round_click receives the view, like
        // the round download handler and click().
        view = Utils.findRequiredView(source, R.id.tv_round_click, "field 'tv_round_click' and method 'round_click'");
        target.tv_round_click = Utils.castView(view, R.id.tv_round_click, "field 'tv_round_click'", TextView.class);
        roundClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.round_click(p0);
            }
        });
        // Content layout and empty image for the zhengti area, bound between the round click view
        // and the round download view.
        target.ll_content_zhengti = Utils.findRequiredViewAsType(source, R.id.ll_content_zhengti, "field 'll_content_zhengti'", LinearLayout.class);
        target.empty_zhengti = Utils.findRequiredViewAsType(source, R.id.empty_zhengti, "field 'empty_zhengti'", AutoResizeHeightImageView.class);
        // The round download handler downLoadEchartsRound receives the clicked view; the id, field
        // and method names do not follow the tv_download_* / on_tv_download_* pattern of the other
        // sections.
        view = Utils.findRequiredView(source, R.id.tv_download_round, "field 'tv_download_round' and method 'downLoadEchartsRound'");
        target.tv_download_round = Utils.castView(view, R.id.tv_download_round, "field 'tv_download_round'", TextView.class);
        roundDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEchartsRound(p0);
            }
        });

        // rl_back is looked up only for its listener, so the description names just the method; a
        // missing id still throws, because findRequiredView never returns null.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // rl_finish uses the same click(View) handler as rl_back. Both pass the tapped view as p0,
        // which is how the one method receives which view was clicked.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears the bindings in three steps: take and null this.target, null every view field on the
     * activity, then detach and drop each listener view held here. After it returns, the
     * activity's bound fields are null and must not be used.
     */
    @Override
    public void unbind() {
        AnalysisMergerActivity target = this.target;
        // A second call finds target already null and throws instead of silently nulling the
        // fields again; callers must call unbind() at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference first, so the binding no longer points to the activity even if a
        // later line throws, and so any repeat call is caught by the check above.
        this.target = null;

        // Nulling each field drops the activity's references to views of the old layout. Any
        // activity code that runs after unbind() and touches these fields gets a
        // NullPointerException rather than a stale view.
        target.tvTitleCommond = null;
        target.rlGif = null;
        target.ns_layout = null;
        target.mMarketFilterView = null;
        target.rv_statistics = null;

        target.radio_button_fund_guimo = null;
        target.focus_fund_guimo = null;
        target.echart_fund_guimo_11 = null;
        target.echart_fund_guimo_21 = null;
        target.echart_fund_guimo_12 = null;
        target.echart_fund_guimo_22 = null;
        target.ll_content_fund_guimo = null;
        target.empty_fund_guimo = null;
        target.tv_download_guimo = null;

        target.radio_button_area = null;
        target.focus_view_area = null;
        target.echart_area_qushi = null;
        target.echart_area_qushi_2 = null;
        target.echart_area_jingrongqushi = null;
        target.echart_area_jingrongqushi_1 = null;
        target.rv_area_jinrong = null;
        target.tv_download_diqu = null;
        target.ll_content_area = null;
        target.empty_area = null;

        target.radio_button_qushi = null;
        target.focus_view_qushi = null;
        target.echart_all_qushi_1 = null;
        target.echart_all_qushi_2 = null;
        target.echart_all_qushi_3 = null;
        target.echart_all_qushi_4 = null;
        target.rv_all_qushi = null;
        target.ll_all_qushi = null;
        target.empty_all_qushi = null;
        target.tv_download_qushi = null;

        target.radio_button_industry = null;
        target.focus_view_industry = null;
        target.echart_industry_qushi = null;
        target.echart_industry_qushi_1 = null;
        target.echart_industry_jingrongqushi = null;
        target.echart_industry_jingrongqushi_1 = null;
        target.rv_industry_jinrong = null;
        target.tv_download_hangye = null;
        target.ll_content_industry = null;
        target.empty_industry = null;

        target.radio_button_merger_jingwai = null;
        target.focus_view_merger_jingwai = null;
        target.echart_merger_jingwai_1 = null;
        target.echart_merger_jingwai_2 = null;
        target.echart_merger_jingwai_3 = null;
        target.echart_merger_jingwai_4 = null;
        target.rv_merger_jingwai = null;
        target.tv_download_merger_jingwai = null;
        target.ll_merger_jingwai = null;
        target.empty_merger_jingwai = null;

        target.radio_button_merger_xijie = null;
        target.focus_view_merger_xijie = null;
        target.echart_merger_xijie = null;
        target.echart_merger_xijie_1 = null;
        target.echart_merger_xijie_jingrongqushi = null;
        target.echart_merger_xijie_jingrongqushi_1 = null;
        target.rv_merger_xijie_jinrong = null;
        target.rv_merger_xijie_jinrong2 = null;
        target.tv_download_merger_xijie = null;
        target.ll_content_merger_xijie = null;
        target.empty_merger_xijie = null;

        target.radio_button_amount_scale = null;
        target.echart_amount_scale_1 = null;
        target.echart_amount_scale_2 = null;
        target.echart_amount_scale_3 = null;
        target.rv_amount_scale = null;
        target.ll_content_amount_scale = null;
        target.empty_amount_scale = null;
        target.tv_download_amount_scale = null;

        target.radio_button_currency = null;
        target.filter_view_currency = null;
        target.echart_qushi_currency = null;
        target.echart_qushi_currency_1 = null;
        target.echart_line_currency_currency = null;
        target.echart_line_single_currency_1 = null;
        target.echart_currency = null;
        target.rv_currency = null;
        target.ll_content_currency = null;
        target.empty_currency = null;
        target.tv_download_bizhong = null;

        target.radio_company_stage = null;
        target.focus_company_stage = null;
        target.echart_company_stage_1 = null;
        target.echart_company_stage_2 = null;
        target.echart_company_stage_3 = null;
        target.echart_company_stage_4 = null;
        target.rv_company_stage_1 = null;
        target.rv_company_stage_2 = null;
        target.ll_company_stage = null;
        target.empty_company_stage = null;
        target.tv_download_company_stage = null;

        target.radio_merger_register = null;
        target.focus_merger_register = null;
        target.echart_merger_register1 = null;
        target.echart_merger_register2 = null;
        target.echart_merger_register3 = null;
        target.echart_merger_register4 = null;
        target.rv_merger_register = null;
        target.ll_merger_register = null;
        target.empty_merger_register = null;
        target.tv_download_merger_register = null;

        target.echart_merger_bottom1 = null;
        target.echart_merger_bottom2 = null;
        target.echart_merger_bottom3 = null;
        target.echart_merger_bottom4 = null;
        target.rv_merger_bottom4 = null;
        target.echart_merger_bottom5 = null;
        target.echart_merger_bottom6 = null;
        target.echart_merger_bottom7 = null;
        target.echart_merger_bottom8 = null;
        target.rv_merger_bottom8 = null;
        target.rv_round_list_2 = null;
        target.tv_round_click = null;
        target.ll_content_zhengti = null;
        target.empty_zhengti = null;
        target.tv_download_round = null;

        // Each anonymous listener captured the final target parameter, so a view that outlives
        // this call would keep the activity reachable through its listener. Removing the listener
        // and then the stored view reference cuts that chain for every view that got one.
        guimoDownloadView.setOnClickListener(null);
        guimoDownloadView = null;
        diquDownloadView.setOnClickListener(null);
        diquDownloadView = null;
        qushiDownloadView.setOnClickListener(null);
        qushiDownloadView = null;
        hangyeDownloadView.setOnClickListener(null);
        hangyeDownloadView = null;
        jingwaiDownloadView.setOnClickListener(null);
        jingwaiDownloadView = null;
        xijieDownloadView.setOnClickListener(null);
        xijieDownloadView = null;
        amountScaleDownloadView.setOnClickListener(null);
        amountScaleDownloadView = null;
        bizhongDownloadView.setOnClickListener(null);
        bizhongDownloadView = null;
        companyStageDownloadView.setOnClickListener(null);
        companyStageDownloadView = null;
        registerDownloadView.setOnClickListener(null);
        registerDownloadView = null;
        roundClickView.setOnClickListener(null);
        roundClickView = null;
        roundDownloadView.setOnClickListener(null);
        roundDownloadView = null;
        // The back and finish views had no activity fields to null above; removing their listeners
        // here is the only cleanup they receive.
        backView.setOnClickListener(null);
        backView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
