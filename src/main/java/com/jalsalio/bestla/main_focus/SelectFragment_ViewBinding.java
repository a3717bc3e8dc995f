/*
 * Connects SelectFragment to its layout. The constructor finds each required view by id, casts it,
 * and stores it in the matching field of the fragment. Five of the views also get click listeners
 * that forward to the fragment's handler methods. Those views are kept in the viewSource fields so
 * unbind can remove their listeners. unbind clears every field it set and may run only once.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class SelectFragment_ViewBinding implements Unbinder {
  private SelectFragment target;

  private View viewSource;
  private View viewSource2;
  private View viewSource3;
  private View viewSource4;
  private View viewSource5;

  /**
   * Each required lookup fails when the id is missing from the layout. The description string
   * names the field, and the handler method where there is one, for that error.
   */
  public SelectFragment_ViewBinding(final SelectFragment target, View source) {
    this.target = target;

    View view;
    target.rv_hangye = Utils.findRequiredViewAsType(source, R.id.rv_hangye, "field 'rv_hangye'", RecyclerView.class);
    target.rv_chanye = Utils.findRequiredViewAsType(source, R.id.rv_chanye, "field 'rv_chanye'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_chanye_close, "field 'mIvChanyeClose' and method 'OnChanYeCloseListener'");
    target.mIvChanyeClose = Utils.castView(view, R.id.iv_chanye_close, "field 'mIvChanyeClose'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the collapse handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnChanYeCloseListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangye_close, "field 'mIvHangyeClose' and method 'OnHangYeCloseListener'");
    target.mIvHangyeClose = Utils.castView(view, R.id.iv_hangye_close, "field 'mIvHangyeClose'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnHangYeCloseListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'OnEditClick'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_focus, "field 'mBtnCreateFocus' and method 'myClick'");
    target.mBtnCreateFocus = Utils.castView(view, R.id.btn_create_focus, "field 'mBtnCreateFocus'", Button.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_edit, "field 'mBtnCancelEdit' and method 'OnCancelEditClick'");
    target.mBtnCancelEdit = Utils.castView(view, R.id.btn_cancel_edit, "field 'mBtnCancelEdit'", Button.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelEditClick();
      }
    });
    target.mTvEmptyHangye = Utils.findRequiredViewAsType(source, R.id.tv_empty_hangye, "field 'mTvEmptyHangye'", TextView.class);
    target.mTvEmptyChanye = Utils.findRequiredViewAsType(source, R.id.tv_empty_chanye, "field 'mTvEmptyChanye'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectFragment target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hangye = null;
    target.rv_chanye = null;
    target.mIvChanyeClose = null;
    target.mIvHangyeClose = null;
    target.mIvEdit = null;
    target.mBtnCreateFocus = null;
    target.mBtnCancelEdit = null;
    target.mTvEmptyHangye = null;
    target.mTvEmptyChanye = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
