/*
 * Connects BangdanDetailNewActivity's annotated view fields to the views in its layout and routes
 * three clickable views to its click method, then undoes both in unbind. The constructor finds
 * each id in the source view, which is the window's decor view by default, and requires every view
 * to be present and of the right type. References to the clickable views are kept so unbind can
 * detach their listeners. unbind may run only once; a second call throws.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.NoEventRecyclerView;

public class BangdanDetailNewActivity_ViewBinding implements Unbinder {
  private BangdanDetailNewActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener.
   */
  private View viewPeopleMore;

  private View viewBack;

  private View viewFinish;

  @UiThread
  public BangdanDetailNewActivity_ViewBinding(BangdanDetailNewActivity target) {
    // The default source is the decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangdanDetailNewActivity_ViewBinding(final BangdanDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws when a required id is missing or has the wrong type; the quoted string
    // names the field in that error.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
    target.ivYearFounder = Utils.findRequiredViewAsType(source, R.id.iv_year_founder, "field 'ivYearFounder'", ImageView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", FolderTextView.class);
    target.llPeople = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", NoEventRecyclerView.class);
    // tv_people_more is both a field and a click target, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_people_more, "field 'tvPeopleMore' and method 'click'");
    target.tvPeopleMore = Utils.castView(view, R.id.tv_people_more, "field 'tvPeopleMore'", TextView.class);
    viewPeopleMore = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before forwarding them to the
    // activity's click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", NoEventRecyclerView.class);
    // rl_back and rl_finish have no fields and only need click listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BangdanDetailNewActivity target = this.target;
    // Clearing target on the first call makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.rlErrorPage = null;
    target.ivYearFounder = null;
    target.tvDetailContent = null;
    target.llPeople = null;
    target.rvPeople = null;
    target.tvPeopleMore = null;
    target.llNews = null;
    target.rvNews = null;

    // Removing the listeners stops these views from calling back into the unbound activity.
    viewPeopleMore.setOnClickListener(null);
    viewPeopleMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
