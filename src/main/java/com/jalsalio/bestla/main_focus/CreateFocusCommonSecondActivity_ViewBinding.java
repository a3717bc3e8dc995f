/*
 * ButterKnife binding that finds this activity's views and assigns its @BindView fields. It
 * attaches debouncing click listeners that forward to onViewClicked, onNextStepClick and
 * onPreStepClick. unbind undoes all of this once.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CreateFocusCommonSecondActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as cleared.
     */
    private CreateFocusCommonSecondActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View mTvStartTimeView;
    private View mTvEndTimeView;
    private View mLlNextStepView;
    private View mTvPreStepView;

    public CreateFocusCommonSecondActivity_ViewBinding(CreateFocusCommonSecondActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CreateFocusCommonSecondActivity_ViewBinding(final CreateFocusCommonSecondActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the message names the field and method
        // bound to it.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
        target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        mTvStartTimeView = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to the
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
        target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        mTvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType also checks the view's type and throws if it is not a
        // FilterLayout.
        target.mFilterLayoutLunci = Utils.findRequiredViewAsType(source, R.id.filter_layout_lunci, "field 'mFilterLayoutLunci'", FilterLayout.class);
        target.mFilterLayoutArea = Utils.findRequiredViewAsType(source, R.id.filter_layout_area, "field 'mFilterLayoutArea'", FilterLayout.class);
        target.mFilterLayoutCity = Utils.findRequiredViewAsType(source, R.id.filter_layout_city, "field 'mFilterLayoutCity'", FilterLayout.class);
        target.mFilterLayoutTime = Utils.findRequiredViewAsType(source, R.id.filter_layout_time, "field 'mFilterLayoutTime'", FilterLayout.class);
        target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
        // The next-step view is bound only for its click handler and gets no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'onNextStepClick'");
        mLlNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStepClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'onPreStepClick'");
        mTvPreStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreStepClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreateFocusCommonSecondActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mFilterLayoutLunci = null;
        target.mFilterLayoutArea = null;
        target.mFilterLayoutCity = null;
        target.mFilterLayoutTime = null;
        target.mTvSelectCount = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // handlers that reach the activity.
        mTvStartTimeView.setOnClickListener(null);
        mTvStartTimeView = null;
        mTvEndTimeView.setOnClickListener(null);
        mTvEndTimeView = null;
        mLlNextStepView.setOnClickListener(null);
        mLlNextStepView = null;
        mTvPreStepView.setOnClickListener(null);
        mTvPreStepView = null;
    }
}
