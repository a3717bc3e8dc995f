/*
 * Looks up the nine views of an AiMatchAdapter.ViewHolder row by resource id and stores them in
 * the holder's fields, then releases them again in unbind. The constructor does every lookup
 * eagerly, so a layout that lacks one of these ids, or holds a view of the wrong type there, fails
 * as soon as binding starts. unbind may be called only once per instance.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class AiMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AiMatchAdapter.ViewHolder target;

  public AiMatchAdapter$ViewHolder_ViewBinding(AiMatchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the view
    // can't be cast, and the quoted field name is used in that error message.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_request_data = Utils.findRequiredViewAsType(source, R.id.tv_request_data, "field 'tv_request_data'", TextView.class);
    target.tv_hit_num = Utils.findRequiredViewAsType(source, R.id.tv_hit_num, "field 'tv_hit_num'", TextView.class);
    target.tv_hit_num_max = Utils.findRequiredViewAsType(source, R.id.tv_hit_num_max, "field 'tv_hit_num_max'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_excel = Utils.findRequiredViewAsType(source, R.id.ll_excel, "field 'll_excel'", LinearLayout.class);
    target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
    target.tv_match_nocan = Utils.findRequiredViewAsType(source, R.id.tv_match_nocan, "field 'tv_match_nocan'", TextView.class);
    target.iv_match_nocan_left = Utils.findRequiredViewAsType(source, R.id.iv_match_nocan_left, "field 'iv_match_nocan_left'", ImageView.class);
  }

  @Override
  public void unbind() {
    AiMatchAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding holds no holder once unbinding has begun.
    this.target = null;

    target.tv_time = null;
    target.tv_request_data = null;
    target.tv_hit_num = null;
    target.tv_hit_num_max = null;
    target.tv_name = null;
    target.ll_excel = null;
    target.ll_image = null;
    target.tv_match_nocan = null;
    target.iv_match_nocan_left = null;
  }
}
