/*
 * Connects FeedBackActivity to its layout with ButterKnife. The constructor fills fields that
 * include two EditTexts, a RecyclerView and a TagFlowLayout. It sends clicks on rl_finish, rl_back
 * and btn_submit to onClick(), which must branch on the view id. rl_finish is both a field and a
 * click target, so one lookup serves both. unbind() nulls every field and detaches the listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

/**
 * Binds the views of FeedBackActivity into its 11 fields and routes the clicks of 3 views to
 * onClick(). unbind() undoes both and may run only once.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View rlFinishView;

  private View rlBackView;

  private View btnSubmitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Looks views up from the decor view, so call it after setContentView(); otherwise the first
    // required id is missing and the constructor throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etTrouble = Utils.findRequiredViewAsType(source, R.id.et_trouble, "field 'etTrouble'", EditText.class);
    target.tvCharaNum = Utils.findRequiredViewAsType(source, R.id.tv_chara_num, "field 'tvCharaNum'", TextView.class);
    target.tvCharaCount = Utils.findRequiredViewAsType(source, R.id.tv_chara_count, "field 'tvCharaCount'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerview_image, "field 'recyclerViewImage'", RecyclerView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // tf_flowlayout must resolve to the project's TagFlowLayout or a subclass; any other type
    // makes this throw.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    // The description names both the field and the method, so a missing rl_finish reports both
    // uses in the exception message.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    // castView reuses the view found above, so the field and the click listener always point at
    // the same RelativeLayout.
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_title_commond is stored in the field tvTitleCommomd; activity code must use that
    // field name as spelled.
    target.tvTitleCommomd = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommomd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // The listener captures the constructor's target, not this.target, so only the
    // setOnClickListener(null) in unbind() stops submit clicks from reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTrouble = null;
    target.tvCharaNum = null;
    target.tvCharaCount = null;
    target.recyclerViewImage = null;
    target.tvWechat = null;
    target.etPhoneNum = null;
    target.tfFlowlayout = null;
    target.rlActivity = null;
    target.tv_right_text = null;
    target.rl_finish = null;
    target.tvTitleCommomd = null;

    // Each stored view gets its listener removed before the reference is dropped; a view still on
    // screen after unbind() then ignores clicks.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
