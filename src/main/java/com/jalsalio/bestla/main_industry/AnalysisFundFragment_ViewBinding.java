/*
 * Looks up the views of a fragment layout by resource id, stores them in fields of
 * AnalysisFundFragment, and attaches click listeners to twelve of them. Every listener forwards
 * the clicked view to the fragment's click method, so that one method serves all twelve views and
 * can branch on which one it received. The constructor does all lookups at once, in source order,
 * and must be given the inflated root that contains every id used here. unbind reverses the work:
 * it nulls the fragment's fields, then detaches each listener. It may run only once per binding.
 */
package com.jalsalio.bestla.main_industry;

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
import com.jalsalio.bestla.utils.banner.Banner;

/**
 * Implements butterknife's Unbinder so the owner can release the views through one unbind call. It
 * keeps its own reference to each clickable view because the fragment holds no field for
 * tv_duibi11 and those listeners must still be removed later.
 */
public class AnalysisFundFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. The null value afterwards is what unbind checks to
   * reject a second call.
   */
  private AnalysisFundFragment target;

  /**
   * Each of these twelve fields holds a view that received a click listener in the constructor,
   * and only unbind reads them to detach that listener. They keep the raw View returned by the
   * lookup, not the cast field on the fragment, so detaching still works after the fragment fields
   * have been nulled.
   */
  private View eventClickView;
  private View eventProjectView;
  private View eventCaptialView;
  private View eventBestlaView;
  private View eventGiantView;
  private View eventChampionsView;
  private View eventAreaView;
  private View eventStockView;
  private View eventMergerView;
  private View eventGvcView;
  private View eventFundView;
  private View tvDuibi11View;

  /**
   * Every lookup uses a findRequired call, which throws if the id is not under source. The quoted
   * description is used to build that error message. If a lookup fails partway, the fields
   * assigned before it stay set and no listener after it is attached.
   */
  public AnalysisFundFragment_ViewBinding(final AnalysisFundFragment target, View source) {
    this.target = target;

    // This is the only field assigned as a plain View, with no type check, so any view type with
    // this id is accepted.
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    // findRequiredViewAsType also casts the view, so an id that exists but belongs to a different
    // widget type fails here instead of later in the fragment.
    target.rv_analysis_home_event = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_event, "field 'rv_analysis_home_event'", RecyclerView.class);
    target.rv_analysis_project = Utils.findRequiredViewAsType(source, R.id.rv_analysis_project, "field 'rv_analysis_project'", RecyclerView.class);
    target.rv_analysis_home_capital = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_capital, "field 'rv_analysis_home_capital'", RecyclerView.class);
    target.banner_view_1 = Utils.findRequiredViewAsType(source, R.id.banner_view_1, "field 'banner_view_1'", Banner.class);
    target.banner_view_2 = Utils.findRequiredViewAsType(source, R.id.banner_view_2, "field 'banner_view_2'", Banner.class);
    target.banner_view_3 = Utils.findRequiredViewAsType(source, R.id.banner_view_3, "field 'banner_view_3'", Banner.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ll_look1 = Utils.findRequiredViewAsType(source, R.id.ll_look1, "field 'll_look1'", LinearLayout.class);
    // Clickable views follow a four-step pattern: look up once as a View, cast it into the
    // fragment's field, keep the raw reference for unbind, then attach the listener. The local
    // variable view is reused for each such group, so each step must stay before the next
    // reassignment of view.
    View view = Utils.findRequiredView(source, R.id.event_click, "field 'event_click' and method 'click'");
    target.event_click = Utils.castView(view, R.id.event_click, "field 'event_click'", LinearLayout.class);
    eventClickView = view;
    // butterknife's DebouncingOnClickListener passes only clicks it does not suppress as repeats
    // to doClick. A click arriving right after another bound click may therefore never reach
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final constructor parameter target, not this.target,
        // so it keeps a reference to the fragment until unbind removes the listener from the view.
        target.click(p0);
      }
    });
    target.ll_look2 = Utils.findRequiredViewAsType(source, R.id.ll_look2, "field 'll_look2'", LinearLayout.class);
    // The same lookup, cast, remember and listen sequence as event_click. The next nine blocks,
    // ending with event_fund, use it too, all forwarding to the same click method.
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
    // These banners and lists carry no listeners, so they are only looked up, type-checked and
    // stored. unbind just nulls them.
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
    // The two groups of three text views are stored here. The matching title text views are looked
    // up further down and stored separately.
    target.tv_area_event1 = Utils.findRequiredViewAsType(source, R.id.tv_area_event1, "field 'tv_area_event1'", TextView.class);
    target.tv_amount_num1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_num1, "field 'tv_amount_num1'", TextView.class);
    target.tv_computer_num1 = Utils.findRequiredViewAsType(source, R.id.tv_computer_num1, "field 'tv_computer_num1'", TextView.class);
    target.tv_area_event2 = Utils.findRequiredViewAsType(source, R.id.tv_area_event2, "field 'tv_area_event2'", TextView.class);
    target.tv_amount_num2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_num2, "field 'tv_amount_num2'", TextView.class);
    target.tv_computer_num2 = Utils.findRequiredViewAsType(source, R.id.tv_computer_num2, "field 'tv_computer_num2'", TextView.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    target.rv_analysis_home_area = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_area, "field 'rv_analysis_home_area'", RecyclerView.class);
    target.banner_area = Utils.findRequiredViewAsType(source, R.id.banner_area, "field 'banner_area'", Banner.class);
    // event_area is bound only after its sibling list and banner. This order affects only which
    // lookup fails first if the layout is missing several ids.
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
    target.ll_merger = Utils.findRequiredViewAsType(source, R.id.ll_merger, "field 'll_merger'", LinearLayout.class);
    target.rv_analysis_home_merger = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_merger, "field 'rv_analysis_home_merger'", RecyclerView.class);
    target.banner_merger = Utils.findRequiredViewAsType(source, R.id.banner_merger, "field 'banner_merger'", Banner.class);
    view = Utils.findRequiredView(source, R.id.event_merger, "field 'event_merger' and method 'click'");
    target.event_merger = Utils.castView(view, R.id.event_merger, "field 'event_merger'", LinearLayout.class);
    eventMergerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_gvc = Utils.findRequiredViewAsType(source, R.id.ll_gvc, "field 'll_gvc'", LinearLayout.class);
    target.rv_analysis_home_gvc = Utils.findRequiredViewAsType(source, R.id.rv_analysis_home_gvc, "field 'rv_analysis_home_gvc'", RecyclerView.class);
    target.banner_gvc = Utils.findRequiredViewAsType(source, R.id.banner_gvc, "field 'banner_gvc'", Banner.class);
    view = Utils.findRequiredView(source, R.id.event_gvc, "field 'event_gvc' and method 'click'");
    target.event_gvc = Utils.castView(view, R.id.event_gvc, "field 'event_gvc'", LinearLayout.class);
    eventGvcView = view;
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
    // The title text views for the two groups are fetched here with the same required, typed
    // lookup as the value views above.
    target.tv_area_event1_title = Utils.findRequiredViewAsType(source, R.id.tv_area_event1_title, "field 'tv_area_event1_title'", TextView.class);
    target.tv_computer_num1_title = Utils.findRequiredViewAsType(source, R.id.tv_computer_num1_title, "field 'tv_computer_num1_title'", TextView.class);
    target.tv_amount_num1_title = Utils.findRequiredViewAsType(source, R.id.tv_amount_num1_title, "field 'tv_amount_num1_title'", TextView.class);
    target.tv_area_event2_title = Utils.findRequiredViewAsType(source, R.id.tv_area_event2_title, "field 'tv_area_event2_title'", TextView.class);
    target.tv_computer_num2_title = Utils.findRequiredViewAsType(source, R.id.tv_computer_num2_title, "field 'tv_computer_num2_title'", TextView.class);
    target.tv_amount_num2_title = Utils.findRequiredViewAsType(source, R.id.tv_amount_num2_title, "field 'tv_amount_num2_title'", TextView.class);
    target.rvBdTopIndex = Utils.findRequiredViewAsType(source, R.id.rv_bd_top_index, "field 'rvBdTopIndex'", RecyclerView.class);
    target.rvBdTopIndexHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_bd_top_index_horizontal, "field 'rvBdTopIndexHorizontal'", RecyclerView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    // The NestedScrollView is stored only as a field. No listener is attached to it here.
    target.nsv_layout = Utils.findRequiredViewAsType(source, R.id.nsv_layout, "field 'nsv_layout'", NestedScrollView.class);
    // tv_duibi11 gets a click listener but no field on the fragment, which is why the description
    // names only the method. tvDuibi11View is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_duibi11, "method 'click'");
    tvDuibi11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then removes listeners. A second call throws before
   * touching anything.
   */
  @Override
  public void unbind() {
    AnalysisFundFragment target = this.target;
    // A repeated unbind reaches this check because this.target was set to null by the first call.
    // That gives an IllegalStateException rather than a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding drops the fragment
    // even if a later step throws.
    this.target = null;

    // After this point the fragment's fields read null. Code in the fragment that runs after
    // unbind and reads any of these fields would fail with a NullPointerException.
    target.view_status_bar_layer = null;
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
    target.ll_merger = null;
    target.rv_analysis_home_merger = null;
    target.banner_merger = null;
    target.event_merger = null;
    target.ll_gvc = null;
    target.rv_analysis_home_gvc = null;
    target.banner_gvc = null;
    target.event_gvc = null;
    target.ll_fund = null;
    target.rv_analysis_home_fund = null;
    target.banner_fund = null;
    target.event_fund = null;
    target.tv_area_event1_title = null;
    target.tv_computer_num1_title = null;
    target.tv_amount_num1_title = null;
    target.tv_area_event2_title = null;
    target.tv_computer_num2_title = null;
    target.tv_amount_num2_title = null;
    target.rvBdTopIndex = null;
    target.rvBdTopIndexHorizontal = null;
    target.rlFirst = null;
    target.nsv_layout = null;

    // Removing the listener drops the anonymous object holding the captured fragment. That keeps a
    // view outliving this binding from keeping the fragment reachable. These stored views are
    // non-null here only because the constructor assigned every one or threw.
    eventClickView.setOnClickListener(null);
    eventClickView = null;
    eventProjectView.setOnClickListener(null);
    eventProjectView = null;
    eventCaptialView.setOnClickListener(null);
    eventCaptialView = null;
    eventBestlaView.setOnClickListener(null);
    eventBestlaView = null;
    eventGiantView.setOnClickListener(null);
    eventGiantView = null;
    eventChampionsView.setOnClickListener(null);
    eventChampionsView = null;
    eventAreaView.setOnClickListener(null);
    eventAreaView = null;
    eventStockView.setOnClickListener(null);
    eventStockView = null;
    eventMergerView.setOnClickListener(null);
    eventMergerView = null;
    eventGvcView.setOnClickListener(null);
    eventGvcView = null;
    eventFundView.setOnClickListener(null);
    eventFundView = null;
    // tv_duibi11 is detached like the others, through its stored reference, since the fragment has
    // no field pointing at it.
    tvDuibi11View.setOnClickListener(null);
    tvDuibi11View = null;
  }
}
