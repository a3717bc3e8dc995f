/*
 * Binds the views of a TrackStockFragment layout to the fragment's fields and sends clicks on
 * twelve of them to the fragment's single onViewClicked method; unbind undoes all of it. The
 * constructor looks up each view by id under the given root and casts it to the field's declared
 * type. For each clickable view it also keeps a private reference, so the listener can be removed
 * later. All twelve listeners call the same handler, and the fragment tells them apart by view id.
 * unbind may run only once: the first call clears the target, every bound field and every
 * listener, and a second call throws.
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

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every binding with
 * one call to unbind.
 */
public class TrackStockFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to mean the bindings
   * are already released.
   */
  private TrackStockFragment target;

  /**
   * These twelve references are kept apart from the fragment's fields so unbind can detach
   * listeners after those fields are nulled. For the five "more" views bound from the
   * tv_hangyebangkuai_more lookup onward, these are the only references held, because the fragment
   * has no field for them.
   */
  private View shangzhengView;
  private View shengzhengView;
  private View beizhengView;
  private View gangguView;
  private View meiguView;
  private View nasiView;
  private View xinguMoreView;
  private View hangyebangkuaiMoreView;
  private View bangdanMoreView;
  private View hotNewsMoreView;
  private View hotZhaogushuMoreView;
  private View hotBaogaoMoreView;

  /**
   * source must be the inflated root that holds every id used below. Utils.findRequiredView throws
   * if an id is missing, and the quoted text naming the field or method becomes part of the error
   * message. target is final because each anonymous listener captures it.
   */
  public TrackStockFragment_ViewBinding(final TrackStockFragment target, View source) {
    this.target = target;

    // Views used only as fields are fetched and cast in one step, with no click handling.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_xingu, "field 'mRadioButton'", RectangleRadioButtonView.class);
    target.rv_xingu_list = Utils.findRequiredViewAsType(source, R.id.rv_xingu_list, "field 'rv_xingu_list'", RecyclerView.class);
    target.ll_hangyebangkuai = Utils.findRequiredViewAsType(source, R.id.ll_hangyebangkuai, "field 'll_hangyebangkuai'", LinearLayout.class);
    target.banner_view_hangyebangkuai = Utils.findRequiredViewAsType(source, R.id.banner_view_hangyebangkuai, "field 'banner_view_hangyebangkuai'", BannerForHangyeBanKuai.class);
    target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
    target.rv_shagnzhengbangdan = Utils.findRequiredViewAsType(source, R.id.rv_shagnzhengbangdan, "field 'rv_shagnzhengbangdan'", RecyclerView.class);
    target.rv_zhaogushu = Utils.findRequiredViewAsType(source, R.id.rv_zhaogushu, "field 'rv_zhaogushu'", RecyclerView.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.rv_baogao = Utils.findRequiredViewAsType(source, R.id.rv_baogao, "field 'rv_baogao'", RecyclerView.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.ll_news = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'll_news'", LinearLayout.class);
    // A view that is both a field and a click target is fetched once as a plain View, then cast.
    // The same instance gets the listener and is stored for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng' and method 'onViewClicked'");
    target.tv_hangyebangkuai_shangzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shangzheng, "field 'tv_hangyebangkuai_shangzheng'", TextView.class);
    shangzhengView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set, so a
    // burst of taps on any bound views yields one call until that flag is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng' and method 'onViewClicked'");
    target.tv_hangyebangkuai_shengzheng = Utils.castView(view, R.id.tv_hangyebangkuai_shengzheng, "field 'tv_hangyebangkuai_shengzheng'", TextView.class);
    shengzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng' and method 'onViewClicked'");
    target.tv_hangyebangkuai_beizheng = Utils.castView(view, R.id.tv_hangyebangkuai_beizheng, "field 'tv_hangyebangkuai_beizheng'", TextView.class);
    beizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu' and method 'onViewClicked'");
    target.tv_hangyebangkuai_ganggu = Utils.castView(view, R.id.tv_hangyebangkuai_ganggu, "field 'tv_hangyebangkuai_ganggu'", TextView.class);
    gangguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu' and method 'onViewClicked'");
    target.tv_hangyebangkuai_meigu = Utils.castView(view, R.id.tv_hangyebangkuai_meigu, "field 'tv_hangyebangkuai_meigu'", TextView.class);
    meiguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_nasi, "field 'tv_hangyebangkuai_nasi' and method 'onViewClicked'");
    target.tv_hangyebangkuai_nasi = Utils.castView(view, R.id.tv_hangyebangkuai_nasi, "field 'tv_hangyebangkuai_nasi'", TextView.class);
    nasiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four focus_view counters and the four name TextViews are plain lookups with no click
    // handling.
    target.focus_view_shijian = Utils.findRequiredViewAsType(source, R.id.focus_view_shijian, "field 'focus_view_shijian'", FocusCountView.class);
    target.focus_view_shejigongsi = Utils.findRequiredViewAsType(source, R.id.focus_view_shejigongsi, "field 'focus_view_shejigongsi'", FocusCountView.class);
    target.focus_view_rongzizonge = Utils.findRequiredViewAsType(source, R.id.focus_view_rongzizonge, "field 'focus_view_rongzizonge'", FocusCountView.class);
    target.focus_view_shejijigou = Utils.findRequiredViewAsType(source, R.id.focus_view_shejijigou, "field 'focus_view_shejijigou'", FocusCountView.class);
    target.mTvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'mTvFirstName'", TextView.class);
    target.mTvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'mTvSecondName'", TextView.class);
    target.mTvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'mTvThirdName'", TextView.class);
    target.mTvFourthName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_name, "field 'mTvFourthName'", TextView.class);
    // ll_xingu_more is both a field and a click target, and is handled like the six
    // tv_hangyebangkuai views above.
    view = Utils.findRequiredView(source, R.id.ll_xingu_more, "field 'll_xingu_more' and method 'onViewClicked'");
    target.ll_xingu_more = Utils.castView(view, R.id.ll_xingu_more, "field 'll_xingu_more'", LinearLayout.class);
    xinguMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_shagnzhengbangdan_more is bound only as a field. Unlike ll_xingu_more, it gets no click
    // listener here.
    target.ll_shagnzhengbangdan_more = Utils.findRequiredViewAsType(source, R.id.ll_shagnzhengbangdan_more, "field 'll_shagnzhengbangdan_more'", LinearLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.ll_baogao_all = Utils.findRequiredViewAsType(source, R.id.ll_baogao_all, "field 'll_baogao_all'", LinearLayout.class);
    target.mTitleSortView = Utils.findRequiredViewAsType(source, R.id.title_sort_view, "field 'mTitleSortView'", TitleSortChainTrackView.class);
    // From here on, views get a listener but no field on the fragment. The quoted text names only
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_hangyebangkuai_more, "method 'onViewClicked'");
    hangyebangkuaiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangdan_more, "method 'onViewClicked'");
    bangdanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_news_more, "method 'onViewClicked'");
    hotNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_zhaogushu_more, "method 'onViewClicked'");
    hotZhaogushuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_baogao_more, "method 'onViewClicked'");
    hotBaogaoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the fragment's fields can still be cleared through it after
    // this.target is nulled.
    TrackStockFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the listener fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the fragment from holding views after its view hierarchy is
    // released.
    target.mRadioButton = null;
    target.rv_xingu_list = null;
    target.ll_hangyebangkuai = null;
    target.banner_view_hangyebangkuai = null;
    target.indicator_shagnzheng = null;
    target.rv_shagnzhengbangdan = null;
    target.rv_zhaogushu = null;
    target.rv_news = null;
    target.rv_baogao = null;
    target.ll_report = null;
    target.ll_news = null;
    target.tv_hangyebangkuai_shangzheng = null;
    target.tv_hangyebangkuai_shengzheng = null;
    target.tv_hangyebangkuai_beizheng = null;
    target.tv_hangyebangkuai_ganggu = null;
    target.tv_hangyebangkuai_meigu = null;
    target.tv_hangyebangkuai_nasi = null;
    target.focus_view_shijian = null;
    target.focus_view_shejigongsi = null;
    target.focus_view_rongzizonge = null;
    target.focus_view_shejijigou = null;
    target.mTvFirstName = null;
    target.mTvSecondName = null;
    target.mTvThirdName = null;
    target.mTvFourthName = null;
    target.ll_xingu_more = null;
    target.ll_shagnzhengbangdan_more = null;
    target.iv_no_data = null;
    target.ll_baogao_all = null;
    target.mTitleSortView = null;

    // Each listener captures target, so removing it keeps a view that outlives the fragment from
    // keeping the fragment reachable. The field is nulled afterwards for the same reason.
    shangzhengView.setOnClickListener(null);
    shangzhengView = null;
    shengzhengView.setOnClickListener(null);
    shengzhengView = null;
    beizhengView.setOnClickListener(null);
    beizhengView = null;
    gangguView.setOnClickListener(null);
    gangguView = null;
    meiguView.setOnClickListener(null);
    meiguView = null;
    nasiView.setOnClickListener(null);
    nasiView = null;
    xinguMoreView.setOnClickListener(null);
    xinguMoreView = null;
    hangyebangkuaiMoreView.setOnClickListener(null);
    hangyebangkuaiMoreView = null;
    bangdanMoreView.setOnClickListener(null);
    bangdanMoreView = null;
    hotNewsMoreView.setOnClickListener(null);
    hotNewsMoreView = null;
    hotZhaogushuMoreView.setOnClickListener(null);
    hotZhaogushuMoreView = null;
    hotBaogaoMoreView.setOnClickListener(null);
    hotBaogaoMoreView = null;
  }
}
