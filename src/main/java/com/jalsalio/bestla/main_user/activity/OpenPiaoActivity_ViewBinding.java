/*
 * Wires an activity's layout into its fields and click handlers when constructed, and undoes that
 * wiring in unbind. Extending the base binding lets one object carry both the base refresh views
 * and the three views here. Every lookup is required, so a missing id stops construction at once
 * instead of leaving a null field. Besides the target, the only state kept is the two views that
 * carry listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

/**
 * Binds the views of OpenPiaoActivity into its 3 fields and routes the clicks of 2 views to
 * clickFapiao(). The base binding of BaseRefreshActivity runs first and its unbind last.
 */
public class OpenPiaoActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses a null here to refuse a second call.
   */
  private OpenPiaoActivity target;

  private View rlFinishView;

  private View tvKaifapiaoView;

  @UiThread
  public OpenPiaoActivity_ViewBinding(OpenPiaoActivity target) {
    // Searches the whole window through the decor view, so the activity must have set its content
    // view before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPiaoActivity_ViewBinding(final OpenPiaoActivity target, View source) {
    // Calling the base first also means a view missing from the base layout fails before any
    // lookup here.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'clickFapiao'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    // Kept as an untyped View so unbind can still detach the listener after the activity's field
    // has been nulled.
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFapiao(p0);
      }
    });
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    // tv_kaifapiao has no activity field, only a listener; both listeners pass the tapped view,
    // which lets clickFapiao tell the two apart.
    view = Utils.findRequiredView(source, R.id.tv_kaifapiao, "method 'clickFapiao'");
    tvKaifapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFapiao(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenPiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tvTitleCommond = null;
    target.tv_right_text = null;

    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    tvKaifapiaoView.setOnClickListener(null);
    tvKaifapiaoView = null;

    // Runs after this.target is nulled, so if the base unbind throws, this binding is already
    // cleared.
    super.unbind();
  }
}
