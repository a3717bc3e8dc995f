/*
 * Binds views from a layout into a FocusEditHomeActivity's fields, connects click listeners to its
 * handler methods, and undoes both on unbind. The constructor searches a source view for each
 * required id, casts it where a typed field needs it, and assigns it to the target. For each
 * clickable view it keeps a reference so that unbind can detach the listener again. The listeners
 * extend ButterKnife's DebouncingOnClickListener, which suppresses rapid repeated clicks, and
 * forward to OnDeleteClick, OnCommitClick, OnEditSaiDaoClick(view) or OnCancelClick. Unbind works
 * once per binding; a second call throws IllegalStateException.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;

public class FocusEditHomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It becomes null in unbind, and that null is how a repeated
     * unbind is detected.
     */
    private FocusEditHomeActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. The one for
     * tv_right_text is also stored in mTvRightText.
     */
    private View view2131231192;
    private View view2131231240;
    private View view2131231265;
    private View view2131231262;
    private View view2131231266;
    private View view2131231246;
    private View view2131231253;
    private View view2131230960;
    private View view2131231105;

    public FocusEditHomeActivity_ViewBinding(FocusEditHomeActivity target) {
        // Searches the activity window's decor view, so the layout must already be set on the
        // window, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public FocusEditHomeActivity_ViewBinding(final FocusEditHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the quoted description when the id is
        // absent, so a layout lacking any of these ids fails at bind time instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'OnDeleteClick'");
        // castView throws with the field description when the found view is not a TextView.
        target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnDeleteClick();
            }
        });
        target.mTvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'mTvTitleCommond'", TextView.class);
        target.mLlSaidao = Utils.findRequiredViewAsType(source, R.id.ll_saidao, "field 'mLlSaidao'", LinearLayout.class);
        target.mLlIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'mLlIndustry'", LinearLayout.class);
        target.mFlowlayoutSaidao = Utils.findRequiredViewAsType(source, R.id.flowlayout_saidao, "field 'mFlowlayoutSaidao'", FlowLayout.class);
        target.mFlowlayoutIndustry = Utils.findRequiredViewAsType(source, R.id.flowlayout_industry, "field 'mFlowlayoutIndustry'", FlowLayout.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mFlowlayoutRound = Utils.findRequiredViewAsType(source, R.id.flowlayout_round, "field 'mFlowlayoutRound'", FlowLayout.class);
        target.mFlowlayoutCity = Utils.findRequiredViewAsType(source, R.id.flowlayout_city, "field 'mFlowlayoutCity'", FlowLayout.class);
        target.mFlowlayoutVc = Utils.findRequiredViewAsType(source, R.id.flowlayout_vc, "field 'mFlowlayoutVc'", FlowLayout.class);
        // The include_* views are bound as plain View with no cast, so any view type with these
        // ids is accepted.
        target.mIncludeLunci = Utils.findRequiredView(source, R.id.include_lunci, "field 'mIncludeLunci'");
        target.mIncludeArea = Utils.findRequiredView(source, R.id.include_area, "field 'mIncludeArea'");
        target.mIncludeChanye = Utils.findRequiredView(source, R.id.include_chanye, "field 'mIncludeChanye'");
        target.mIncludeIndustry = Utils.findRequiredView(source, R.id.include_industry, "field 'mIncludeIndustry'");
        target.mIncludeJigou = Utils.findRequiredView(source, R.id.include_jigou, "field 'mIncludeJigou'");
        // ll_next_step only gets a click handler; no field of the target receives it.
        view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'OnCommitClick'");
        view2131231240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCommitClick();
            }
        });
        // Five views share OnEditSaiDaoClick and pass the clicked view, so the handler has to tell
        // them apart by that view.
        view = Utils.findRequiredView(source, R.id.tv_edit_saidao, "method 'OnEditSaiDaoClick'");
        view2131231265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnEditSaiDaoClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_industry, "method 'OnEditSaiDaoClick'");
        view2131231262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnEditSaiDaoClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_round, "method 'OnEditSaiDaoClick'");
        view2131231266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnEditSaiDaoClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_area, "method 'OnEditSaiDaoClick'");
        view2131231246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnEditSaiDaoClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_vc, "method 'OnEditSaiDaoClick'");
        view2131231253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnEditSaiDaoClick(p0);
            }
        });
        // tv_cancel and rl_back both lead to OnCancelClick, so cancelling and going back run the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnCancelClick'");
        view2131230960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnCancelClick'");
        view2131231105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target locally so it can be cleared first, which marks these bindings as released
        // before any field is touched.
        FocusEditHomeActivity target = this.target;
        // A second unbind stops here instead of dereferencing listener fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, including the untyped include
        // views.
        target.mTvRightText = null;
        target.mTvTitleCommond = null;
        target.mLlSaidao = null;
        target.mLlIndustry = null;
        target.mFlowlayoutSaidao = null;
        target.mFlowlayoutIndustry = null;
        target.mEtName = null;
        target.mFlowlayoutRound = null;
        target.mFlowlayoutCity = null;
        target.mFlowlayoutVc = null;
        target.mIncludeLunci = null;
        target.mIncludeArea = null;
        target.mIncludeChanye = null;
        target.mIncludeIndustry = null;
        target.mIncludeJigou = null;

        // Each anonymous listener captures the final target, so its listener is removed from each
        // view before the reference is dropped; otherwise the view would keep the activity
        // reachable.
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231240.setOnClickListener(null);
        view2131231240 = null;
        view2131231265.setOnClickListener(null);
        view2131231265 = null;
        view2131231262.setOnClickListener(null);
        view2131231262 = null;
        view2131231266.setOnClickListener(null);
        view2131231266 = null;
        view2131231246.setOnClickListener(null);
        view2131231246 = null;
        view2131231253.setOnClickListener(null);
        view2131231253 = null;
        view2131230960.setOnClickListener(null);
        view2131230960 = null;
        view2131231105.setOnClickListener(null);
        view2131231105 = null;
    }
}
