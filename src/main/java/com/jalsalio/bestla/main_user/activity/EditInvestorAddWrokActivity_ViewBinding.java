/*
 * Connects EditInvestorAddWrokActivity's layout to eighteen of its view fields and routes clicks
 * on twelve views to its onViewClicked method, following ButterKnife's Unbinder pattern. The
 * constructor finds each view by id, casts it into the activity's field where one exists, and
 * attaches a debounced listener. Views that take clicks are also held in this object. unbind
 * reverses all of this once: it nulls every field it set in the activity, detaches every listener
 * and drops the held views. A second call throws.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class EditInvestorAddWrokActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private EditInvestorAddWrokActivity target;

  /**
   * Held only so that unbind can remove this view's listener. The same holds for the other eleven
   * View fields below.
   */
  private View llStartTimeClickView;

  private View llEndTimeClickView;

  private View etCompanyNameClickView;

  private View llPositionLevlClickView;

  private View tvContactEmailClickView;

  private View switchProjectContactClickView;

  private View switchIsMasterClickView;

  private View rlBackView;

  private View tvSaveView;

  private View llIsJobView;

  private View rlFinishView;

  private View llLicenseView;

  public EditInvestorAddWrokActivity_ViewBinding(EditInvestorAddWrokActivity target) {
    // Searches from the decor view, so any view in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EditInvestorAddWrokActivity_ViewBinding(final EditInvestorAddWrokActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException here, naming the field
    // from the quoted text. A layout change therefore surfaces at bind time rather than as a later
    // NullPointerException.
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // For a view that is both a field and a click target, one findRequiredView lookup serves both.
    // castView checks the type for the field, and the raw View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    // Every listener forwards the tapped view to onViewClicked, which must branch on its id. The
    // debouncing base class drops a repeat tap until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView, so the field accepts any TextView subclass the layout declares under this
    // id.
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName' and method 'onViewClicked'");
    target.etCompanyName = Utils.castView(view, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
    etCompanyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field with no listener only needs findRequiredViewAsType and is not held here, so
    // unbind just nulls it.
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.etCompanyPosition = Utils.findRequiredViewAsType(source, R.id.et_company_position, "field 'etCompanyPosition'", EditText.class);
    target.llCompanyPosition = Utils.findRequiredViewAsType(source, R.id.ll_company_position, "field 'llCompanyPosition'", LinearLayout.class);
    target.tvIsJob = Utils.findRequiredViewAsType(source, R.id.tv_is_job, "field 'tvIsJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position_levl, "field 'llPosition_levl' and method 'onViewClicked'");
    target.llPosition_levl = Utils.castView(view, R.id.ll_position_levl, "field 'llPosition_levl'", LinearLayout.class);
    llPositionLevlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosition_levl = Utils.findRequiredViewAsType(source, R.id.tv_position_levl, "field 'tvPosition_levl'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_email, "field 'tvContactEmail' and method 'onViewClicked'");
    target.tvContactEmail = Utils.castView(view, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    tvContactEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both switches are bound as ImageView, so this binding gives them no checked state of their
    // own; it only forwards their clicks.
    view = Utils.findRequiredView(source, R.id.switch_project_contact, "field 'switch_project_contact' and method 'onViewClicked'");
    target.switch_project_contact = Utils.castView(view, R.id.switch_project_contact, "field 'switch_project_contact'", ImageView.class);
    switchProjectContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_is_master, "field 'switch_is_master' and method 'onViewClicked'");
    target.switch_is_master = Utils.castView(view, R.id.switch_is_master, "field 'switch_is_master'", ImageView.class);
    switchIsMasterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have a listener but no field, so the failure text names only the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_is_job, "method 'onViewClicked'");
    llIsJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_license, "method 'onViewClicked'");
    llLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local first so the null check and the clearing act on the same reference.
   * Setting this.target to null before clearing makes any later call fail at the check.
   */
  @Override
  public void unbind() {
    EditInvestorAddWrokActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field it set means the activity no longer refers to the layout's views through
    // them.
    target.tvFinish = null;
    target.tvTitleCommond = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etCompanyName = null;
    target.llCompanyName = null;
    target.etCompanyPosition = null;
    target.llCompanyPosition = null;
    target.tvIsJob = null;
    target.llPosition_levl = null;
    target.tvPosition_levl = null;
    target.ivCard = null;
    target.ll_email = null;
    target.tvContactEmail = null;
    target.switch_project_contact = null;
    target.switch_is_master = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture target, so a view still holding one would keep the activity reachable.
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    etCompanyNameClickView.setOnClickListener(null);
    etCompanyNameClickView = null;
    llPositionLevlClickView.setOnClickListener(null);
    llPositionLevlClickView = null;
    tvContactEmailClickView.setOnClickListener(null);
    tvContactEmailClickView = null;
    switchProjectContactClickView.setOnClickListener(null);
    switchProjectContactClickView = null;
    switchIsMasterClickView.setOnClickListener(null);
    switchIsMasterClickView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llIsJobView.setOnClickListener(null);
    llIsJobView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    llLicenseView.setOnClickListener(null);
    llLicenseView = null;
  }
}
