/*
 * Generated ButterKnife binding for MarketPrimaryFragment. The constructor first lets the base
 * binding handle inherited fields. It then looks up each view by id in source and writes it into
 * the fragment's fields. Twelve clickable views get debounced listeners: eight forward the clicked
 * view to target.click, and four call dedicated no-argument methods. Each clickable view is also
 * kept in a field of this class. unbind runs once after construction: it nulls the fragment's
 * fields, detaches the twelve listeners and then hands over to the base binding.
 */
package com.jalsalio.bestla.main_market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment_ViewBinding;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.CustomPriceBottomTextView;
import com.jalsalio.bestla.utils.banner.BannerForHomeFast;
import com.github.mikephil.charting.charts.LineChart;

public class MarketPrimaryFragment_ViewBinding extends BaseScrollViewFragment_ViewBinding {
  /**
   * A non-null target means the bindings are live; unbind sets it to null to mark them cleared.
   */
  private MarketPrimaryFragment target;

  /**
   * These view fields exist only so that unbind can remove the listeners. For tv_hot_report_more2,
   * ll_tourongzi, ll_shoubinggou, tv_project_duijie_more, ll_daily and tv_project_duijie they are
   * the only references, since the fragment has no field for those views.
   */
  private View tvHotProjectMoreView;
  private View tvHotReportMoreView;
  private View tvHuoyueMoreView;
  private View tvProjectSetMoreView;
  private View tvHotEventMoreView;
  private View tvRaisingFundMoreView;
  private View tvHotReportMore2View;
  private View llTourongziView;
  private View llShoubinggouView;
  private View tvProjectDuijieMoreView;
  private View llDailyView;
  private View tvProjectDuijieView;

