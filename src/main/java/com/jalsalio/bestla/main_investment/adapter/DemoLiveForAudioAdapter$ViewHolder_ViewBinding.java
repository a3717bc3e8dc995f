/*
 * Fills the five row views of DemoLiveForAudioAdapter.ViewHolder from the row's item view when it
 * is constructed, and sets them back to null on unbind.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class DemoLiveForAudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DemoLiveForAudioAdapter.ViewHolder target;

  public DemoLiveForAudioAdapter$ViewHolder_ViewBinding(DemoLiveForAudioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing any of these ids makes the bind throw, with
    // the quoted field name in the message.
    target.ivFinanceDemoLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_finance_demo_live_bg, "field 'ivFinanceDemoLiveBg'", ImageView.class);
    target.ivAudioBg = Utils.findRequiredViewAsType(source, R.id.iv_audio_bg, "field 'ivAudioBg'", ImageView.class);
    target.rlFinanceDemoLiveBg = Utils.findRequiredViewAsType(source, R.id.rl_finance_demo_live_bg, "field 'rlFinanceDemoLiveBg'", RelativeLayout.class);
    target.tvFinanceDemoLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_demo_live_title, "field 'tvFinanceDemoLiveTitle'", TextView.class);
    target.tvFinanceDemoLiveState = Utils.findRequiredViewAsType(source, R.id.tv_finance_demo_live_state, "field 'tvFinanceDemoLiveState'", TextView.class);
  }

  @Override
  public void unbind() {
    DemoLiveForAudioAdapter.ViewHolder target = this.target;
    // unbind works only once; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinanceDemoLiveBg = null;
    target.ivAudioBg = null;
    target.rlFinanceDemoLiveBg = null;
    target.tvFinanceDemoLiveTitle = null;
    target.tvFinanceDemoLiveState = null;
  }
}
