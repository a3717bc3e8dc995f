/*
 * Extends the shared refresh-activity binding with the title TextView. The superclass binds its
 * own views first, then this class looks up the title. unbind clears the title field before
 * handing off to the base unbind, and throws if called a second time.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class AiMatchListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private AiMatchListActivity target;

  @UiThread
  public AiMatchListActivity_ViewBinding(AiMatchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiMatchListActivity_ViewBinding(AiMatchListActivity target, View source) {
    // Runs first so the base class's list and refresh views are bound before this class adds its
    // own field.
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    AiMatchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // The base bindings are released only after this class's own field is cleared.
    super.unbind();
  }
}
