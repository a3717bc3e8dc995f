/*
 * Wires the user center layout to UserCenterFragment. The constructor searches source for each
 * required id, puts some of the views into the fragment's fields, and gives the clickable ones a
 * debounced listener that hands the tapped view to target.onClick. The views that carry listeners
 * are also kept in this object's private fields, because unbind has no other way to reach them and
 * detach the listeners. Construction must happen on the UI thread after the layout exists, and
 * unbind runs once the fragment is done with its views.
 */
package com.jalsalio.bestla.main_user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.banner.Banner;

/**
 * Binds the views of UserCenterFragment into its 18 fields and routes the clicks of 23 views to
 * onClick(). unbind() undoes both and may run only once.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it before anything else; that
   * null is how a repeated unbind is detected.
   */
  private UserCenterFragment target;

  /**
   * These View fields each keep one view that got a click listener, held only so unbind can remove
   * the listener; the fragment never sees them.
   */
  private View tvNoLoginView;

  private View tvBuyOrWatchVipView;

  private View llVersionView;

  private View ivLangeageView;

  private View rlUserView;

  private View llMyRenzhengView;

  private View llSettingView;

  private View llMySubscribeView;

  private View llMyDailyView;

  private View llMyShoucheView;

  private View llMyXiangmuguanliView;

  private View llMyToudiView;

  private View llMyQingdanView;

  private View llMyJifenView;

  private View llMyDingdanView;

  private View llMyShoudaoBpView;

  private View llMyShujudaochuView;

  private View rlMessageView;

  private View llFeedbackView;

  private View llMyWeituolianxiView;

  private View llLianxiwomenView;

  private View llMyCardView;

  private View llMyCouponView;

  /**
   * source is the root searched for every id. Each lookup is required, so a layout lacking any id
   * makes the constructor throw IllegalStateException, with the quoted description naming the
   * missing field or method.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // One local is reused for every view that is both a field and a click source, so each block
    // must finish with it before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step; a view of another class raises an
    // exception that names the field, not a ClassCastException at a later use.
    target.bannerNew = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerNew'", Banner.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.ll_vip_image = Utils.findRequiredViewAsType(source, R.id.ll_vip_image, "field 'll_vip_image'", LinearLayout.class);
    // tv_no_login is needed as a field and as a click source, so it is found once untyped and then
    // cast, and the same view serves the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tv_no_login' and method 'onClick'");
    target.tv_no_login = Utils.castView(view, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    tvNoLoginView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has finished with
    // the current one, so a fast double tap calls onClick once. Every listener here passes the
    // tapped view p0, and onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are only assigned to fragment fields, for the fragment to fill in
    // later.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.iv_touziren = Utils.findRequiredViewAsType(source, R.id.iv_touziren, "field 'iv_touziren'", ImageView.class);
    target.iv_chuangyezhe = Utils.findRequiredViewAsType(source, R.id.iv_chuangyezhe, "field 'iv_chuangyezhe'", ImageView.class);
    target.iv_renzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'iv_renzheng'", ImageView.class);
    // Same pattern as tv_no_login: cast into the fragment field, kept in tvBuyOrWatchVipView for
    // unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_buy_or_watch_vip, "field 'tv_buy_or_watch_vip' and method 'onClick'");
    target.tv_buy_or_watch_vip = Utils.castView(view, R.id.tv_buy_or_watch_vip, "field 'tv_buy_or_watch_vip'", TextView.class);
    tvBuyOrWatchVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_vip_welfare = Utils.findRequiredViewAsType(source, R.id.tv_vip_welfare, "field 'tv_vip_welfare'", TextView.class);
    target.tv_un_read_msg = Utils.findRequiredViewAsType(source, R.id.tv_un_read_msg, "field 'tv_un_read_msg'", TextView.class);
    // castView fails with an exception if the layout declares ll_version as something other than a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'll_version' and method 'onClick'");
    target.ll_version = Utils.castView(view, R.id.ll_version, "field 'll_version'", LinearLayout.class);
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_status_bar_layer is bound as a plain View, so no cast happens and any view class in the
    // layout is accepted.
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    target.verationCode = Utils.findRequiredViewAsType(source, R.id.verationCode, "field 'verationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_langeage, "field 'iv_langeage' and method 'onClick'");
    target.iv_langeage = Utils.castView(view, R.id.iv_langeage, "field 'iv_langeage'", ImageView.class);
    ivLangeageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_feed_num = Utils.findRequiredViewAsType(source, R.id.tv_feed_num, "field 'tv_feed_num'", TextView.class);
    target.ll_banner_layout = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout, "field 'll_banner_layout'", LinearLayout.class);
    // From rl_user on, views only forward clicks and get no fragment field; the description names
    // just the method, and that text is what the exception reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in this order, so the first absent id stops the constructor there. Fragment
    // fields assigned before that point stay set, and later views get no listener.
    view = Utils.findRequiredView(source, R.id.ll_my_renzheng, "method 'onClick'");
    llMyRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A new clickable id needs the same three steps as these blocks (find, keep in a private
    // field, attach a forwarding listener) plus a matching pair of lines in unbind, or the
    // listener is never detached.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_subscribe, "method 'onClick'");
    llMySubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_daily, "method 'onClick'");
    llMyDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shouche, "method 'onClick'");
    llMyShoucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_xiangmuguanli, "method 'onClick'");
    llMyXiangmuguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_toudi, "method 'onClick'");
    llMyToudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qingdan, "method 'onClick'");
    llMyQingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_jifen, "method 'onClick'");
    llMyJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_dingdan, "method 'onClick'");
    llMyDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shoudao_bp, "method 'onClick'");
    llMyShoudaoBpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shujudaochu, "method 'onClick'");
    llMyShujudaochuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_message is looked up only as a View, so any class in the layout is accepted for it.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_weituolianxi, "method 'onClick'");
    llMyWeituolianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "method 'onClick'");
    llLianxiwomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'onClick'");
    llMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. If any earlier lookup threw, this object was never returned, so no caller
    // holds it to unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_coupon, "method 'onClick'");
    llMyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is copied into a local before the field is nulled, so the rest of the method can still
   * clear the fragment.
   */
  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second call finds null and throws; going on would dereference listener fields the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views of a layout that is being torn
    // down while the fragment instance lives on.
    target.bannerNew = null;
    target.iv_header = null;
    target.ll_vip_image = null;
    target.tv_no_login = null;
    target.tv_nickname = null;
    target.iv_touziren = null;
    target.iv_chuangyezhe = null;
    target.iv_renzheng = null;
    target.tv_buy_or_watch_vip = null;
    target.tv_vip_name = null;
    target.tv_vip_welfare = null;
    target.tv_un_read_msg = null;
    target.ll_version = null;
    target.view_status_bar_layer = null;
    target.verationCode = null;
    target.iv_langeage = null;
    target.tv_feed_num = null;
    target.ll_banner_layout = null;

    // Each pair detaches the listener before clearing the field. The field is needed to reach the
    // view, and the removed anonymous listener is what held the captured fragment reference.
    tvNoLoginView.setOnClickListener(null);
    tvNoLoginView = null;
    tvBuyOrWatchVipView.setOnClickListener(null);
    tvBuyOrWatchVipView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    ivLangeageView.setOnClickListener(null);
    ivLangeageView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    llMyRenzhengView.setOnClickListener(null);
    llMyRenzhengView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llMySubscribeView.setOnClickListener(null);
    llMySubscribeView = null;
    llMyDailyView.setOnClickListener(null);
    llMyDailyView = null;
    llMyShoucheView.setOnClickListener(null);
    llMyShoucheView = null;
    llMyXiangmuguanliView.setOnClickListener(null);
    llMyXiangmuguanliView = null;
    llMyToudiView.setOnClickListener(null);
    llMyToudiView = null;
    llMyQingdanView.setOnClickListener(null);
    llMyQingdanView = null;
    llMyJifenView.setOnClickListener(null);
    llMyJifenView = null;
    llMyDingdanView.setOnClickListener(null);
    llMyDingdanView = null;
    llMyShoudaoBpView.setOnClickListener(null);
    llMyShoudaoBpView = null;
    llMyShujudaochuView.setOnClickListener(null);
    llMyShujudaochuView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llMyWeituolianxiView.setOnClickListener(null);
    llMyWeituolianxiView = null;
    llLianxiwomenView.setOnClickListener(null);
    llLianxiwomenView = null;
    llMyCardView.setOnClickListener(null);
    llMyCardView = null;
    // Last pair; the listener views were never handed to the fragment, so only this object can
    // detach them.
    llMyCouponView.setOnClickListener(null);
    llMyCouponView = null;
  }
}
