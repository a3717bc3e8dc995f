/*
 * Connects FocusAnalysisFragment's view fields to views found by id under the given source view,
 * and clears them again on unbind. The constructor first lets the BaseScrollViewFragment binding
 * set its fields through super, then looks up each of the twenty ids with
 * Utils.findRequiredViewAsType, which throws when a view is missing or of another class. The
 * layout must therefore hold every one of these ids with a matching view class. unbind reverses
 * the order: it clears this class's fields before calling super.unbind, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment_ViewBinding;
import com.jalsalio.bestla.view.EchartArea;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartPicView;
import com.jalsalio.bestla.view.EchartScrollBarLine;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.FocusFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

public class FocusAnalysisFragment_ViewBinding extends BaseScrollViewFragment_ViewBinding {
  /**
   * Set only between construction and unbind; null means unbind has already run.
   */
  private FocusAnalysisFragment target;

  @UiThread
  public FocusAnalysisFragment_ViewBinding(FocusAnalysisFragment target, View source) {
    // The base binding runs first, so the base fragment's fields are set before these.
    super(target, source);

    this.target = target;

    // The field name differs from the id here (mRadioButton against rb_xingu), and the message
    // string names the field so a failed lookup points to it.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_xingu, "field 'mRadioButton'", RectangleRadioButtonView.class);
    target.focus_view_shijian = Utils.findRequiredViewAsType(source, R.id.focus_view_shijian, "field 'focus_view_shijian'", FocusCountView.class);
    target.focus_view_shejigongsi = Utils.findRequiredViewAsType(source, R.id.focus_view_shejigongsi, "field 'focus_view_shejigongsi'", FocusCountView.class);
    target.focus_view_rongzizonge = Utils.findRequiredViewAsType(source, R.id.focus_view_rongzizonge, "field 'focus_view_rongzizonge'", FocusCountView.class);
    target.focus_view_shejijigou = Utils.findRequiredViewAsType(source, R.id.focus_view_shejijigou, "field 'focus_view_shejijigou'", FocusCountView.class);
    target.tv_jiaozuori = Utils.findRequiredViewAsType(source, R.id.tv_jiaozuori, "field 'tv_jiaozuori'", TextView.class);
    target.mFocusFilterView = Utils.findRequiredViewAsType(source, R.id.focus_filter_view, "field 'mFocusFilterView'", FocusFilterView.class);
    target.echart_view_qushi = Utils.findRequiredViewAsType(source, R.id.echart_view_qushi, "field 'echart_view_qushi'", EchartScrollBarLine.class);
    // ll_all_qushi is bound to the id ll_qushi, not ll_all_qushi; renaming either side must keep
    // this pairing.
    target.ll_all_qushi = Utils.findRequiredViewAsType(source, R.id.ll_qushi, "field 'll_all_qushi'", LinearLayout.class);
    target.ll_all_jiner = Utils.findRequiredViewAsType(source, R.id.ll_all_jiner, "field 'll_all_jiner'", LinearLayout.class);
    target.ll_chart_jiner = Utils.findRequiredViewAsType(source, R.id.ll_chart_jiner, "field 'll_chart_jiner'", LinearLayout.class);
    target.ll_echart_view = Utils.findRequiredViewAsType(source, R.id.ll_echart_view, "field 'll_echart_view'", LinearLayout.class);
    target.ll_all_diqu = Utils.findRequiredViewAsType(source, R.id.ll_all_diqu, "field 'll_all_diqu'", LinearLayout.class);
    target.echart_view_lunci = Utils.findRequiredViewAsType(source, R.id.echart_view_lunci, "field 'echart_view_lunci'", EchartPicView.class);
    target.recycler_chart_pic = Utils.findRequiredViewAsType(source, R.id.recycler_chart_pic, "field 'recycler_chart_pic'", RecyclerView.class);
    target.echart_view = Utils.findRequiredViewAsType(source, R.id.echart_view, "field 'echart_view'", EchartArea.class);
    target.rv_finance_event_analysis = Utils.findRequiredViewAsType(source, R.id.rv_finance_event_analysis, "field 'rv_finance_event_analysis'", RecyclerView.class);
    target.ll_chart_pic = Utils.findRequiredViewAsType(source, R.id.ll_chart_pic, "field 'll_chart_pic'", LinearLayout.class);
    target.echart_view_jiner = Utils.findRequiredViewAsType(source, R.id.echart_view_jiner, "field 'echart_view_jiner'", EchartPicEmptyView.class);
    target.recycler_chart_jiner = Utils.findRequiredViewAsType(source, R.id.recycler_chart_jiner, "field 'recycler_chart_jiner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusAnalysisFragment target = this.target;
    // Stops a second unbind from running against an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above trip on any later call.
    this.target = null;

    // Nulling each field drops the fragment's references to these views.
    target.mRadioButton = null;
    target.focus_view_shijian = null;
    target.focus_view_shejigongsi = null;
    target.focus_view_rongzizonge = null;
    target.focus_view_shejijigou = null;
    target.tv_jiaozuori = null;
    target.mFocusFilterView = null;
    target.echart_view_qushi = null;
    target.ll_all_qushi = null;
    target.ll_all_jiner = null;
    target.ll_chart_jiner = null;
    target.ll_echart_view = null;
    target.ll_all_diqu = null;
    target.echart_view_lunci = null;
    target.recycler_chart_pic = null;
    target.echart_view = null;
    target.rv_finance_event_analysis = null;
    target.ll_chart_pic = null;
    target.echart_view_jiner = null;
    target.recycler_chart_jiner = null;

    // super.unbind runs last, after this class's fields are cleared, which is the reverse of the
    // constructor's order.
    super.unbind();
  }
}
