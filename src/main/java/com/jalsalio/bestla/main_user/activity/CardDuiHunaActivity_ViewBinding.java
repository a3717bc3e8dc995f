/*
 * Binds the views of a CardDuiHunaActivity to its fields and sends clicks on three views to its
 * startNewPage method, and unbind undoes all of it. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each required view by id, casts it to
 * the field's type, and keeps the three clickable views in private fields. unbind works only once
 * after construction: it clears the stored target first, so a second call throws, then nulls every
 * bound field and removes the click listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.CustomEditText;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;

public class CardDuiHunaActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CardDuiHunaActivity target;

  /**
   * Holds the tv_duihuan view so that unbind can detach its click listener.
   */
  private View view7f090bcb;

  /**
   * Holds the rl_back view, which has a listener but no field on the activity.
   */
  private View view7f09088c;

  /**
   * Holds the ll_user_detail view, which has a listener but no field on the activity.
   */
  private View view7f090750;

  public CardDuiHunaActivity_ViewBinding(CardDuiHunaActivity target) {
    // Searches the whole window, so every id bound below must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CardDuiHunaActivity_ViewBinding(final CardDuiHunaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type; the
    // quoted text names the field in that error.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    target.tv_protocol_content = Utils.findRequiredViewAsType(source, R.id.tv_protocol_content, "field 'tv_protocol_content'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.custom_edit_text = Utils.findRequiredViewAsType(source, R.id.custom_edit_text, "field 'custom_edit_text'", CustomEditText.class);
    // tv_duihuan is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "field 'tv_duihuan' and method 'startNewPage'");
    target.tv_duihuan = Utils.castView(view, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    view7f090bcb = view;
    // Every click target calls the same startNewPage, which tells them apart by the view passed
    // in; the debouncing listener filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.iv_clear_card = Utils.findRequiredViewAsType(source, R.id.iv_clear_card, "field 'iv_clear_card'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    view7f09088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_detail, "method 'startNewPage'");
    view7f090750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardDuiHunaActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind fail at once instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.iv_back = null;
    target.rlGif = null;
    target.rl_top = null;
    target.rl_top_alpha = null;
    target.ll_first = null;
    target.ns_read = null;
    target.cb_protocol = null;
    target.tv_protocol_content = null;
    target.iv_header = null;
    target.tv_nickname = null;
    target.custom_edit_text = null;
    target.tv_duihuan = null;
    target.iv_clear_card = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the final
    // target parameter.
    view7f090bcb.setOnClickListener(null);
    view7f090bcb = null;
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
    view7f090750.setOnClickListener(null);
    view7f090750 = null;
  }
}
