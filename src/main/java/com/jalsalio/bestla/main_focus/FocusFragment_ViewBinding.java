/*
 * Binds the views of a FocusFragment layout to that fragment and routes their clicks to its
 * handler methods. The constructor looks up each required view in `source` and assigns it to a
 * field on `target`. For each clickable view it keeps a private reference and attaches a
 * debouncing listener that forwards to `target`. Five views forward to `onViewClickCurrencyRule`
 * with the clicked view, one to `createFocus` and two to `onSearchClick`. `unbind` reverses all of
 * this: it clears the fragment's fields, detaches every listener and drops the references, and it
 * may run only once after construction.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

public class FocusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; a null value afterwards marks the bindings as cleared,
   * which `unbind` checks before doing anything.
   */
  private FocusFragment target;

  /**
   * Clickable views are kept here so `unbind` can detach their listeners; most of them have no
   * field on the fragment, so these are their only references.
   */
  private View viewTishiAndFufei;
  private View viewRlOpenLeft;
  private View viewTvGoFoucus;
  private View viewTvConfirmVip;
  private View viewTvConfirmDelete;
  private View viewBtnCreateFocus;
  private View viewLlSearch;
  private View viewEtProductSearch;

  public FocusFragment_ViewBinding(final FocusFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and the attaching of its
    // listener.
    View view;
    // Butterknife's required lookups fail with an exception naming the description string if the
    // id is absent from `source`; the typed variant also fails on a wrong view class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", MyViewPagerWebView.class);
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvEmptyBg = Utils.findRequiredViewAsType(source, R.id.iv_empty_bg, "field 'mIvEmptyBg'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // This view is both a field and a click source, so it is first found as a plain View and then
    // cast, letting one lookup serve the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_tishi_and_fufei, "field 'tv_tishi_and_fufei' and method 'onViewClickCurrencyRule'");
    target.tv_tishi_and_fufei = Utils.castView(view, R.id.tv_tishi_and_fufei, "field 'tv_tishi_and_fufei'", TextView.class);
    viewTishiAndFufei = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is the only argument, and it is what distinguishes the five views that
        // share this handler.
        target.onViewClickCurrencyRule(p0);
      }
    });
    target.ll_vip_state = Utils.findRequiredViewAsType(source, R.id.ll_vip_state, "field 'll_vip_state'", LinearLayout.class);
    target.ll_vip_delete = Utils.findRequiredViewAsType(source, R.id.ll_vip_delete, "field 'll_vip_delete'", LinearLayout.class);
    target.tv_title_message = Utils.findRequiredViewAsType(source, R.id.tv_title_message, "field 'tv_title_message'", TextView.class);
    target.rv_chanye = Utils.findRequiredViewAsType(source, R.id.rv_chanye, "field 'rv_chanye'", RecyclerView.class);
    // This view and the next three are bound only for clicks; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_open_left, "method 'onViewClickCurrencyRule'");
    viewRlOpenLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_foucus, "method 'onViewClickCurrencyRule'");
    viewTvGoFoucus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_vip, "method 'onViewClickCurrencyRule'");
    viewTvConfirmVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_delete, "method 'onViewClickCurrencyRule'");
    viewTvConfirmDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    // `createFocus` takes no argument, so the clicked view is not forwarded.
    view = Utils.findRequiredView(source, R.id.btn_create_focus, "method 'createFocus'");
    viewBtnCreateFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createFocus();
      }
    });
    // The search container and the product search field both open the same search handler.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onSearchClick'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_product_search, "method 'onSearchClick'");
    viewEtProductSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    FocusFragment target = this.target;
    // A second call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call fails at the check above.
    this.target = null;

    // Nulling the fragment's view fields releases the view hierarchy, so the fragment no longer
    // points at views it has unbound.
    target.indicator = null;
    target.mViewPager = null;
    target.view_status_bar_layer = null;
    target.mTvTitle = null;
    target.mIvEmptyBg = null;
    target.mLlEmpty = null;
    target.tv_tishi_and_fufei = null;
    target.ll_vip_state = null;
    target.ll_vip_delete = null;
    target.tv_title_message = null;
    target.rv_chanye = null;

    // Each listener captures `target`; removing them breaks the reference from the views back to
    // the fragment.
    viewTishiAndFufei.setOnClickListener(null);
    viewTishiAndFufei = null;
    viewRlOpenLeft.setOnClickListener(null);
    viewRlOpenLeft = null;
    viewTvGoFoucus.setOnClickListener(null);
    viewTvGoFoucus = null;
    viewTvConfirmVip.setOnClickListener(null);
    viewTvConfirmVip = null;
    viewTvConfirmDelete.setOnClickListener(null);
    viewTvConfirmDelete = null;
    viewBtnCreateFocus.setOnClickListener(null);
    viewBtnCreateFocus = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewEtProductSearch.setOnClickListener(null);
    viewEtProductSearch = null;
  }
}
