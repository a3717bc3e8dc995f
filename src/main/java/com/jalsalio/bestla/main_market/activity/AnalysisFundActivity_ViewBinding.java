/*
 * Binds an activity's layout views to its fields and attaches click listeners that call its
 * handler methods, then undoes all of it in unbind. The one-argument constructor finds views under
 * the window's decor view; the two-argument constructor finds them under any root it is given.
 * Every lookup is required, so a missing id or a view of the wrong class throws during
 * construction and no binding object is returned. Views that get a listener are also kept in this
 * object's own fields, because some have no activity field, and unbind needs them to detach the
 * listeners. unbind may run only once per binding.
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

public class AnalysisFundActivity_ViewBinding implements Unbinder {
    /**
     * Strong reference to the bound activity, held until unbind sets it to null; a null here is
     * how a second unbind is detected.
     */
    private AnalysisFundActivity target;

    /**
     * These nine fields each hold one view that received a click listener in the constructor. They
     * exist even for views the activity keeps no field for, such as the back, finish and hint
     * views, so unbind can reach every listener it must remove.
     */
    private View view7f090bab;
    private View view7f090bad;
    private View view7f090baa;
    private View view7f090bc1;
    private View view7f090ba1;
    private View view7f090b98;
    private View view7f09088c;
    private View view7f0908ac;
    private View view7f09053b;

    /**
     * Resolves views from the decor view, so the activity's layout must already be set; called
     * earlier, the first required lookup fails and throws.
     */
    public AnalysisFundActivity_ViewBinding(AnalysisFundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom and stops at the first failed lookup, leaving fields bound
     * earlier still assigned on the activity. The target parameter is final because the anonymous
     * click listeners below capture it.
     */
    public AnalysisFundActivity_ViewBinding(final AnalysisFundActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message, so a failure names the
        // field whose view was missing or had the wrong class.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);

        // From here the views fall into repeated sections: usually a radio button view, a filter
        // view or list, several CustomEchart charts, a content LinearLayout and an
        // AutoResizeHeightImageView. Adding a view means adding a lookup here and a matching null
        // assignment in unbind.
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);

        target.radio_button_fund_guimo = Utils.findRequiredViewAsType(source, R.id.radio_button_fund_guimo, "field 'radio_button_fund_guimo'", RectangleRadioButtonView.class);
        target.focus_fund_guimo = Utils.findRequiredViewAsType(source, R.id.focus_fund_guimo, "field 'focus_fund_guimo'", EventAnalysisFilterView.class);
        target.echart_fund_guimo_11 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_11, "field 'echart_fund_guimo_11'", CustomEchart.class);
        target.echart_fund_guimo_21 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_21, "field 'echart_fund_guimo_21'", CustomEchart.class);
        target.echart_fund_guimo_12 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_12, "field 'echart_fund_guimo_12'", CustomEchart.class);
        target.echart_fund_guimo_22 = Utils.findRequiredViewAsType(source, R.id.echart_fund_guimo_22, "field 'echart_fund_guimo_22'", CustomEchart.class);
        target.ll_content_fund_guimo = Utils.findRequiredViewAsType(source, R.id.ll_content_fund_guimo, "field 'll_content_fund_guimo'", LinearLayout.class);
        target.empty_fund_guimo = Utils.findRequiredViewAsType(source, R.id.empty_fund_guimo, "field 'empty_fund_guimo'", AutoResizeHeightImageView.class);

        // This section binds two radio button views and two LinearLayouts, ll_jijing_1 and
        // ll_jijing_2, besides its content layout, so it does not follow the one-button pattern of
        // the others.
        target.radio_button_area_0 = Utils.findRequiredViewAsType(source, R.id.radio_button_area_0, "field 'radio_button_area_0'", RectangleRadioButtonView.class);
        target.radio_button_area = Utils.findRequiredViewAsType(source, R.id.radio_button_area, "field 'radio_button_area'", RectangleRadioButtonView.class);
        target.focus_view_area = Utils.findRequiredViewAsType(source, R.id.focus_view_area, "field 'focus_view_area'", EventAnalysisFilterView.class);
        target.echart_area_qushi = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi, "field 'echart_area_qushi'", CustomEchart.class);
        target.echart_area_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_2, "field 'echart_area_qushi_2'", CustomEchart.class);
        target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
        target.echart_area_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi_1, "field 'echart_area_jingrongqushi_1'", CustomEchart.class);
        target.echart_area_qushi_jijing11 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_jijing11, "field 'echart_area_qushi_jijing11'", CustomEchart.class);
        target.echart_area_qushi_jijing21 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_jijing21, "field 'echart_area_qushi_jijing21'", CustomEchart.class);
        target.echart_area_qushi_jijing12 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_jijing12, "field 'echart_area_qushi_jijing12'", CustomEchart.class);
        target.echart_area_qushi_jijing22 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_jijing22, "field 'echart_area_qushi_jijing22'", CustomEchart.class);
        target.ll_jijing_1 = Utils.findRequiredViewAsType(source, R.id.ll_jijing_1, "field 'll_jijing_1'", LinearLayout.class);
        target.ll_jijing_2 = Utils.findRequiredViewAsType(source, R.id.ll_jijing_2, "field 'll_jijing_2'", LinearLayout.class);
        target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
        target.empty_area = Utils.findRequiredViewAsType(source, R.id.empty_area, "field 'empty_area'", AutoResizeHeightImageView.class);

        // From this section on, each section ends with a download TextView that serves both as an
        // activity field and as a click target.
        target.radio_button_jijing_vc_type = Utils.findRequiredViewAsType(source, R.id.radio_button_jijing_vc_type, "field 'radio_button_jijing_vc_type'", RectangleRadioButtonView.class);
        target.echart_qushi_jijing_vc_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jijing_vc_1, "field 'echart_qushi_jijing_vc_1'", CustomEchart.class);
        target.echart_qushi_jijing_vc_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jijing_vc_2, "field 'echart_qushi_jijing_vc_2'", CustomEchart.class);
        target.ll_content_jijing_vc = Utils.findRequiredViewAsType(source, R.id.ll_content_jijing_vc, "field 'll_content_jijing_vc'", LinearLayout.class);
        target.empty_jijing_vc = Utils.findRequiredViewAsType(source, R.id.empty_jijing_vc, "field 'empty_jijing_vc'", AutoResizeHeightImageView.class);
        // One lookup serves both the field and the listener, so the description names both the
        // field and the method. castView then checks the class separately, and a wrong type fails
        // with the field's name.
        View view = Utils.findRequiredView(source, R.id.tv_download_jijing_vc, "field 'tv_download_jijing_vc' and method 'downLoadEcharts_jijing_vc'");
        target.tv_download_jijing_vc = Utils.castView(view, R.id.tv_download_jijing_vc, "field 'tv_download_jijing_vc'", TextView.class);
        // Stored so unbind can clear this listener even after the activity's own field has been
        // set to null.
        view7f090bab = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click's re-enable is still pending. That flag is shared by all such listeners, so a
        // quick tap on a second button here can be ignored as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the handler receives the same view that is
                // stored in tv_download_jijing_vc.
                target.downLoadEcharts_jijing_vc(p0);
            }
        });

        target.radio_button_lp_type = Utils.findRequiredViewAsType(source, R.id.radio_button_lp_type, "field 'radio_button_lp_type'", RectangleRadioButtonView.class);
        target.echart_qushi_lp_type_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lp_type_1, "field 'echart_qushi_lp_type_1'", CustomEchart.class);
        target.echart_qushi_lp_type_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lp_type_2, "field 'echart_qushi_lp_type_2'", CustomEchart.class);
        target.ll_content_lp_type = Utils.findRequiredViewAsType(source, R.id.ll_content_lp_type, "field 'll_content_lp_type'", LinearLayout.class);
        target.empty_lp_type = Utils.findRequiredViewAsType(source, R.id.empty_lp_type, "field 'empty_lp_type'", AutoResizeHeightImageView.class);
        // The local variable view is reused for each listener target. Its current value is copied
        // into the matching field before it is reassigned, so no earlier reference is lost.
        view = Utils.findRequiredView(source, R.id.tv_download_lp_type, "field 'tv_download_lp_type' and method 'downLoadEcharts_lp_type'");
        target.tv_download_lp_type = Utils.castView(view, R.id.tv_download_lp_type, "field 'tv_download_lp_type'", TextView.class);
        view7f090bad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEcharts_lp_type(p0);
            }
        });

        // Unlike the sections above it, this section and the vc_type section also bind a
        // RecyclerView alongside their two charts.
        target.radio_button_jijing_type = Utils.findRequiredViewAsType(source, R.id.radio_button_jijing_type, "field 'radio_button_jijing_type'", RectangleRadioButtonView.class);
        target.echart_qushi_jijing_type_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jijing_type_1, "field 'echart_qushi_jijing_type_1'", CustomEchart.class);
        target.echart_qushi_jijing_type_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jijing_type_2, "field 'echart_qushi_jijing_type_2'", CustomEchart.class);
        target.rv_jijing_type = Utils.findRequiredViewAsType(source, R.id.rv_jijing_type, "field 'rv_jijing_type'", RecyclerView.class);
        target.ll_content_jijing_type = Utils.findRequiredViewAsType(source, R.id.ll_content_jijing_type, "field 'll_content_jijing_type'", LinearLayout.class);
        target.empty_jijing_type = Utils.findRequiredViewAsType(source, R.id.empty_jijing_type, "field 'empty_jijing_type'", AutoResizeHeightImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_jijing_type, "field 'tv_download_jijing_type' and method 'downLoadEcharts_jijing_type'");
        target.tv_download_jijing_type = Utils.castView(view, R.id.tv_download_jijing_type, "field 'tv_download_jijing_type'", TextView.class);
        view7f090baa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEcharts_jijing_type(p0);
            }
        });

        // Last section that binds fields; everything after this only attaches listeners.
        target.radio_button_vc_type = Utils.findRequiredViewAsType(source, R.id.radio_button_vc_type, "field 'radio_button_vc_type'", RectangleRadioButtonView.class);
        target.echart_qushi_vc_type_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_vc_type_1, "field 'echart_qushi_vc_type_1'", CustomEchart.class);
        target.echart_qushi_vc_type_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_vc_type_2, "field 'echart_qushi_vc_type_2'", CustomEchart.class);
        target.rv_vc_type = Utils.findRequiredViewAsType(source, R.id.rv_vc_type, "field 'rv_vc_type'", RecyclerView.class);
        target.ll_content_vc_type = Utils.findRequiredViewAsType(source, R.id.ll_content_vc_type, "field 'll_content_vc_type'", LinearLayout.class);
        target.empty_vc_type = Utils.findRequiredViewAsType(source, R.id.empty_vc_type, "field 'empty_vc_type'", AutoResizeHeightImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_vc_type, "field 'tv_download_vc_type' and method 'downLoadEcharts_vc_type'");
        target.tv_download_vc_type = Utils.castView(view, R.id.tv_download_vc_type, "field 'tv_download_vc_type'", TextView.class);
        view7f090bc1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downLoadEcharts_vc_type(p0);
            }
        });
        // The activity has no field for this view, so the description names only the method. The
        // handler takes no argument, so the clicked view p0 is dropped.
        view = Utils.findRequiredView(source, R.id.tv_download_guimo, "method 'on_tv_download_guimo'");
        view7f090ba1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_guimo();
            }
        });
        // Same pattern as the block above, with its own view and handler; the view is reachable
        // only through view7f090b98.
        view = Utils.findRequiredView(source, R.id.tv_download_diqu, "method 'on_tv_download_diqu'");
        view7f090b98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_download_diqu();
            }
        });
        // The back, finish and hint views all route to the same click(View) method. That handler
        // can tell them apart only through the view passed in, for example by its id.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
        view7f0908ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Last listener attached. If this lookup throws, the eight listeners already set stay on
        // their views, and with no binding returned, nothing removes them.
        view = Utils.findRequiredView(source, R.id.iv_tishi, "method 'click'");
        view7f09053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up. After this call the activity's bound fields are
     * null, so activity code that uses them after unbind would throw NullPointerException.
     */
    @Override
    public void unbind() {
        AnalysisFundActivity target = this.target;
        // A second call, or a call on a binding already cleared, fails here before any field is
        // touched, rather than dereferencing null listener fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above rejects a later call even though the rest of this
        // method has not yet run.
        this.target = null;

        // Exactly the fields assigned in the constructor are cleared. The handler-only views have
        // no activity field, so they have nothing to null here.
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
        target.radio_button_area_0 = null;
        target.radio_button_area = null;
        target.focus_view_area = null;
        target.echart_area_qushi = null;
        target.echart_area_qushi_2 = null;
        target.echart_area_jingrongqushi = null;
        target.echart_area_jingrongqushi_1 = null;
        target.echart_area_qushi_jijing11 = null;
        target.echart_area_qushi_jijing21 = null;
        target.echart_area_qushi_jijing12 = null;
        target.echart_area_qushi_jijing22 = null;
        target.ll_jijing_1 = null;
        target.ll_jijing_2 = null;
        target.ll_content_area = null;
        target.empty_area = null;
        target.radio_button_jijing_vc_type = null;
        target.echart_qushi_jijing_vc_1 = null;
        target.echart_qushi_jijing_vc_2 = null;
        target.ll_content_jijing_vc = null;
        target.empty_jijing_vc = null;
        target.tv_download_jijing_vc = null;
        target.radio_button_lp_type = null;
        target.echart_qushi_lp_type_1 = null;
        target.echart_qushi_lp_type_2 = null;
        target.ll_content_lp_type = null;
        target.empty_lp_type = null;
        target.tv_download_lp_type = null;
        target.radio_button_jijing_type = null;
        target.echart_qushi_jijing_type_1 = null;
        target.echart_qushi_jijing_type_2 = null;
        target.rv_jijing_type = null;
        target.ll_content_jijing_type = null;
        target.empty_jijing_type = null;
        target.tv_download_jijing_type = null;
        target.radio_button_vc_type = null;
        target.echart_qushi_vc_type_1 = null;
        target.echart_qushi_vc_type_2 = null;
        target.rv_vc_type = null;
        target.ll_content_vc_type = null;
        target.empty_vc_type = null;
        target.tv_download_vc_type = null;

        // Removing each listener matters because it captures the activity. Until it is detached,
        // the view keeps the activity reachable, and a late click would call a handler whose
        // fields are now null.
        view7f090bab.setOnClickListener(null);
        view7f090bab = null;
        view7f090bad.setOnClickListener(null);
        view7f090bad = null;
        view7f090baa.setOnClickListener(null);
        view7f090baa = null;
        view7f090bc1.setOnClickListener(null);
        view7f090bc1 = null;
        view7f090ba1.setOnClickListener(null);
        view7f090ba1 = null;
        view7f090b98.setOnClickListener(null);
        view7f090b98 = null;
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
        view7f0908ac.setOnClickListener(null);
        view7f0908ac = null;
        // Last listener cleared. After this the binding holds no view and no activity, and any
        // further unbind call throws at the guard.
        view7f09053b.setOnClickListener(null);
        view7f09053b = null;
    }
}
