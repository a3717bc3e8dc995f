/*
 * Binds TrackTuPuFragment's five view fields to views under the given root and sends clicks on
 * iv_tupu and tv_download to onViewClicked. Those two views are kept privately so unbind can
 * detach their listeners. unbind may run only once: it nulls every bound field, and a second call
 * throws.
 */
package com.jalsalio.bestla.main_industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

public class TrackTuPuFragment_ViewBinding implements Unbinder {
  private TrackTuPuFragment target;

  /**
   * Held separately so listeners can be removed in unbind after the fragment's fields are cleared.
   */
  private View ivTupuView;
  private View downloadView;

  public TrackTuPuFragment_ViewBinding(final TrackTuPuFragment target, View source) {
    this.target = target;

    // Each clickable id is fetched once as a View, then cast. The same instance gets the listener
    // and is stored above.
    View view = Utils.findRequiredView(source, R.id.iv_tupu, "field 'iv_tupu' and method 'onViewClicked'");
    target.iv_tupu = Utils.castView(view, R.id.iv_tupu, "field 'iv_tupu'", ImageView.class);
    ivTupuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_xingu, "field 'mRadioButton'", RectangleRadioButtonView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tv_download' and method 'onViewClicked'");
    target.tv_download = Utils.castView(view, R.id.tv_download, "field 'tv_download'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrackTuPuFragment target = this.target;
    // Throwing on a second call avoids calling methods on the already-nulled listener references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tupu = null;
    target.mRadioButton = null;
    target.tv_download = null;
    target.ll_first = null;
    target.ll_second = null;

    // Each listener captures target, so it is removed to keep a surviving view from holding the
    // fragment.
    ivTupuView.setOnClickListener(null);
    ivTupuView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
