/*
 * Connects MarketSecondaryFragment's layout to its fields and to its single click handler. The
 * constructor first lets the base binding do its part. It then looks up each id under the given
 * root, casts the view where the field needs a specific type, and gives each clickable view a
 * debouncing listener that passes the pressed view to the fragment's click method. References to
 * the clickable views stay in this binding so that unbind can detach those listeners. unbind
 * clears this class's state first and hands over to the base last, mirroring the constructor's
 * order.
 */
package com.jalsalio.bestla.main_market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment_ViewBinding;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerForBanKuai;

/**
 * Binds the views of MarketSecondaryFragment into its 35 fields and routes the clicks of 19 views
 * to click(). The base binding of BaseScrollViewFragment runs first and its unbind last.
 */
public class MarketSecondaryFragment_ViewBinding extends BaseScrollViewFragment_ViewBinding {
  /**
   * This class's own typed reference to the fragment. Its being null after unbind is what makes a
   * second unbind throw.
   */
  private MarketSecondaryFragment target;

  /**
   * Each of these view fields holds one clickable view, kept only so that unbind can call
   * setOnClickListener(null) on it.
   */
  private View tvBangdanZongshizhiView;

  private View tvBangdanShiyinlvView;

  private View tvBangdanShangnianshouruView;

  private View tvXingushangshiView;

  private View tvXingushanghuiView;

  private View tvDaishangshiView;

  private View tvHangyebangkuaiShangzhengView;

  private View tvHangyebangkuaiShengzhengView;

  private View tvHangyebangkuaiBeizhengView;

  private View tvHangyebangkuaiGangguView;

  private View tvHangyebangkuaiMeiguView;

  private View llBangdanZhijingzhuagnfuView;

  private View llXinguMoreView;

  private View tvHotBaogaoMoreView;

  /**
   * From here on the views have no counterpart field in the fragment, so the reference kept in
   * this binding is the only handle for detaching their listener.
   */
  private View tvHotNewsMoreView;

  private View tvHangyebangkuaiMoreView;

  private View tvBangdanMoreView;

  private View tvHotBankuaiMoreView;

  private View tvHotZhaogushuMoreView;

