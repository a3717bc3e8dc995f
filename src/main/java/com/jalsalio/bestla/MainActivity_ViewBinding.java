/*
 * Binds MainActivity's layout views into its fields and sends clicks on seven containers to its
 * single myClick method, in the style of Butter Knife's generated binders. The constructor looks
 * up each view by id through Utils, and the description string passed with each lookup is used in
 * the error raised when a view is missing or of the wrong type, so the layout must contain every
 * id listed here. Views that get click listeners are also kept in private fields so that unbind
 * can detach those listeners later. unbind clears the activity's fields and listeners and may run
 * only once per binder, because a second call throws.
 */
package com.jalsalio.bestla;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, and that null is what
   * marks the binder as already used.
   */
  private MainActivity target;

  /**
   * Each of the seven *View fields holds one clickable container and exists only so unbind can
   * remove its click listener.
   */
  private View rlMarketView;

  private View rlIndustryView;

  private View rlChatView;

  private View rlAiView;

  private View rlUserView;

  private View rlFocusView;

  private View rlAnalysisFundView;

  /**
   * Searches the activity's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // This one local is reused for each clickable container: the view is looked up, cast into the
    // activity field where one exists, stored for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_market, "field 'rl_market' and method 'myClick'");
    target.rl_market = Utils.castView(view, R.id.rl_market, "field 'rl_market'", LinearLayout.class);
    rlMarketView = view;
    // Every container's listener forwards to the same myClick, so myClick must tell the containers
    // apart by the view it receives; the debouncing base class suppresses rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'myClick'");
    target.rlIndustry = Utils.castView(view, R.id.rl_industry, "field 'rlIndustry'", LinearLayout.class);
    rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'myClick'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // These views are bound to fields only, with no listener, so unbind just nulls them.
    target.checkbox_market = Utils.findRequiredViewAsType(source, R.id.checkbox_market, "field 'checkbox_market'", CheckBox.class);
    target.checkbox_focus = Utils.findRequiredViewAsType(source, R.id.checkbox_focus, "field 'checkbox_focus'", CheckBox.class);
    target.checkbox_user = Utils.findRequiredViewAsType(source, R.id.checkbox_user, "field 'checkbox_user'", CheckBox.class);
    target.checkbox_industry = Utils.findRequiredViewAsType(source, R.id.checkbox_industry, "field 'checkbox_industry'", CheckBox.class);
    target.checkbox_chat = Utils.findRequiredViewAsType(source, R.id.checkbox_chat, "field 'checkbox_chat'", CheckBox.class);
    target.checkbox_analysis_fund = Utils.findRequiredViewAsType(source, R.id.checkbox_analysis_fund, "field 'checkbox_analysis_fund'", CheckBox.class);
    target.text_market = Utils.findRequiredViewAsType(source, R.id.text_market, "field 'text_market'", TextView.class);
    target.text_industry = Utils.findRequiredViewAsType(source, R.id.text_industry, "field 'text_industry'", TextView.class);
    target.text_fund = Utils.findRequiredViewAsType(source, R.id.text_fund, "field 'text_fund'", TextView.class);
    target.text_user = Utils.findRequiredViewAsType(source, R.id.text_user, "field 'text_user'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.lottie_view1 = Utils.findRequiredViewAsType(source, R.id.lottie_view1, "field 'lottie_view1'", LottieAnimationView.class);
    target.lottie_view2 = Utils.findRequiredViewAsType(source, R.id.lottie_view2, "field 'lottie_view2'", LottieAnimationView.class);
    target.lottie_view3 = Utils.findRequiredViewAsType(source, R.id.lottie_view3, "field 'lottie_view3'", LottieAnimationView.class);
    target.lottie_view4 = Utils.findRequiredViewAsType(source, R.id.lottie_view4, "field 'lottie_view4'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.rl_ai, "field 'rl_ai' and method 'myClick'");
    target.rl_ai = Utils.castView(view, R.id.rl_ai, "field 'rl_ai'", LinearLayout.class);
    rlAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.ll_ai_copy = Utils.findRequiredViewAsType(source, R.id.ll_ai_copy, "field 'll_ai_copy'", LinearLayout.class);
    target.ll_bottom_bg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bg, "field 'll_bottom_bg'", LinearLayout.class);
    // rl_user, rl_focus and rl_analysis_fund get a listener but no activity field, so unbind only
    // has their listeners to clear.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'myClick'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_focus, "method 'myClick'");
    rlFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_analysis_fund, "method 'myClick'");
    rlAnalysisFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field before any other work makes a second call
    // fail at the check instead of partway through the clearing.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_market = null;
    target.rlIndustry = null;
    target.rl_chat = null;
    target.checkbox_market = null;
    target.checkbox_focus = null;
    target.checkbox_user = null;
    target.checkbox_industry = null;
    target.checkbox_chat = null;
    target.checkbox_analysis_fund = null;
    target.text_market = null;
    target.text_industry = null;
    target.text_fund = null;
    target.text_user = null;
    target.drawerLayout = null;
    target.lottie_view1 = null;
    target.lottie_view2 = null;
    target.lottie_view3 = null;
    target.lottie_view4 = null;
    target.rl_ai = null;
    target.ll_ai_copy = null;
    target.ll_bottom_bg = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which each
    // one captured through the final target parameter.
    rlMarketView.setOnClickListener(null);
    rlMarketView = null;
    rlIndustryView.setOnClickListener(null);
    rlIndustryView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    rlAiView.setOnClickListener(null);
    rlAiView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlFocusView.setOnClickListener(null);
    rlFocusView = null;
    rlAnalysisFundView.setOnClickListener(null);
    rlAnalysisFundView = null;
  }
}
