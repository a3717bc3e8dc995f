/*
 * Connects the activity's fields and click handling to its inflated layout. The constructor looks
 * up each view by id, assigns it to the matching activity field, and routes clicks on eight views
 * to onViewClicked. ButterKnife.bind in the activity's onCreate creates this object, after
 * setContentView has inflated the views it looks up. unbind reverses the setup by clearing the
 * fields and listeners, and it may run only once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FormInvestorAddEducationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private FormInvestorAddEducationActivity target;

  /**
   * Each of these view fields is kept only so unbind can detach that view's click listener.
   */
  private View llStartTimeView;

  private View llEndTimeView;

  private View etCompanyEduView;

  private View etCompanySchoolView;

  private View llIsHomeSchoolView;

  private View rlBackView;

  private View tvSaveView;

  private View rlFinishView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public FormInvestorAddEducationActivity_ViewBinding(FormInvestorAddEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormInvestorAddEducationActivity_ViewBinding(final FormInvestorAddEducationActivity target,
      View source) {
    this.target = target;

    // The findRequired helpers throw if the id is missing from the layout, and the typed and cast
    // helpers also throw if the view has another type. The quoted text names the field in that
    // error message.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been processed, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_company_edu, "field 'etCompanyEdu' and method 'onViewClicked'");
    target.etCompanyEdu = Utils.castView(view, R.id.et_company_edu, "field 'etCompanyEdu'", TextView.class);
    etCompanyEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompanyEdu = Utils.findRequiredViewAsType(source, R.id.ll_company_edu, "field 'llCompanyEdu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_company_school, "field 'etCompanySchool' and method 'onViewClicked'");
    target.etCompanySchool = Utils.castView(view, R.id.et_company_school, "field 'etCompanySchool'", TextView.class);
    etCompanySchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompanySchool = Utils.findRequiredViewAsType(source, R.id.ll_company_school, "field 'llCompanySchool'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_is_home_school, "field 'llIsHomeSchool' and method 'onViewClicked'");
    target.llIsHomeSchool = Utils.castView(view, R.id.ll_is_home_school, "field 'llIsHomeSchool'", LinearLayout.class);
    llIsHomeSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsHomeSchool = Utils.findRequiredViewAsType(source, R.id.tv_is_home_school, "field 'tvIsHomeSchool'", TextView.class);
    // Back, save and finish are looked up only to attach the click listener; the activity has no
    // field for them.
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
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FormInvestorAddEducationActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etCompanyEdu = null;
    target.llCompanyEdu = null;
    target.etCompanySchool = null;
    target.llCompanySchool = null;
    target.tvFinish = null;
    target.tvTitleCommond = null;
    target.llIsHomeSchool = null;
    target.tvIsHomeSchool = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbinding.
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    etCompanyEduView.setOnClickListener(null);
    etCompanyEduView = null;
    etCompanySchoolView.setOnClickListener(null);
    etCompanySchoolView = null;
    llIsHomeSchoolView.setOnClickListener(null);
    llIsHomeSchoolView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