  /**
   * Touches views, so it is meant for the main thread, and it needs the fragment's layout already
   * inflated under source.
   */
  @UiThread
  public MarketSecondaryFragment_ViewBinding(final MarketSecondaryFragment target, View source) {
    // The base binding runs first; if one of its ids is missing it throws and nothing below is
    // assigned.
    super(target, source);

    // Stored for unbind. The listeners below use the final parameter instead, so nulling this
    // field in unbind does not affect them; only removing them does.
    this.target = target;

    // One local, reused for each view that both fills a field and receives a listener.
    View view;
    // Bound as a plain ViewPager here, while HomeMarketFragment's binding requires a
    // NoSwipeViewPager on R.id.pager. The cast only checks that the found view is a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    // indicator_shagnzheng is a PagerSlidingTabStrip2, a different type from the indicator field
    // above, so the two ids are not interchangeable in the layout.
    target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
    target.banner_view_bankuai = Utils.findRequiredViewAsType(source, R.id.banner_view_bankuai, "field 'banner_view_bankuai'", BannerForBanKuai.class);
    // A single lookup serves both the field and the listener. The description string is used only
    // to name the missing member in the exception when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_bangdan_zongshizhi, "field 'tv_bangdan_zongshizhi' and method 'click'");
    // castView throws if the found view is not a TextView, so the layout must keep this id on a
    // TextView or a subclass of it.
    target.tv_bangdan_zongshizhi = Utils.castView(view, R.id.tv_bangdan_zongshizhi, "field 'tv_bangdan_zongshizhi'", TextView.class);
    tvBangdanZongshizhiView = view;
    // The debouncing listener drops further clicks that arrive in quick succession after one is
    // accepted, so a double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls this same method with itself as the argument.
        // The fragment can therefore tell the views apart only by the view passed in, for example
        // by its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangdan_shiyinlv, "field 'tv_bangdan_shiyinlv' and method 'click'");
    target.tv_bangdan_shiyinlv = Utils.castView(view, R.id.tv_bangdan_shiyinlv, "field 'tv_bangdan_shiyinlv'", TextView.class);
    tvBangdanShiyinlvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangdan_shangnianshouru, "field 'tv_bangdan_shangnianshouru' and method 'click'");
    target.tv_bangdan_shangnianshouru = Utils.castView(view, R.id.tv_bangdan_shangnianshouru, "field 'tv_bangdan_shangnianshouru'", TextView.class);
    tvBangdanShangnianshouruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as a field only: no listener is set, so unbind just nulls it.
    target.iv_zhijingzhuagnfu = Utils.findRequiredViewAsType(source, R.id.iv_zhijingzhuagnfu, "field 'iv_zhijingzhuagnfu'", ImageView.class);
    // Same pattern as the bangdan text views: look the view up once, cast it to TextView, keep the
    // view, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_xingushangshi, "field 'tv_xingushangshi' and method 'click'");
    target.tv_xingushangshi = Utils.castView(view, R.id.tv_xingushangshi, "field 'tv_xingushangshi'", TextView.class);
    tvXingushangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The RecyclerViews are only looked up and typed here; this binding does not touch their
    // adapters or layout managers.
    target.rvBdTopIndex = Utils.findRequiredViewAsType(source, R.id.rv_bd_top_index, "field 'rvBdTopIndex'", RecyclerView.class);
    target.rv_xingu_list = Utils.findRequiredViewAsType(source, R.id.rv_xingu_list, "field 'rv_xingu_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xingushanghui, "field 'tv_xingushanghui' and method 'click'");
    target.tv_xingushanghui = Utils.castView(view, R.id.tv_xingushanghui, "field 'tv_xingushanghui'", TextView.class);
    tvXingushanghuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daishangshi, "field 'tv_daishangshi' and method 'click'");
    target.tv_daishangshi = Utils.castView(view, R.id.tv_daishangshi, "field 'tv_daishangshi'", TextView.class);
    tvDaishangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_zhaogushu = Utils.findRequiredViewAsType(source, R.id.rv_zhaogushu, "field 'rv_zhaogushu'", RecyclerView.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.rv_hangye = Utils.findRequiredViewAsType(source, R.id.rv_hangye, "field 'rv_hangye'", RecyclerView.class);
    target.rv_shagnzhengbangdan = Utils.findRequiredViewAsType(source, R.id.rv_shagnzhengbangdan, "field 'rv_shagnzhengbangdan'", RecyclerView.class);
    target.rv_baogao = Utils.findRequiredViewAsType(source, R.id.rv_baogao, "field 'rv_baogao'", RecyclerView.class);
    // Must be an AutoResizeHeightImageView in the layout; a plain ImageView at this id fails the
    // cast.
    target.aiv_no_data = Utils.findRequiredViewAsType(source, R.id.aiv_no_data, "field 'aiv_no_data'", AutoResizeHeightImageView.class);
    // The five hangyebangkuai text views below repeat the field-plus-listener pattern, each with
    // its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng' and method 'click'");
    target.tv_hangyebangkuai_shangzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng'", TextView.class);
    tvHangyebangkuaiShangzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng' and method 'click'");
    target.tv_hangyebangkuai_shengzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng'", TextView.class);
    tvHangyebangkuaiShengzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng' and method 'click'");
    target.tv_hangyebangkuai_beizheng = Utils.castView(view, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng'", TextView.class);
    tvHangyebangkuaiBeizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu' and method 'click'");
    target.tv_hangyebangkuai_ganggu = Utils.castView(view, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu'", TextView.class);
    tvHangyebangkuaiGangguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu' and method 'click'");
    target.tv_hangyebangkuai_meigu = Utils.castView(view, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu'", TextView.class);
    tvHangyebangkuaiMeiguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Container layouts, bound as fields only, with no listener.
    target.ll_zhengquan = Utils.findRequiredViewAsType(source, R.id.ll_zhengquan, "field 'll_zhengquan'", LinearLayout.class);
    target.ll_hangyebangkuai = Utils.findRequiredViewAsType(source, R.id.ll_hangyebangkuai, "field 'll_hangyebangkuai'", LinearLayout.class);
    target.ll_bankuai = Utils.findRequiredViewAsType(source, R.id.ll_bankuai, "field 'll_bankuai'", LinearLayout.class);
    // Cast to LinearLayout rather than TextView; click then receives this container as its
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_bangdan_zhijingzhuagnfu, "field 'll_bangdan_zhijingzhuagnfu' and method 'click'");
    target.ll_bangdan_zhijingzhuagnfu = Utils.castView(view, R.id.ll_bangdan_zhijingzhuagnfu, "field 'll_bangdan_zhijingzhuagnfu'", LinearLayout.class);
    llBangdanZhijingzhuagnfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_xingu_title = Utils.findRequiredViewAsType(source, R.id.ll_xingu_title, "field 'll_xingu_title'", LinearLayout.class);
    // The shanghui list and title mirror rv_xingu_list and ll_xingu_title under separate ids, and
    // both sets are required.
    target.rv_xingu_list_shanghui = Utils.findRequiredViewAsType(source, R.id.rv_xingu_list_shanghui, "field 'rv_xingu_list_shanghui'", RecyclerView.class);
    target.ll_xingu_title_shanghui = Utils.findRequiredViewAsType(source, R.id.ll_xingu_title_shanghui, "field 'll_xingu_title_shanghui'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xingu_more, "field 'll_xingu_more' and method 'click'");
    target.ll_xingu_more = Utils.castView(view, R.id.ll_xingu_more, "field 'll_xingu_more'", LinearLayout.class);
    llXinguMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_xingu = Utils.findRequiredViewAsType(source, R.id.ll_xingu, "field 'll_xingu'", LinearLayout.class);
    // Unlike the other more views below, this one is also a TextView field of the fragment.
    view = Utils.findRequiredView(source, R.id.tv_hot_baogao_more, "field 'tv_hot_baogao_more' and method 'click'");
    target.tv_hot_baogao_more = Utils.castView(view, R.id.tv_hot_baogao_more, "field 'tv_hot_baogao_more'", TextView.class);
    tvHotBaogaoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Typed as a plain View, so findRequiredView is enough and no cast check applies; any view
    // type at this id is accepted.
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    // The description names only the method, matching the fact that no fragment field is assigned
    // for this id.
    view = Utils.findRequiredView(source, R.id.tv_hot_news_more, "method 'click'");
    tvHotNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_more, "method 'click'");
    tvHangyebangkuaiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangdan_more, "method 'click'");
    tvBangdanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_bankuai_more, "method 'click'");
    tvHotBankuaiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Last of the listener-only views. Each of these five must exist in the layout, or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.tv_hot_zhaogushu_more, "method 'click'");
    tvHotZhaogushuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Must be called at most once, on the main thread; afterwards every bound field of the fragment
   * reads null.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before anything else. The clearing below
    // therefore still works on the fragment while the binding already counts as unbound.
    MarketSecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of this layout, so any code that
    // touches them after unbind sees null.
    target.mViewPager = null;
    target.indicator = null;
    target.indicator_shagnzheng = null;
    target.banner_view_bankuai = null;
    target.tv_bangdan_zongshizhi = null;
    target.tv_bangdan_shiyinlv = null;
    target.tv_bangdan_shangnianshouru = null;
    target.iv_zhijingzhuagnfu = null;
    target.tv_xingushangshi = null;
    target.rvBdTopIndex = null;
    target.rv_xingu_list = null;
    target.tv_xingushanghui = null;
    target.tv_daishangshi = null;
    target.rv_zhaogushu = null;
    target.rv_news = null;
    target.rv_hangye = null;
    target.rv_shagnzhengbangdan = null;
    target.rv_baogao = null;
    target.aiv_no_data = null;
    target.tv_hangyebangkuai_shangzheng = null;
    target.tv_hangyebangkuai_shengzheng = null;
    target.tv_hangyebangkuai_beizheng = null;
    target.tv_hangyebangkuai_ganggu = null;
    target.tv_hangyebangkuai_meigu = null;
    target.ll_zhengquan = null;
    target.ll_hangyebangkuai = null;
    target.ll_bankuai = null;
    target.ll_bangdan_zhijingzhuagnfu = null;
    target.ll_xingu_title = null;
    target.rv_xingu_list_shanghui = null;
    target.ll_xingu_title_shanghui = null;
    target.ll_xingu_more = null;
    target.ll_xingu = null;
    target.tv_hot_baogao_more = null;
    target.view_status_bar_layer = null;

