/*
 * Looks up the ten views of a NewsForInvestorAdapter row by resource id and writes them into the
 * ViewHolder's fields, then sets those fields back to null on unbind. The constructor must run
 * before the holder's view fields are read. The stored target is the binding's only state, so
 * unbind can succeed only once per binding object.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class NewsForInvestorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is non-null from construction until unbind, and
   * unbind uses the null value to tell that the binding is already cleared.
   */
  private NewsForInvestorAdapter.ViewHolder target;

  @UiThread
  public NewsForInvestorAdapter$ViewHolder_ViewBinding(NewsForInvestorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If source has no view with the id, or the view has another class, each lookup fails with an
    // exception whose message names the quoted field. A layout change that drops or retypes any of
    // these ids therefore breaks row creation.
    target.ivZixunZuixinImage1 = Utils.findRequiredViewAsType(source, R.id.iv_zixun_zuixin_image1, "field 'ivZixunZuixinImage1'", ImageView.class);
    target.rlImageview1 = Utils.findRequiredViewAsType(source, R.id.rl_imageview1, "field 'rlImageview1'", RelativeLayout.class);
    target.ivZixunZuixinContent1 = Utils.findRequiredViewAsType(source, R.id.iv_zixun_zuixin_content1, "field 'ivZixunZuixinContent1'", TextView.class);
    // This view is bound as an ImageView despite the tv prefix, so the layout's view with this id
    // must be an ImageView.
    target.tvBiaoqianType = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian_type, "field 'tvBiaoqianType'", ImageView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.ivZixunZuixinTime1 = Utils.findRequiredViewAsType(source, R.id.iv_zixun_zuixin_time1, "field 'ivZixunZuixinTime1'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.rlImageContent1 = Utils.findRequiredViewAsType(source, R.id.rl_image_content1, "field 'rlImageContent1'", RelativeLayout.class);
    target.tvFailureMessage = Utils.findRequiredViewAsType(source, R.id.tv_failure_message, "field 'tvFailureMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsForInvestorAdapter.ViewHolder target = this.target;
    // A second unbind call stops here with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as spent even though the
    // holder is still reachable through the local variable.
    this.target = null;

    target.ivZixunZuixinImage1 = null;
    target.rlImageview1 = null;
    target.ivZixunZuixinContent1 = null;
    target.tvBiaoqianType = null;
    target.rlLeftIcon = null;
    target.ivZixunZuixinTime1 = null;
    target.tvCommentCount = null;
    target.tvFollowCount = null;
    target.rlImageContent1 = null;
    target.tvFailureMessage = null;
  }
}
