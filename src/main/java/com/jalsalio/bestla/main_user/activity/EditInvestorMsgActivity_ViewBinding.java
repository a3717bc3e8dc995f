/*
 * Connects EditInvestorMsgActivity to its layout with ButterKnife. The constructor looks up every
 * view by id from one root view. It stores text and image views in the activity's fields and gives
 * the clickable rows, the switch image and the back, finish, header and submit controls a
 * debounced listener. Each listener calls the activity's single onViewClicked(), which must branch
 * on the clicked view's id. Eight views are both a field and a click target, and each is found
 * once. unbind() reverses both halves: it nulls the activity's fields and then detaches every
 * listener.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of EditInvestorMsgActivity into its 29 fields and routes the clicks of 20 views
 * to onViewClicked(). unbind() undoes both and may run only once.
 */
public class EditInvestorMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null is how unbind() detects a second call.
   */
  private EditInvestorMsgActivity target;

  /**
   * The View fields that follow are kept only so unbind() can detach their listeners; twelve of
   * the clicked views have no field in the activity at all.
   */
  private View llLingyuView;

  private View llLunciView;

  private View llPositionLevlView;

  private View llPositionView;

  private View switchWeituoView;

  private View llNoProjectView;

  private View llHaveDataView;

  private View llInstitutionView;

  private View rlBackView;

  private View rlHeaderView;

  private View llUserNameView;

  private View llFinishView;

  private View rlFinishView;

  private View llCompanyView;

  private View llCityView;

  private View llBpEmailView;

  private View btnSubmitView;

  private View rlCardPhotoView;

  private View llEndTimeView;

  private View llStartTimeView;

  @UiThread
  public EditInvestorMsgActivity_ViewBinding(EditInvestorMsgActivity target) {
    // Uses the window's decor view as the root, so this must be called after setContentView();
    // before that none of these ids can be found and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvestorMsgActivity_ViewBinding(final EditInvestorMsgActivity target, View source) {
    // Lookups run in source order and stop at the first missing or mistyped view with an
    // IllegalStateException; fields assigned before that point stay set, since nothing rolls them
    // back.
    this.target = target;

    View view;
    // The description lists both the field and the method, so a missing ll_lingyu is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.ll_lingyu, "field 'llLingyu' and method 'onViewClicked'");
    // castView reuses the view just found, so the field and the listener share one LinearLayout; a
    // different view type in the layout throws here.
    target.llLingyu = Utils.castView(view, R.id.ll_lingyu, "field 'llLingyu'", LinearLayout.class);
    llLingyuView = view;
    // The listener calls the target captured from the constructor parameter, not this.target, so
    // nulling this.target in unbind() does not by itself stop clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lunci, "field 'llLunci' and method 'onViewClicked'");
    target.llLunci = Utils.castView(view, R.id.ll_lunci, "field 'llLunci'", LinearLayout.class);
    llLunciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // Field names mix styles (tv_right_text, tvTitleCommond); each binding must use the name
    // exactly as declared in the activity.
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_position_levl, "field 'llPosition_levl' and method 'onViewClicked'");
    target.llPosition_levl = Utils.castView(view, R.id.ll_position_levl, "field 'llPosition_levl'", LinearLayout.class);
    llPositionLevlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_position_levl fills tvPosition_levl, while ll_position_levl above is the clickable row;
    // onViewClicked() only ever sees the row.
    target.tvPosition_levl = Utils.findRequiredViewAsType(source, R.id.tv_position_levl, "field 'tvPosition_levl'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_bp_email = Utils.findRequiredViewAsType(source, R.id.tv_bp_email, "field 'tv_bp_email'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'onViewClicked'");
    target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    llPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.ivCardPhoto = Utils.findRequiredViewAsType(source, R.id.iv_card_photo, "field 'ivCardPhoto'", ImageView.class);
    // The id tv_lingyu is stored in the field tvField, so here the id and field names don't match.
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_lingyu, "field 'tvField'", TextView.class);
    target.tvLunci = Utils.findRequiredViewAsType(source, R.id.tv_lunci, "field 'tvLunci'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_weituo, "field 'switch_weituo' and method 'onViewClicked'");
    // switch_weituo is an ImageView that takes clicks; onViewClicked() receives that ImageView as
    // its argument.
    target.switch_weituo = Utils.castView(view, R.id.switch_weituo, "field 'switch_weituo'", ImageView.class);
    switchWeituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_capital_logo = Utils.findRequiredViewAsType(source, R.id.iv_capital_logo, "field 'iv_capital_logo'", ImageView.class);
    // iv_capital_logo_first is requested as a TextView; the layout must declare a TextView or
    // subclass under this id, or this line throws.
    target.iv_capital_logo_first = Utils.findRequiredViewAsType(source, R.id.iv_capital_logo_first, "field 'iv_capital_logo_first'", TextView.class);
    target.tv_capital_name = Utils.findRequiredViewAsType(source, R.id.tv_capital_name, "field 'tv_capital_name'", TextView.class);
    // ll_no_project and ll_have_data each get a listener; both reach the same onViewClicked(), so
    // the view id is the only way to tell which was tapped.
    view = Utils.findRequiredView(source, R.id.ll_no_project, "field 'll_no_project' and method 'onViewClicked'");
    target.ll_no_project = Utils.castView(view, R.id.ll_no_project, "field 'll_no_project'", LinearLayout.class);
    llNoProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_have_data, "field 'll_have_data' and method 'onViewClicked'");
    target.ll_have_data = Utils.castView(view, R.id.ll_have_data, "field 'll_have_data'", LinearLayout.class);
    llHaveDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvInstitution holds text only; the matching clickable view is ll_institution, bound next.
    target.tvInstitution = Utils.findRequiredViewAsType(source, R.id.tv_institution, "field 'tvInstitution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_institution, "field 'll_institution' and method 'onViewClicked'");
    target.ll_institution = Utils.castView(view, R.id.ll_institution, "field 'll_institution'", LinearLayout.class);
    llInstitutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: the activity holds no field for them and sees them
    // only as the argument to onViewClicked().
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_header's clicks go to onViewClicked(), while iv_header is bound above as a plain field
    // with no listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onViewClicked'");
    llUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_finish and rl_finish are separate views with separate listeners, both sending clicks to
    // onViewClicked().
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClicked'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bp_email, "method 'onViewClicked'");
    llBpEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable posted by the previous click, so a quick double tap on btn_submit makes one call.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_card_photo takes the clicks; ivCardPhoto, bound earlier as a plain field, has no
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_card_photo, "method 'onViewClicked'");
    rlCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_start_time is bound after ll_end_time; the order only decides which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and the listeners second; a second call throws
   * IllegalStateException from the guard below.
   */
  @Override
  public void unbind() {
    EditInvestorMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so a repeat call fails at the guard even if a later line
    // throws.
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind()
    // and reads them gets a NullPointerException.
    target.llLingyu = null;
    target.llLunci = null;
    target.tvTitleCommond = null;
    target.tv_right_text = null;
    target.llActivity = null;
    target.llPosition_levl = null;
    target.tvPosition_levl = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_city = null;
    target.tv_bp_email = null;
    target.tv_company = null;
    target.ll_position = null;
    target.tvPosition = null;
    target.tv_xieyi = null;
    target.iv_header = null;
    target.ivCardPhoto = null;
    target.tvField = null;
    target.tvLunci = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.switch_weituo = null;
    target.iv_capital_logo = null;
    target.iv_capital_logo_first = null;
    target.tv_capital_name = null;
    target.ll_no_project = null;
    target.ll_have_data = null;
    target.tvInstitution = null;
    target.ll_institution = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view that
    // outlives the activity no longer keeps it reachable or calls into it.
    llLingyuView.setOnClickListener(null);
    llLingyuView = null;
    llLunciView.setOnClickListener(null);
    llLunciView = null;
    llPositionLevlView.setOnClickListener(null);
    llPositionLevlView = null;
    llPositionView.setOnClickListener(null);
    llPositionView = null;
    switchWeituoView.setOnClickListener(null);
    switchWeituoView = null;
    llNoProjectView.setOnClickListener(null);
    llNoProjectView = null;
    llHaveDataView.setOnClickListener(null);
    llHaveDataView = null;
    llInstitutionView.setOnClickListener(null);
    llInstitutionView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    llUserNameView.setOnClickListener(null);
    llUserNameView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llBpEmailView.setOnClickListener(null);
    llBpEmailView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlCardPhotoView.setOnClickListener(null);
    rlCardPhotoView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llStartTimeView.setOnClickListener(null);
    // Every stored view is now null; a repeat call stops at the target guard before reaching these
    // lines, which would otherwise throw NullPointerException.
    llStartTimeView = null;
  }
}