    // Each listener captures target, so clearing it on the view keeps the view from holding the
    // fragment. The stored reference is dropped right after.
    tvBangdanZongshizhiView.setOnClickListener(null);
    tvBangdanZongshizhiView = null;
    tvBangdanShiyinlvView.setOnClickListener(null);
    tvBangdanShiyinlvView = null;
    tvBangdanShangnianshouruView.setOnClickListener(null);
    tvBangdanShangnianshouruView = null;
    tvXingushangshiView.setOnClickListener(null);
    tvXingushangshiView = null;
    tvXingushanghuiView.setOnClickListener(null);
    tvXingushanghuiView = null;
    tvDaishangshiView.setOnClickListener(null);
    tvDaishangshiView = null;
    tvHangyebangkuaiShangzhengView.setOnClickListener(null);
    tvHangyebangkuaiShangzhengView = null;
    tvHangyebangkuaiShengzhengView.setOnClickListener(null);
    tvHangyebangkuaiShengzhengView = null;
    tvHangyebangkuaiBeizhengView.setOnClickListener(null);
    tvHangyebangkuaiBeizhengView = null;
    tvHangyebangkuaiGangguView.setOnClickListener(null);
    tvHangyebangkuaiGangguView = null;
    tvHangyebangkuaiMeiguView.setOnClickListener(null);
    tvHangyebangkuaiMeiguView = null;
    llBangdanZhijingzhuagnfuView.setOnClickListener(null);
    llBangdanZhijingzhuagnfuView = null;
    llXinguMoreView.setOnClickListener(null);
    llXinguMoreView = null;
    tvHotBaogaoMoreView.setOnClickListener(null);
    tvHotBaogaoMoreView = null;
    // These five views are detached only through this binding, since the fragment has no field for
    // them.
    tvHotNewsMoreView.setOnClickListener(null);
    tvHotNewsMoreView = null;
    tvHangyebangkuaiMoreView.setOnClickListener(null);
    tvHangyebangkuaiMoreView = null;
    tvBangdanMoreView.setOnClickListener(null);
    tvBangdanMoreView = null;
    tvHotBankuaiMoreView.setOnClickListener(null);
    tvHotBankuaiMoreView = null;
    tvHotZhaogushuMoreView.setOnClickListener(null);
    tvHotZhaogushuMoreView = null;

    // The base unbind runs last, the reverse of the constructor's order, so the base's own
    // clearing happens after this class's.
    super.unbind();
  }
}
