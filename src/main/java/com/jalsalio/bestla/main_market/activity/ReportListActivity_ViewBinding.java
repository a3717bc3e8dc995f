/*
 * Connects ReportListActivity to its layout. The constructor finds each required view by id,
 * assigns it to the matching field, and fails if a view is missing or has the wrong type. It also
 * sends taps on the back, detail and more-reports views to target.click through debouncing
 * listeners. unbind undoes all of this once.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.banner.Banner;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ReportListActivity_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings have already been cleared.
   */
  private ReportListActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View rlBackView;
  private View tvLookDetailView;
  private View tvReportMoreView;

  public ReportListActivity_ViewBinding(ReportListActivity target) {
    // Uses the window's decor view as the root for lookups, so it only works after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view is not of the named class. The quoted
    // field name appears in that error message.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_bestla = Utils.findRequiredViewAsType(source, R.id.rv_bestla, "field 'rv_bestla'", RecyclerView.class);
    target.bannerNew = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerNew'", Banner.class);
    target.ll_banner_layout = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout, "field 'll_banner_layout'", LinearLayout.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.tv_industry_position = Utils.findRequiredViewAsType(source, R.id.tv_industry_position, "field 'tv_industry_position'", TextView.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_show_report = Utils.findRequiredViewAsType(source, R.id.ll_show_report, "field 'll_show_report'", LinearLayout.class);
    target.index_list_title_contain_fixed = Utils.findRequiredViewAsType(source, R.id.index_list_title_contain_fixed, "field 'index_list_title_contain_fixed'", RelativeLayout.class);
    target.index_list_title_contain = Utils.findRequiredViewAsType(source, R.id.index_list_title_contain, "field 'index_list_title_contain'", RelativeLayout.class);
    View view;
    // The clickable views are looked up as plain View, because only setOnClickListener is needed
    // on them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // A tap that arrives right after another one is dropped by the debouncing listener, and then
    // every bound view forwards to the same click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'click'");
    tvLookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_more, "method 'click'");
    tvReportMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportListActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a partly finished unbind still rejects a
    // repeat call.
    this.target = null;

    target.swipeToLoadLayout = null;
    target.rv_list = null;
    target.rv_bestla = null;
    target.bannerNew = null;
    target.ll_banner_layout = null;
    target.mMarketFilterView = null;
    target.tv_industry_position = null;
    target.ns_read = null;
    target.tvTitleCommond = null;
    target.ll_no_data = null;
    target.ll_show_report = null;
    target.index_list_title_contain_fixed = null;
    target.index_list_title_contain = null;

    // Detaching the listeners stops these views from keeping references to the activity after
    // unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvLookDetailView.setOnClickListener(null);
    tvLookDetailView = null;
    tvReportMoreView.setOnClickListener(null);
    tvReportMoreView = null;
  }
}
