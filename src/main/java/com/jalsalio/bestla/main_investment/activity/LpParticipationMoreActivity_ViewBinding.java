/*
 * Butter Knife binding for the participation search screen. The constructor finds the search box
 * and the title view in the source view, and wires the iv_del_message view to onDelMessageClicked.
 * unbind clears these references and the listener, and it may run only once per binding.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class LpParticipationMoreActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private LpParticipationMoreActivity target;

  private View ivDelMessageView;

  public LpParticipationMoreActivity_ViewBinding(LpParticipationMoreActivity target) {
    // The one-argument form uses the activity's decor view as the root in which views are looked
    // up.
    this(target, target.getWindow().getDecorView());
  }

  public LpParticipationMoreActivity_ViewBinding(final LpParticipationMoreActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");
    ivDelMessageView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so
    // onDelMessageClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LpParticipationMoreActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvTitleCommond = null;

    // The listener is removed so that the view no longer holds a reference to the activity.
    ivDelMessageView.setOnClickListener(null);
    ivDelMessageView = null;

    super.unbind();
  }
}