  public MarketPrimaryFragment_ViewBinding(final MarketPrimaryFragment target, View source) {
    // The base binding runs first, so fields declared in the fragment's superclass are bound
    // before this class's own.
    super(target, source);

    this.target = target;

    // findRequiredView fails with an exception whose message includes the quoted description when
    // the layout lacks this id, so a renamed or removed id in the layout breaks binding at once
    // rather than leaving a null field.
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    // findRequiredViewAsType also checks that the found view is a CardView, and reports the
    // description if the cast fails.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.tv_tou_num = Utils.findRequiredViewAsType(source, R.id.tv_tou_num, "field 'tv_tou_num'", TextView.class);
    target.tv_tou_number_rate = Utils.findRequiredViewAsType(source, R.id.tv_tou_number_rate, "field 'tv_tou_number_rate'", TextView.class);
    target.tv_tou_price = Utils.findRequiredViewAsType(source, R.id.tv_tou_price, "field 'tv_tou_price'", CustomPriceBottomTextView.class);
    target.tv_tou_flout = Utils.findRequiredViewAsType(source, R.id.tv_tou_flout, "field 'tv_tou_flout'", TextView.class);
    target.tv_bin_num = Utils.findRequiredViewAsType(source, R.id.tv_bin_num, "field 'tv_bin_num'", TextView.class);
    target.tv_bin_number_rate = Utils.findRequiredViewAsType(source, R.id.tv_bin_number_rate, "field 'tv_bin_number_rate'", TextView.class);
    target.tv_bin_price = Utils.findRequiredViewAsType(source, R.id.tv_bin_price, "field 'tv_bin_price'", CustomPriceBottomTextView.class);
    target.tv_bin_flout = Utils.findRequiredViewAsType(source, R.id.tv_bin_flout, "field 'tv_bin_flout'", TextView.class);
    target.rvBdTopIndex = Utils.findRequiredViewAsType(source, R.id.rv_bd_top_index, "field 'rvBdTopIndex'", RecyclerView.class);
    target.rv_finance_event = Utils.findRequiredViewAsType(source, R.id.rv_finance_event, "field 'rv_finance_event'", RecyclerView.class);
    target.rv_finance_event_shoubinggou = Utils.findRequiredViewAsType(source, R.id.rv_finance_event_shoubinggou, "field 'rv_finance_event_shoubinggou'", RecyclerView.class);
    target.rv_finance_event_fund = Utils.findRequiredViewAsType(source, R.id.rv_finance_event_fund, "field 'rv_finance_event_fund'", RecyclerView.class);
    target.rv_finance_jalsalio_list = Utils.findRequiredViewAsType(source, R.id.rv_finance_jalsalio_list, "field 'rv_finance_jalsalio_list'", RecyclerView.class);
    // Pattern for views that are both fields and click sources: look the view up once, cast it for
    // the field, keep the raw view for unbind, then attach the listener. The description names
    // both the field and the method so a failure points at either.
    View view = Utils.findRequiredView(source, R.id.tv_hot_project_more, "field 'tv_hot_project_more' and method 'click'");
    target.tv_hot_project_more = Utils.castView(view, R.id.tv_hot_project_more, "field 'tv_hot_project_more'", TextView.class);
    tvHotProjectMoreView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches target
    // once; the anonymous class captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the tapped view, so MarketPrimaryFragment can tell the eight views that
        // share this method apart by their id.
        target.click(p0);
      }
    });
    target.ll_bangrongzi = Utils.findRequiredViewAsType(source, R.id.ll_bangrongzi, "field 'll_bangrongzi'", LinearLayout.class);
    target.rv_market_report = Utils.findRequiredViewAsType(source, R.id.rv_market_report, "field 'rv_market_report'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_report_more, "field 'tv_hot_report_more' and method 'click'");
    target.tv_hot_report_more = Utils.castView(view, R.id.tv_hot_report_more, "field 'tv_hot_report_more'", TextView.class);
    tvHotReportMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.line_chart_tourongzi = Utils.findRequiredViewAsType(source, R.id.line_chart_tourongzi, "field 'line_chart_tourongzi'", LineChart.class);
    target.line_chart_binggou = Utils.findRequiredViewAsType(source, R.id.line_chart_binggou, "field 'line_chart_binggou'", LineChart.class);
    target.tv_day90_1 = Utils.findRequiredViewAsType(source, R.id.tv_day90_1, "field 'tv_day90_1'", TextView.class);
    target.tv_day90_2 = Utils.findRequiredViewAsType(source, R.id.tv_day90_2, "field 'tv_day90_2'", TextView.class);
    target.tv_day90_3 = Utils.findRequiredViewAsType(source, R.id.tv_day90_3, "field 'tv_day90_3'", TextView.class);
    target.tv_day90_4 = Utils.findRequiredViewAsType(source, R.id.tv_day90_4, "field 'tv_day90_4'", TextView.class);
    target.rv_project_index = Utils.findRequiredViewAsType(source, R.id.rv_project_index, "field 'rv_project_index'", RecyclerView.class);
    target.rv_huoyue = Utils.findRequiredViewAsType(source, R.id.rv_huoyue, "field 'rv_huoyue'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_huoyue_more, "field 'tv_huoyue_more' and method 'click'");
    target.tv_huoyue_more = Utils.castView(view, R.id.tv_huoyue_more, "field 'tv_huoyue_more'", TextView.class);
    tvHuoyueMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_news_morning = Utils.findRequiredViewAsType(source, R.id.ll_news_morning, "field 'll_news_morning'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_project_set_more, "field 'tv_project_set_more' and method 'onClick_tv_project_set_more'");
    target.tv_project_set_more = Utils.castView(view, R.id.tv_project_set_more, "field 'tv_project_set_more'", TextView.class);
    tvProjectSetMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no arguments, so the clicked view is not passed on.
        target.onClick_tv_project_set_more();
      }
    });
    target.banner_home_fast = Utils.findRequiredViewAsType(source, R.id.banner_home_fast, "field 'banner_home_fast'", BannerForHomeFast.class);
    // The field name tvHotEventMore differs from the id's spelling; the description strings use
    // the field name, because that is what error messages must identify.
    view = Utils.findRequiredView(source, R.id.tv_hot_event_more, "field 'tvHotEventMore' and method 'click'");
    target.tvHotEventMore = Utils.castView(view, R.id.tv_hot_event_more, "field 'tvHotEventMore'", TextView.class);
    tvHotEventMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.indicator_event = Utils.findRequiredViewAsType(source, R.id.indicator_event, "field 'indicator_event'", PagerSlidingTabStrip2.class);
    target.ll_rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    target.indicator_rank = Utils.findRequiredViewAsType(source, R.id.indicator_rank, "field 'indicator_rank'", PagerSlidingTabStrip2.class);
    target.rv_home_rank = Utils.findRequiredViewAsType(source, R.id.rv_home_rank, "field 'rv_home_rank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_raising_fund_more, "field 'tv_raising_fund_more' and method 'click'");
    target.tv_raising_fund_more = Utils.castView(view, R.id.tv_raising_fund_more, "field 'tv_raising_fund_more'", TextView.class);
    tvRaisingFundMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_raising_fund = Utils.findRequiredViewAsType(source, R.id.ll_raising_fund, "field 'll_raising_fund'", LinearLayout.class);
    target.rv_raising_fund = Utils.findRequiredViewAsType(source, R.id.rv_raising_fund, "field 'rv_raising_fund'", RecyclerView.class);
    target.ll_home_flip_view = Utils.findRequiredViewAsType(source, R.id.ll_home_flip_view, "field 'll_home_flip_view'", LinearLayout.class);
    target.ll_banner_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout1, "field 'll_banner_layout1'", LinearLayout.class);
    target.iv_thumb_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_thumb_bg1, "field 'iv_thumb_bg1'", ImageView.class);
    target.ll_banner_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout2, "field 'll_banner_layout2'", LinearLayout.class);
    target.iv_thumb_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_thumb_bg2, "field 'iv_thumb_bg2'", ImageView.class);
    // Bound only as a click source: the description mentions a method but no field, and nothing is
    // written into target.
    view = Utils.findRequiredView(source, R.id.tv_hot_report_more2, "method 'click'");
    tvHotReportMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tourongzi, "method 'click'");
    llTourongziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoubinggou, "method 'click'");
    llShoubinggouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like the remaining two bindings below, this routes to its own no-argument handler rather
    // than to click.
    view = Utils.findRequiredView(source, R.id.tv_project_duijie_more, "method 'onClick_tv_project_duijie_more'");
    tvProjectDuijieMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_project_duijie_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daily, "method 'onClick_tv_ll_daily'");
    llDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_ll_daily();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_duijie, "method 'on_tv_project_duijie_Click'");
    tvProjectDuijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_project_duijie_Click();
      }
    });
  }

  @Override
  public void unbind() {
    MarketPrimaryFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work so a later call hits the check above, while the local
    // copy is used for the nulling that follows.
    this.target = null;

    // Sets every field written by the constructor back to null.
    target.view_status_bar_layer = null;
    target.card_view = null;
    target.tv_tou_num = null;
    target.tv_tou_number_rate = null;
    target.tv_tou_price = null;
    target.tv_tou_flout = null;
    target.tv_bin_num = null;
    target.tv_bin_number_rate = null;
    target.tv_bin_price = null;
    target.tv_bin_flout = null;
    target.rvBdTopIndex = null;
    target.rv_finance_event = null;
    target.rv_finance_event_shoubinggou = null;
    target.rv_finance_event_fund = null;
    target.rv_finance_jalsalio_list = null;
    target.tv_hot_project_more = null;
    target.ll_bangrongzi = null;
    target.rv_market_report = null;
    target.tv_hot_report_more = null;
    target.line_chart_tourongzi = null;
    target.line_chart_binggou = null;
    target.tv_day90_1 = null;
    target.tv_day90_2 = null;
    target.tv_day90_3 = null;
    target.tv_day90_4 = null;
    target.rv_project_index = null;
    target.rv_huoyue = null;
    target.tv_huoyue_more = null;
    target.ll_news_morning = null;
    target.tv_project_set_more = null;
    target.banner_home_fast = null;
    target.tvHotEventMore = null;
    target.indicator_event = null;
    target.ll_rank = null;
    target.indicator_rank = null;
    target.rv_home_rank = null;
    target.tv_raising_fund_more = null;
    target.ll_raising_fund = null;
    target.rv_raising_fund = null;
    target.ll_home_flip_view = null;
    target.ll_banner_layout1 = null;
    target.iv_thumb_bg1 = null;
    target.ll_banner_layout2 = null;
    target.iv_thumb_bg2 = null;

    // Removing each listener drops the anonymous class and with it the captured reference to
    // target; the view field is then nulled as well.
    tvHotProjectMoreView.setOnClickListener(null);
    tvHotProjectMoreView = null;
    tvHotReportMoreView.setOnClickListener(null);
    tvHotReportMoreView = null;
    tvHuoyueMoreView.setOnClickListener(null);
    tvHuoyueMoreView = null;
    tvProjectSetMoreView.setOnClickListener(null);
    tvProjectSetMoreView = null;
    tvHotEventMoreView.setOnClickListener(null);
    tvHotEventMoreView = null;
    tvRaisingFundMoreView.setOnClickListener(null);
    tvRaisingFundMoreView = null;
    tvHotReportMore2View.setOnClickListener(null);
    tvHotReportMore2View = null;
    llTourongziView.setOnClickListener(null);
    llTourongziView = null;
    llShoubinggouView.setOnClickListener(null);
    llShoubinggouView = null;
    tvProjectDuijieMoreView.setOnClickListener(null);
    tvProjectDuijieMoreView = null;
    llDailyView.setOnClickListener(null);
    llDailyView = null;
    tvProjectDuijieView.setOnClickListener(null);
    tvProjectDuijieView = null;

    // The base binding is cleared last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
