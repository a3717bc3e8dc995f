/*
 * Wires a ClaimProjectActivity to its layout. It looks up each bound view by id, casts it to the
 * field's declared type, and stores it on the activity. Clicks on twelve views are routed to the
 * activity's single myClick handler. The per-view fields keep the clickable views so that unbind
 * can detach their listeners. unbind then nulls every view field on the activity and in this
 * object, and it may run only once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ClaimProjectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ClaimProjectActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. The last five
   * (rlBack, llContactPosition, llContactEmail, llLicense and rlFinish) have no field on the
   * activity at all.
   */
  private View btLoginView;
  private View ivHeaderView;
  private View llHaveDataView;
  private View llNoProjectView;
  private View switchProjectContactView;
  private View switchWeituoView;
  private View tvContactEmailView;
  private View rlBackView;
  private View llContactPositionView;
  private View llContactEmailView;
  private View llLicenseView;
  private View rlFinishView;

  /**
   * Binds against the window's decor view, which contains the whole activity layout, so every id
   * must already be inflated when this runs.
   */
  public ClaimProjectActivity_ViewBinding(ClaimProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimProjectActivity_ViewBinding(final ClaimProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tv_titleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_titleCommond'", TextView.class);
    target.ll_project_contact = Utils.findRequiredViewAsType(source, R.id.ll_project_contact, "field 'll_project_contact'", LinearLayout.class);
    // view_line is bound as a plain View, so no type check is applied to it.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.iv_capital_logo = Utils.findRequiredViewAsType(source, R.id.iv_capital_logo, "field 'iv_capital_logo'", ImageView.class);
    target.iv_capital_logo_first = Utils.findRequiredViewAsType(source, R.id.iv_capital_logo_first, "field 'iv_capital_logo_first'", TextView.class);
    target.tv_capital_name = Utils.findRequiredViewAsType(source, R.id.tv_capital_name, "field 'tv_capital_name'", TextView.class);
    target.tv_slogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tv_slogan'", TextView.class);
    // Views that are both fields and click targets are found once, cast into the field, saved for
    // unbind, and only then given a listener. All three steps must use the same view object.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'myClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches myClick once. myClick receives the clicked view and must tell the twelve
    // sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.tvContactPositionName = Utils.findRequiredViewAsType(source, R.id.tv_contact_position_name, "field 'tvContactPositionName'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'myClick'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", ImageView.class);
    ivHeaderView = view;
    // Same pattern as bt_login: iv_header shares the one myClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_have_data, "field 'll_have_data' and method 'myClick'");
    target.ll_have_data = Utils.castView(view, R.id.ll_have_data, "field 'll_have_data'", LinearLayout.class);
    llHaveDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_project, "field 'll_no_project' and method 'myClick'");
    target.ll_no_project = Utils.castView(view, R.id.ll_no_project, "field 'll_no_project'", LinearLayout.class);
    llNoProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_project_contact, "field 'switch_project_contact' and method 'myClick'");
    target.switch_project_contact = Utils.castView(view, R.id.switch_project_contact, "field 'switch_project_contact'", ImageView.class);
    switchProjectContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.tv_title_renling = Utils.findRequiredViewAsType(source, R.id.tv_title_renling, "field 'tv_title_renling'", TextView.class);
    // switch_weituo is bound as an ImageView rather than a real switch, so any on/off state must
    // be kept by the activity inside myClick.
    view = Utils.findRequiredView(source, R.id.switch_weituo, "field 'switch_weituo' and method 'myClick'");
    target.switch_weituo = Utils.castView(view, R.id.switch_weituo, "field 'switch_weituo'", ImageView.class);
    switchWeituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // tv_contact_email is both displayed text and a click target, unlike the contact name and
    // phone fields bound just around it.
    view = Utils.findRequiredView(source, R.id.tv_contact_email, "field 'tvContactEmail' and method 'myClick'");
    target.tvContactEmail = Utils.castView(view, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    tvContactEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.tvContactPosition = Utils.findRequiredViewAsType(source, R.id.tv_contact_position, "field 'tvContactPosition'", TextView.class);
    // Click-only views: rl_back and the next four ids are looked up just to attach myClick, with
    // no field on the activity. Removing one of these ids from the layout makes construction
    // throw.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'myClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_position, "method 'myClick'");
    llContactPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_email, "method 'myClick'");
    llContactEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_license, "method 'myClick'");
    llLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'myClick'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimProjectActivity target = this.target;
    // Clearing target before the rest of the work means a second call fails here rather than
    // running into views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field on the activity lets the views be collected even if the activity
    // object outlives its layout.
    target.tv_titleCommond = null;
    target.ll_project_contact = null;
    target.view_line = null;
    target.iv_capital_logo = null;
    target.iv_capital_logo_first = null;
    target.tv_capital_name = null;
    target.tv_slogan = null;
    target.btLogin = null;
    target.ivCard = null;
    target.tvContactPositionName = null;
    target.tv_xieyi = null;
    target.iv_header = null;
    target.ll_have_data = null;
    target.ll_no_project = null;
    target.switch_project_contact = null;
    target.tv_right_text = null;
    target.tv_title_renling = null;
    target.switch_weituo = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvContactEmail = null;
    target.tvContactPosition = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from the views.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llHaveDataView.setOnClickListener(null);
    llHaveDataView = null;
    llNoProjectView.setOnClickListener(null);
    llNoProjectView = null;
    switchProjectContactView.setOnClickListener(null);
    switchProjectContactView = null;
    switchWeituoView.setOnClickListener(null);
    switchWeituoView = null;
    tvContactEmailView.setOnClickListener(null);
    tvContactEmailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llContactPositionView.setOnClickListener(null);
    llContactPositionView = null;
    llContactEmailView.setOnClickListener(null);
    llContactEmailView = null;
    llLicenseView.setOnClickListener(null);
    llLicenseView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
