/*
 * Looks up the five row views of DemoLiveForAudioPeopleAdapter.ViewHolder in the item view and
 * stores them on the holder. unbind nulls them again and releases the holder.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class DemoLiveForAudioPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DemoLiveForAudioPeopleAdapter.ViewHolder target;

  public DemoLiveForAudioPeopleAdapter$ViewHolder_ViewBinding(
      DemoLiveForAudioPeopleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any missing id makes this required lookup throw at bind time, and the quoted field name
    // appears in the error message.
    target.ivFinanceDemoLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_finance_demo_live_bg, "field 'ivFinanceDemoLiveBg'", ImageView.class);
    target.ivAudioBg = Utils.findRequiredViewAsType(source, R.id.iv_audio_bg, "field 'ivAudioBg'", ImageView.class);
    target.rlFinanceDemoLiveBg = Utils.findRequiredViewAsType(source, R.id.rl_finance_demo_live_bg, "field 'rlFinanceDemoLiveBg'", RelativeLayout.class);
    target.tvFinanceDemoLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_demo_live_title, "field 'tvFinanceDemoLiveTitle'", TextView.class);
    target.tvFinanceDemoLiveState = Utils.findRequiredViewAsType(source, R.id.tv_finance_demo_live_state, "field 'tvFinanceDemoLiveState'", TextView.class);
  }

  @Override
  public void unbind() {
    DemoLiveForAudioPeopleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinanceDemoLiveBg = null;
    target.ivAudioBg = null;
    target.rlFinanceDemoLiveBg = null;
    target.tvFinanceDemoLiveTitle = null;
    target.tvFinanceDemoLiveState = null;
  }
}
