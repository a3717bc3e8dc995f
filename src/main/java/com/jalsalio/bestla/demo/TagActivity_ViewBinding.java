/*
 * Wires a TagActivity to its views. Six views are looked up by id and cast to their field types.
 * tv_check is stored as a CheckBox and also gets a click listener, and rl_back only gets a
 * listener. Both listeners pass the clicked view to the activity's click method, which tells them
 * apart by id. unbind nulls the fields and removes both listeners; it must follow the constructor
 * and fails on a second call.
 */
package com.jalsalio.bestla.demo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flow.LineFlowTagLayout;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.weight.TimeSwitchRadioButtonView;

public class TagActivity_ViewBinding implements Unbinder {
  private TagActivity target;

  private View tvCheckView;

  private View rlBackView;

  public TagActivity_ViewBinding(TagActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public TagActivity_ViewBinding(final TagActivity target, View source) {
    this.target = target;

    View view;
    target.flowlayout_del = Utils.findRequiredViewAsType(source, R.id.flowlayout_del, "field 'flowlayout_del'", FlowLayout.class);
    target.mTimeSwitchRadioButtonView = Utils.findRequiredViewAsType(source, R.id.time_switch_radio_button, "field 'mTimeSwitchRadioButtonView'", TimeSwitchRadioButtonView.class);
    target.mZszGoodCategory = Utils.findRequiredViewAsType(source, R.id.zsz_good_category, "field 'mZszGoodCategory'", LineFlowTagLayout.class);
    target.zsz_good_category2 = Utils.findRequiredViewAsType(source, R.id.zsz_good_category2, "field 'zsz_good_category2'", LineFlowTagLayout.class);
    target.mTvShowAllTags = Utils.findRequiredViewAsType(source, R.id.tv_show_all_tags, "field 'mTvShowAllTags'", TextView.class);
    target.recyclerIndustry = Utils.findRequiredViewAsType(source, R.id.recycler_industry, "field 'recyclerIndustry'", RecyclerView.class);
    // One lookup serves both the field and the listener. If the view is missing, it fails here
    // with a message that names both uses.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'click'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", CheckBox.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // 当点返回键的时候
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TagActivity target = this.target;
    // target is cleared right after this check, so a second call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout_del = null;
    target.mTimeSwitchRadioButtonView = null;
    target.mZszGoodCategory = null;
    target.zsz_good_category2 = null;
    target.mTvShowAllTags = null;
    target.recyclerIndustry = null;
    target.tv_check = null;

    // tvCheckView and rlBackView are kept only so their listeners can be removed here.
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
