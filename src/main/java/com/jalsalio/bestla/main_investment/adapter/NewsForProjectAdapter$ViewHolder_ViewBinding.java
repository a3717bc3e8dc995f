/*
 * Finds the eleven views of a NewsForProjectAdapter row by id and writes them into the
 * ViewHolder's fields, then sets them all to null on unbind. The lookups match the investor row
 * binding plus the ll_item_click LinearLayout. The item_news_style_default layout that the adapter
 * inflates must therefore contain every id looked up here, each with the class given.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class NewsForProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The binding's only state. It is non-null between construction and unbind.
   */
  private NewsForProjectAdapter.ViewHolder target;

  @UiThread
  public NewsForProjectAdapter$ViewHolder_ViewBinding(NewsForProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from source or the view has another class, the lookup fails with an
    // exception. The quoted string only supplies the field name for that exception's message.
    target.ivZixunZuixinImage1 = Utils.findRequiredViewAsType(source, R.id.iv_zixun_zuixin_image1, "field 'ivZixunZuixinImage1'", ImageView.class);
    target.rlImageview1 = Utils.findRequiredViewAsType(source, R.id.rl_imageview1, "field 'rlImageview1'", RelativeLayout.class);
    target.ivZixunZuixinContent1 = Utils.findRequiredViewAsType(source, R.id.iv_zixun_zuixin_content1, "field 'ivZixunZuixinContent1'", TextView.class);
    target.tvBiaoqianType = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian_type, "field 'tvBiaoqianType'", ImageView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.ivZixunZuixinTime1 = Utils.findRequiredViewAsType(source, R.id.iv_zixun_zuixin_time1, "field 'ivZixunZuixinTime1'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.rlImageContent1 = Utils.findRequiredViewAsType(source, R.id.rl_image_content1, "field 'rlImageContent1'", RelativeLayout.class);
    target.tvFailureMessage = Utils.findRequiredViewAsType(source, R.id.tv_failure_message, "field 'tvFailureMessage'", TextView.class);
    // This is the one binding not shared with the investor row. The holder uses it to set the row
    // background on each bind.
    target.ll_item_click = Utils.findRequiredViewAsType(source, R.id.ll_item_click, "field 'll_item_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsForProjectAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. Because this.target is cleared before the fields, the
    // binding counts as spent once this method has started.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ll_item_click = null;
  }
}
