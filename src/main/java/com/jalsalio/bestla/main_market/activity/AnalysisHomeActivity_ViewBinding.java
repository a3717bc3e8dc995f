/*
 * Looks up the home screen's views by id in a given root view and stores them in the fields of an
 * AnalysisHomeActivity. It also attaches click handlers that all forward to that activity's click
 * method. The constructor does all the work in one pass. The eleven clickable views are also kept
 * in this object's own fields, because unbind needs them to detach the listeners after the
 * activity's fields are cleared. The expected order is one construction after the layout is in
 * place, then a single unbind; a second unbind throws, as does any lookup whose id is not in the
 * tree.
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

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.banner.Banner;

/**
 * 分析首页
 *
 */


public class AnalysisHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private AnalysisHomeActivity target;

  /**
   * Raw references to each view that got a listener, held apart from the activity's fields so
   * unbind can still reach rl_back and tv_duibi11, which have no activity field at all.
   */
  private View eventClickView;
  private View eventProjectView;
  private View eventCaptialView;
  private View eventBestlaView;
  private View eventChampionsView;
  private View eventGiantView;
  private View eventAreaView;
  private View eventStockView;
  private View eventFundView;
  private View rlBackView;
  private View tvDuibi11View;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that the required ids are not found and construction fails.
   */
  public AnalysisHomeActivity_ViewBinding(AnalysisHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each required lookup throws if its id is missing, and each typed
   * lookup also throws if the view is not of the stated class, so a layout change that drops or
   * retypes an id shows up here at bind time. The quoted strings only feed those error messages.
   */
  public AnalysisHomeActivity_ViewBinding(final AnalysisHomeActivity target, View source) {
    this.target = target;

    // Views that take no clicks are bound with one typed lookup; only views that get a listener
    // take the two-step path used below.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rv_analysis_home_event = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_event, "field 'rv_analysis_home_event'", RecyclerView.class);
    target.rv_analysis_project = Utils.findRequiredViewAsType(source, R.id.rv_analysis_project, "field 'rv_analysis_project'", RecyclerView.class);
    target.rv_analysis_home_capital = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_capital, "field 'rv_analysis_home_capital'", RecyclerView.class);
    target.banner_view_1 = Utils.findRequiredViewAsType(source, R.id.banner_view_1, "field 'banner_view_1'", Banner.class);
    target.banner_view_2 = Utils.findRequiredViewAsType(source, R.id.banner_view_2, "field 'banner_view_2'", Banner.class);
    target.banner_view_3 = Utils.findRequiredViewAsType(source, R.id.banner_view_3, "field 'banner_view_3'", Banner.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ll_look1 = Utils.findRequiredViewAsType(source, R.id.ll_look1, "field 'll_look1'", LinearLayout.class);
    // Shared temporary reused for every clickable view. The untyped lookup comes first so the same
    // View can be cast into the activity field and also stored here for later listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.event_click, "field 'event_click' and method 'click'");
    target.event_click = Utils.castView(view, R.id.event_click, "field 'event_click'", LinearLayout.class);
    eventClickView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap on one of these panels reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen routes to the same click method with the tapped
        // view, so the activity has to tell them apart by the view's id.
        target.click(p0);
      }
    });
    target.ll_look2 = Utils.findRequiredViewAsType(source, R.id.ll_look2, "field 'll_look2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.event_project, "field 'event_project' and method 'click'");
    target.event_project = Utils.castView(view, R.id.event_project, "field 'event_project'", LinearLayout.class);
    eventProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_look3 = Utils.findRequiredViewAsType(source, R.id.ll_look3, "field 'll_look3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.event_captial, "field 'event_captial' and method 'click'");
    target.event_captial = Utils.castView(view, R.id.event_captial, "field 'event_captial'", LinearLayout.class);
    eventCaptialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.banner_bestla = Utils.findRequiredViewAsType(source, R.id.banner_bestla, "field 'banner_bestla'", Banner.class);
    target.banner_giant = Utils.findRequiredViewAsType(source, R.id.banner_giant, "field 'banner_giant'", Banner.class);
    target.banner_champions = Utils.findRequiredViewAsType(source, R.id.banner_champions, "field 'banner_champions'", Banner.class);
    target.rv_analysis_home_champions = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_champions, "field 'rv_analysis_home_champions'", RecyclerView.class);
    target.rv_analysis_home_giant = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_giant, "field 'rv_analysis_home_giant'", RecyclerView.class);
    target.rv_analysis_home_bestla = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_bestla, "field 'rv_analysis_home_bestla'", RecyclerView.class);
    target.ll_bestla = Utils.findRequiredViewAsType(source, R.id.ll_bestla, "field 'll_bestla'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.event_bestla, "field 'event_bestla' and method 'click'");
    target.event_bestla = Utils.castView(view, R.id.event_bestla, "field 'event_bestla'", LinearLayout.class);
    eventBestlaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_giant = Utils.findRequiredViewAsType(source, R.id.ll_giant, "field 'll_giant'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.event_giant, "field 'event_giant' and method 'click'");
    target.event_giant = Utils.castView(view, R.id.event_giant, "field 'event_giant'", LinearLayout.class);
    eventGiantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_champions = Utils.findRequiredViewAsType(source, R.id.ll_champions, "field 'll_champions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.event_champions, "field 'event_champions' and method 'click'");
    target.event_champions = Utils.castView(view, R.id.event_champions, "field 'event_champions'", LinearLayout.class);
    eventChampionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Text views for two area entries are bound one at a time, suffix 1 then suffix 2, each by its
    // own id. Every field bound in this constructor needs a matching null assignment in unbind, so
    // a new entry means edits in both places.
    target.tv_area_event1 = Utils.findRequiredViewAsType(source, R.id.tv_area_event1, "field 'tv_area_event1'", TextView.class);
    target.tv_amount_num1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_num1, "field 'tv_amount_num1'", TextView.class);
    target.tv_computer_num1 = Utils.findRequiredViewAsType(source, R.id.tv_computer_num1, "field 'tv_computer_num1'", TextView.class);
    target.tv_area_event2 = Utils.findRequiredViewAsType(source, R.id.tv_area_event2, "field 'tv_area_event2'", TextView.class);
    target.tv_amount_num2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_num2, "field 'tv_amount_num2'", TextView.class);
    target.tv_computer_num2 = Utils.findRequiredViewAsType(source, R.id.tv_computer_num2, "field 'tv_computer_num2'", TextView.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    target.rv_analysis_home_area = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_area, "field 'rv_analysis_home_area'", RecyclerView.class);
    target.banner_area = Utils.findRequiredViewAsType(source, R.id.banner_area, "field 'banner_area'", Banner.class);
    view = Utils.findRequiredView(source, R.id.event_area, "field 'event_area' and method 'click'");
    target.event_area = Utils.castView(view, R.id.event_area, "field 'event_area'", LinearLayout.class);
    eventAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_stock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'll_stock'", LinearLayout.class);
    target.rv_analysis_home_stock = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_stock, "field 'rv_analysis_home_stock'", RecyclerView.class);
    target.banner_stock = Utils.findRequiredViewAsType(source, R.id.banner_stock, "field 'banner_stock'", Banner.class);
    view = Utils.findRequiredView(source, R.id.event_stock, "field 'event_stock' and method 'click'");
    target.event_stock = Utils.castView(view, R.id.event_stock, "field 'event_stock'", LinearLayout.class);
    eventStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_fund = Utils.findRequiredViewAsType(source, R.id.ll_fund, "field 'll_fund'", LinearLayout.class);
    target.rv_analysis_home_fund = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_fund, "field 'rv_analysis_home_fund'", RecyclerView.class);
    target.banner_fund = Utils.findRequiredViewAsType(source, R.id.banner_fund, "field 'banner_fund'", Banner.class);
    view = Utils.findRequiredView(source, R.id.event_fund, "field 'event_fund' and method 'click'");
    target.event_fund = Utils.castView(view, R.id.event_fund, "field 'event_fund'", LinearLayout.class);
    eventFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back control is only wired to click; no activity field holds it, so rlBackView is the
    // only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like rl_back, tv_duibi11 exists here only as a click source routed to the same method.
    view = Utils.findRequiredView(source, R.id.tv_duibi11, "method 'click'");
    tvDuibi11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the clears below still reach the
    // activity while this object no longer refers to it.
    AnalysisHomeActivity target = this.target;
    // A second call finds the field already null and fails instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the old view hierarchy be collected; activity
    // code that reads these fields after unbind gets null.
    target.tvTitleCommond = null;
    target.rv_analysis_home_event = null;
    target.rv_analysis_project = null;
    target.rv_analysis_home_capital = null;
    target.banner_view_1 = null;
    target.banner_view_2 = null;
    target.banner_view_3 = null;
    target.rlGif = null;
    target.ll_look1 = null;
    target.event_click = null;
    target.ll_look2 = null;
    target.event_project = null;
    target.ll_look3 = null;
    target.event_captial = null;
    target.banner_bestla = null;
    target.banner_giant = null;
    target.banner_champions = null;
    target.rv_analysis_home_champions = null;
    target.rv_analysis_home_giant = null;
    target.rv_analysis_home_bestla = null;
    target.ll_bestla = null;
    target.event_bestla = null;
    target.ll_giant = null;
    target.event_giant = null;
    target.ll_champions = null;
    target.event_champions = null;
    target.tv_area_event1 = null;
    target.tv_amount_num1 = null;
    target.tv_computer_num1 = null;
    target.tv_area_event2 = null;
    target.tv_amount_num2 = null;
    target.tv_computer_num2 = null;
    target.ll_area = null;
    target.rv_analysis_home_area = null;
    target.banner_area = null;
    target.event_area = null;
    target.ll_stock = null;
    target.rv_analysis_home_stock = null;
    target.banner_stock = null;
    target.event_stock = null;
    target.ll_fund = null;
    target.rv_analysis_home_fund = null;
    target.banner_fund = null;
    target.event_fund = null;

    // Removing the listeners means views that outlive the binding no longer reach the activity
    // through the anonymous listeners; each stored view is then nulled as well.
    eventClickView.setOnClickListener(null);
    eventClickView = null;
    eventProjectView.setOnClickListener(null);
    eventProjectView = null;
    eventCaptialView.setOnClickListener(null);
    eventCaptialView = null;
    eventBestlaView.setOnClickListener(null);
    eventBestlaView = null;
    eventChampionsView.setOnClickListener(null);
    eventChampionsView = null;
    eventGiantView.setOnClickListener(null);
    eventGiantView = null;
    eventAreaView.setOnClickListener(null);
    eventAreaView = null;
    eventStockView.setOnClickListener(null);
    eventStockView = null;
    eventFundView.setOnClickListener(null);
    eventFundView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvDuibi11View.setOnClickListener(null);
    tvDuibi11View = null;
  }
}
