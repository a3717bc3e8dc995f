/*
 * Connects ChainStockFragment's view fields and click handling to an inflated layout, and later
 * disconnects them. The constructor looks up each id in the source view, casts it to the field's
 * declared type and assigns it into the target. It then puts a debouncing click listener on twelve
 * views, each forwarding the click to target.onViewClicked, which has to tell the views apart by
 * id. Those twelve views are also kept in this object's own fields, so that unbind, called once
 * when the fragment's views go away, can remove the listeners and null every field the constructor
 * set.
 */
package com.jalsalio.bestla.main_industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.banner.BannerForHangyeBanKuai;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.focus.TitleSortChainTrackView;

public class ChainStockFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null here means unbind has
   * already run.
   */
  private ChainStockFragment target;

  /**
   * Each of these twelve fields keeps a view that was given a click listener, so unbind can detach
   * it. The last five have no matching field on the fragment, so these are the only references
   * held to them.
   */
  private View tvHangyebangkuaiShangzhengView;
  private View tvHangyebangkuaiShengzhengView;
  private View tvHangyebangkuaiBeizhengView;
  private View tvHangyebangkuaiGangguView;
  private View tvHangyebangkuaiMeiguView;
  private View tvHangyebangkuaiNasiView;
  private View llXinguMoreView;
  private View tvHangyebangkuaiMoreView;
  private View tvBangdanMoreView;
  private View tvHotNewsMoreView;
  private View tvHotZhaogushuMoreView;
  private View tvHotBaogaoMoreView;

  /**
   * The layout holding every id below must already be inflated into source. Butter Knife's
   * required lookups throw an IllegalStateException naming the field when an id is absent, so a
   * layout edit that drops or renames one of these views fails here rather than later with a null
   * field.
   */
  public ChainStockFragment_ViewBinding(final ChainStockFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts in one step. The quoted text only appears in the
    // exception message, so it should name the field it fills.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_xingu, "field 'mRadioButton'", RectangleRadioButtonView.class);
    target.rv_xingu_list = Utils.findRequiredViewAsType(source, R.id.rv_xingu_list, "field 'rv_xingu_list'", RecyclerView.class);
    target.ll_hangyebangkuai = Utils.findRequiredViewAsType(source, R.id.ll_hangyebangkuai, "field 'll_hangyebangkuai'", LinearLayout.class);
    target.banner_view_hangyebangkuai = Utils.findRequiredViewAsType(source, R.id.banner_view_hangyebangkuai, "field 'banner_view_hangyebangkuai'", BannerForHangyeBanKuai.class);
    target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
    target.rv_shagnzhengbangdan = Utils.findRequiredViewAsType(source, R.id.rv_shagnzhengbangdan, "field 'rv_shagnzhengbangdan'", RecyclerView.class);
    target.rv_zhaogushu = Utils.findRequiredViewAsType(source, R.id.rv_zhaogushu, "field 'rv_zhaogushu'", RecyclerView.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.rv_baogao = Utils.findRequiredViewAsType(source, R.id.rv_baogao, "field 'rv_baogao'", RecyclerView.class);
    target.ll_news = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'll_news'", LinearLayout.class);
    // Scratch variable for the clickable views. Each one is found untyped once, then cast for the
    // fragment field and stored for unbind, so one lookup serves all three uses.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng' and method 'onViewClicked'");
    // The cast reuses the view already found. If the layout declares a different widget type for
    // this id, castView throws instead of assigning a wrong type.
    target.tv_hangyebangkuai_shangzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng'", TextView.class);
    tvHangyebangkuaiShangzhengView = view;
    // DebouncingOnClickListener keeps one static enabled flag and re-enables it by posting to the
    // view. After any click on a debounced view, further clicks on all such views are dropped
    // until the main thread runs that post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured target is the constructor parameter, not this.target, so this listener
        // keeps a reference to the fragment until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng' and method 'onViewClicked'");
    target.tv_hangyebangkuai_shengzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng'", TextView.class);
    tvHangyebangkuaiShengzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng' and method 'onViewClicked'");
    target.tv_hangyebangkuai_beizheng = Utils.castView(view, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng'", TextView.class);
    tvHangyebangkuaiBeizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu' and method 'onViewClicked'");
    target.tv_hangyebangkuai_ganggu = Utils.castView(view, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu'", TextView.class);
    tvHangyebangkuaiGangguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu' and method 'onViewClicked'");
    target.tv_hangyebangkuai_meigu = Utils.castView(view, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu'", TextView.class);
    tvHangyebangkuaiMeiguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_nasi, "field 'tv_hangyebangkuai_nasi' and method 'onViewClicked'");
    target.tv_hangyebangkuai_nasi = Utils.castView(view, R.id.tv_hangyebangkuai_nasi, "field 'tv_hangyebangkuai_nasi'", TextView.class);
    tvHangyebangkuaiNasiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings with no listener; unbind only nulls these.
    target.ll_baogao_all = Utils.findRequiredViewAsType(source, R.id.ll_baogao_all, "field 'll_baogao_all'", LinearLayout.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.focus_view_shijian = Utils.findRequiredViewAsType(source, R.id.focus_view_shijian, "field 'focus_view_shijian'", FocusCountView.class);
    target.focus_view_shejigongsi = Utils.findRequiredViewAsType(source, R.id.focus_view_shejigongsi, "field 'focus_view_shejigongsi'", FocusCountView.class);
    target.focus_view_rongzizonge = Utils.findRequiredViewAsType(source, R.id.focus_view_rongzizonge, "field 'focus_view_rongzizonge'", FocusCountView.class);
    target.focus_view_shejijigou = Utils.findRequiredViewAsType(source, R.id.focus_view_shejijigou, "field 'focus_view_shejijigou'", FocusCountView.class);
    target.mTvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'mTvFirstName'", TextView.class);
    target.mTvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'mTvSecondName'", TextView.class);
    target.mTvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'mTvThirdName'", TextView.class);
    target.mTvFourthName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_name, "field 'mTvFourthName'", TextView.class);
    // A LinearLayout row, not a text view, but it is wired the same way and reaches the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_xingu_more, "field 'll_xingu_more' and method 'onViewClicked'");
    target.ll_xingu_more = Utils.castView(view, R.id.ll_xingu_more, "field 'll_xingu_more'", LinearLayout.class);
    llXinguMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.mTitleSortView = Utils.findRequiredViewAsType(source, R.id.title_sort_view, "field 'mTitleSortView'", TitleSortChainTrackView.class);
    // From here on the views are only click targets. findRequiredView still throws if the id is
    // missing, but nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_more, "method 'onViewClicked'");
    tvHangyebangkuaiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangdan_more, "method 'onViewClicked'");
    tvBangdanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_news_more, "method 'onViewClicked'");
    tvHotNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_zhaogushu_more, "method 'onViewClicked'");
    tvHotZhaogushuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_baogao_more, "method 'onViewClicked'");
    tvHotBaogaoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled at once while the rest of the method still
    // reaches the fragment. Calling unbind a second time finds null and throws.
    ChainStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the fragment object lives on,
    // and makes any later access fail with a NullPointerException instead of touching stale views.
    target.mRadioButton = null;
    target.rv_xingu_list = null;
    target.ll_hangyebangkuai = null;
    target.banner_view_hangyebangkuai = null;
    target.indicator_shagnzheng = null;
    target.rv_shagnzhengbangdan = null;
    target.rv_zhaogushu = null;
    target.rv_news = null;
    target.rv_baogao = null;
    target.ll_news = null;
    target.tv_hangyebangkuai_shangzheng = null;
    target.tv_hangyebangkuai_shengzheng = null;
    target.tv_hangyebangkuai_beizheng = null;
    target.tv_hangyebangkuai_ganggu = null;
    target.tv_hangyebangkuai_meigu = null;
    target.tv_hangyebangkuai_nasi = null;
    target.ll_baogao_all = null;
    target.ll_report = null;
    target.focus_view_shijian = null;
    target.focus_view_shejigongsi = null;
    target.focus_view_rongzizonge = null;
    target.focus_view_shejijigou = null;
    target.mTvFirstName = null;
    target.mTvSecondName = null;
    target.mTvThirdName = null;
    target.mTvFourthName = null;
    target.ll_xingu_more = null;
    target.iv_no_data = null;
    target.mTitleSortView = null;

    // Removing each listener breaks the chain from view to listener to fragment. None of these
    // stored views can be null here, because the constructor throws before finishing if any of
    // them is missing.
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
    tvHangyebangkuaiNasiView.setOnClickListener(null);
    tvHangyebangkuaiNasiView = null;
    llXinguMoreView.setOnClickListener(null);
    llXinguMoreView = null;
    tvHangyebangkuaiMoreView.setOnClickListener(null);
    tvHangyebangkuaiMoreView = null;
    tvBangdanMoreView.setOnClickListener(null);
    tvBangdanMoreView = null;
    tvHotNewsMoreView.setOnClickListener(null);
    tvHotNewsMoreView = null;
    tvHotZhaogushuMoreView.setOnClickListener(null);
    tvHotZhaogushuMoreView = null;
    // This is the last stored view; after it is cleared the binding holds no view and no fragment
    // reference.
    tvHotBaogaoMoreView.setOnClickListener(null);
    tvHotBaogaoMoreView = null;
  }
}
