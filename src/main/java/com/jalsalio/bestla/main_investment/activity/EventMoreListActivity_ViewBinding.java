/*
 * Binds the list screen's title view on top of the base refresh screen's bindings. unbind clears
 * this class's own field first and then hands off to the base unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class EventMoreListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private EventMoreListActivity target;

  public EventMoreListActivity_ViewBinding(EventMoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventMoreListActivity_ViewBinding(EventMoreListActivity target, View source) {
    // The base binding runs first, so its views are bound before the title lookup.
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    EventMoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // The base unbind comes last so it can run its own already-cleared check and clear its own
    // fields.
    super.unbind();
  }
}
