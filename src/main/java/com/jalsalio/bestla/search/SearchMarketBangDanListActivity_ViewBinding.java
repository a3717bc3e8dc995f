/*
 * Connects SearchMarketBangDanListActivity's view fields and click handlers to the views under a
 * given root view, and later undoes that. The constructor looks up each required view by id and
 * assigns it to the target's field. For the four sort controls and the delete icon, it keeps the
 * view in a private field and installs a DebouncingOnClickListener that forwards to click or
 * onDelMessageClicked. unbind clears the fields, removes those listeners and then calls the
 * superclass unbind; a second call finds target null and throws.
 */
package com.jalsalio.bestla.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;

public class SearchMarketBangDanListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private SearchMarketBangDanListActivity target;

  /**
   * Views that carry installed listeners are kept so unbind can detach them.
   */
  private View view7f0905b2;

  private View view7f090aca;

  private View view7f090acc;

  private View view7f090acb;

  private View view7f090485;

  public SearchMarketBangDanListActivity_ViewBinding(SearchMarketBangDanListActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMarketBangDanListActivity_ViewBinding(final SearchMarketBangDanListActivity target,
      View source) {
    // Superclass binding runs before this class sets its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
    // The same view serves as both the bound field and the click source; castView checks its type.
    view = Utils.findRequiredView(source, R.id.tv_bangdan_zongshizhi, "field 'tv_bangdan_zongshizhi' and method 'click'");
    target.tv_bangdan_zongshizhi = Utils.castView(view, R.id.tv_bangdan_zongshizhi, "field 'tv_bangdan_zongshizhi'", TextView.class);
    view7f090acc = view;
    // The debouncing listener ignores quick repeated clicks, so rapid taps do not toggle a sort
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangdan_shiyinlv, "field 'tv_bangdan_shiyinlv' and method 'click'");
    target.tv_bangdan_shiyinlv = Utils.castView(view, R.id.tv_bangdan_shiyinlv, "field 'tv_bangdan_shiyinlv'", TextView.class);
    view7f090acb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangdan_shangnianshouru, "field 'tv_bangdan_shangnianshouru' and method 'click'");
    target.tv_bangdan_shangnianshouru = Utils.castView(view, R.id.tv_bangdan_shangnianshouru, "field 'tv_bangdan_shangnianshouru'", TextView.class);
    view7f090aca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bangdan_zhijingzhuagnfu, "field 'll_bangdan_zhijingzhuagnfu' and method 'click'");
    target.ll_bangdan_zhijingzhuagnfu = Utils.castView(view, R.id.ll_bangdan_zhijingzhuagnfu, "field 'll_bangdan_zhijingzhuagnfu'", LinearLayout.class);
    view7f0905b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as a field only, with no listener of its own.
    target.iv_zhijingzhuagnfu = Utils.findRequiredViewAsType(source, R.id.iv_zhijingzhuagnfu, "field 'iv_zhijingzhuagnfu'", ImageView.class);
    // iv_del_message has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMarketBangDanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.etSearch = null;
    target.indicator_shagnzheng = null;
    target.tv_bangdan_zongshizhi = null;
    target.tv_bangdan_shiyinlv = null;
    target.tv_bangdan_shangnianshouru = null;
    target.ll_bangdan_zhijingzhuagnfu = null;
    target.iv_zhijingzhuagnfu = null;

    // Detaching listeners drops the anonymous listeners' references to the target.
    view7f090acc.setOnClickListener(null);
    view7f090acc = null;
    view7f090acb.setOnClickListener(null);
    view7f090acb = null;
    view7f090aca.setOnClickListener(null);
    view7f090aca = null;
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;

    // Superclass unbind runs last, after this class's own fields are released.
    super.unbind();
  }
}
