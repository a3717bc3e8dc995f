/*
 * Extends the base refresh binding with the title text and share icon of the ranking list screen.
 * The base binding runs first, then the two fields are looked up. unbind clears these two fields
 * and then hands off to the base unbind.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class BangdanRankListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private BangdanRankListActivity target;

  public BangdanRankListActivity_ViewBinding(BangdanRankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BangdanRankListActivity_ViewBinding(BangdanRankListActivity target, View source) {
    // The base binding is done first, so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.ivShareZhuanti = Utils.findRequiredViewAsType(source, R.id.iv_share_zhuanti, "field 'ivShareZhuanti'", ImageView.class);
  }

  @Override
  public void unbind() {
    BangdanRankListActivity target = this.target;
    // A second unbind throws before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.ivShareZhuanti = null;

    super.unbind();
  }
}
