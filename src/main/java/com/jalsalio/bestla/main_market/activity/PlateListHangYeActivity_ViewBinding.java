/*
 * Binds PlateListHangYeActivity's title view and five tab views from a view tree after the
 * base-class bindings, and sends a click on any tab to the activity's click method through
 * debouncing listeners. Each tab view is also kept in its own field so that unbind can detach its
 * listener. unbind then clears the activity's fields and the kept views before the base class
 * unbinds.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class PlateListHangYeActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private PlateListHangYeActivity target;

  /**
   * The five kept views exist only so that unbind can remove their click listeners.
   */
  private View shangzhengClickView;

  private View shengzhengClickView;

  private View beizhengClickView;

  private View ganguClickView;

  private View meiguClickView;

  // 委托 PlateListHangYeActivity_ViewBinding(target, window decor view)
  public PlateListHangYeActivity_ViewBinding(PlateListHangYeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain the title and all five tabs or
   * construction throws with a message that names the missing field.
   */
  public PlateListHangYeActivity_ViewBinding(final PlateListHangYeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // One lookup serves both the field cast and the click listener, and the local view variable is
    // reused for each tab in turn.
    View view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng' and method 'click'");
    target.tv_hangyebangkuai_shangzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng'", TextView.class);
    shangzhengClickView = view;
    // ButterKnife's debouncing listener drops a click that follows too soon after one it has just
    // handled; doClick passes the tapped view on, so click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng' and method 'click'");
    target.tv_hangyebangkuai_shengzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng'", TextView.class);
    shengzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng' and method 'click'");
    target.tv_hangyebangkuai_beizheng = Utils.castView(view, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng'", TextView.class);
    beizhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu' and method 'click'");
    target.tv_hangyebangkuai_ganggu = Utils.castView(view, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu'", TextView.class);
    ganguClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu' and method 'click'");
    target.tv_hangyebangkuai_meigu = Utils.castView(view, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu'", TextView.class);
    meiguClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlateListHangYeActivity target = this.target;
    // Because target was cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_hangyebangkuai_shangzheng = null;
    target.tv_hangyebangkuai_shengzheng = null;
    target.tv_hangyebangkuai_beizheng = null;
    target.tv_hangyebangkuai_ganggu = null;
    target.tv_hangyebangkuai_meigu = null;

    // The anonymous listeners capture the final target parameter, so removing them keeps the views
    // from holding the activity after unbind.
    shangzhengClickView.setOnClickListener(null);
    shangzhengClickView = null;
    shengzhengClickView.setOnClickListener(null);
    shengzhengClickView = null;
    beizhengClickView.setOnClickListener(null);
    beizhengClickView = null;
    ganguClickView.setOnClickListener(null);
    ganguClickView = null;
    meiguClickView.setOnClickListener(null);
    meiguClickView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
