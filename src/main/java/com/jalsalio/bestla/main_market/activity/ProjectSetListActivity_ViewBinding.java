/*
 * Binds ProjectSetListActivity's title and share-image fields after the base binding has bound the
 * inherited views. unbind clears these two fields, then lets the base class clear its own, and
 * throws if called a second time.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseHeadRefreshActivity_ViewBinding;

public class ProjectSetListActivity_ViewBinding extends BaseHeadRefreshActivity_ViewBinding {
  private ProjectSetListActivity target;

  public ProjectSetListActivity_ViewBinding(ProjectSetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSetListActivity_ViewBinding(ProjectSetListActivity target, View source) {
    // The base constructor runs first, so the inherited views are bound before these two lookups.
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.ivShareZhuanti = Utils.findRequiredViewAsType(source, R.id.iv_share_zhuanti, "field 'ivShareZhuanti'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectSetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.ivShareZhuanti = null;

    super.unbind();
  }
}
