/*
 * Connects the share row holder's thumbnail, name, thumbnail container and row container fields to
 * views in the item layout. The constructor fills them with required, type-checked lookups, and
 * unbind nulls them again. The target is cleared first, so unbind works only once.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ShareSdkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareSdkListAdapter.ViewHolder target;

  public ShareSdkListAdapter$ViewHolder_ViewBinding(ShareSdkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivShareThumb = Utils.findRequiredViewAsType(source, R.id.iv_share_thumb, "field 'ivShareThumb'", ImageView.class);
    target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tvShareName'", TextView.class);
    target.rlShareThumb = Utils.findRequiredViewAsType(source, R.id.rl_share_thumb, "field 'rlShareThumb'", RelativeLayout.class);
    target.llShareItem = Utils.findRequiredViewAsType(source, R.id.ll_share_item, "field 'llShareItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareSdkListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareThumb = null;
    target.tvShareName = null;
    target.rlShareThumb = null;
    target.llShareItem = null;
  }
}
