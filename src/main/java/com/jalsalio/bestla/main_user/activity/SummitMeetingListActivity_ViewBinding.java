/*
 * Binds the title text and share icon of SummitMeetingListActivity from the window's decor view,
 * on top of the views the base class binding handles, and clears them again in unbind.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseHeadRefreshActivity_ViewBinding;

public class SummitMeetingListActivity_ViewBinding extends BaseHeadRefreshActivity_ViewBinding {
  private SummitMeetingListActivity target;

  public SummitMeetingListActivity_ViewBinding(SummitMeetingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummitMeetingListActivity_ViewBinding(SummitMeetingListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.ivShareZhuanti = Utils.findRequiredViewAsType(source, R.id.iv_share_zhuanti, "field 'ivShareZhuanti'", ImageView.class);
  }

  @Override
  public void unbind() {
    SummitMeetingListActivity target = this.target;
    // unbind may run only once. The target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.ivShareZhuanti = null;

    super.unbind();
  }
}
