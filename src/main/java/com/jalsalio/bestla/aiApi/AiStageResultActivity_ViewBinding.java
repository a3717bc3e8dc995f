/*
 * Binds the views of AiStageResultActivity from a root view into the activity's fields, and routes
 * clicks on three views to the activity's click method. One constructor takes the root view
 * directly, and the other uses the activity window's decor view. The three clickable views are
 * also kept in this object so that unbind can detach their listeners. unbind clears every bound
 * field and listener, and it can succeed only once per binding.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;

public class AiStageResultActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity's fields. It is set to null during unbind, which
     * marks this binding as already cleared.
     */
    private AiStageResultActivity target;

    /**
     * These view references exist only so unbind can remove the click listeners that were attached
     * in the constructor.
     */
    private View viewTagSet;
    private View viewRlBack;
    private View viewLlSearch;

    public AiStageResultActivity_ViewBinding(AiStageResultActivity target) {
        // The decor view only holds these ids after setContentView has run, so this constructor
        // must be called after the layout is inflated.
        this(target, target.getWindow().getDecorView());
    }

    public AiStageResultActivity_ViewBinding(final AiStageResultActivity target, View source) {
        this.target = target;

        // With ButterKnife, findRequiredViewAsType throws if the id is missing or the view has the
        // wrong type, and the quoted text names the field in that error.
        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        target.tv_request_data = Utils.findRequiredViewAsType(source, R.id.tv_request_data, "field 'tv_request_data'", TextView.class);
        target.tv_definition = Utils.findRequiredViewAsType(source, R.id.tv_definition, "field 'tv_definition'", TextView.class);
        target.tv_expansion = Utils.findRequiredViewAsType(source, R.id.tv_expansion, "field 'tv_expansion'", TextView.class);
        target.tv_expansion_title = Utils.findRequiredViewAsType(source, R.id.tv_expansion_title, "field 'tv_expansion_title'", TextView.class);
        target.tf_flowlayout_touzifang = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout_touzifang, "field 'tf_flowlayout_touzifang'", FlowLayout.class);
        target.rv_tag_list = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'rv_tag_list'", RecyclerView.class);
        target.ll_tag_set = Utils.findRequiredViewAsType(source, R.id.ll_tag_set, "field 'll_tag_set'", LinearLayout.class);
        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
        target.tv_guanjianci = Utils.findRequiredViewAsType(source, R.id.tv_guanjianci, "field 'tv_guanjianci'", TextView.class);
        target.ll_guanjianci = Utils.findRequiredViewAsType(source, R.id.ll_guanjianci, "field 'll_guanjianci'", LinearLayout.class);
        // The lookup goes by the layout id iv_cicle_1, not by the field name, so renaming the
        // field alone does not change which view is bound.
        target.ivCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_1, "field 'ivCircle1'", ImageView.class);
        target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_2, "field 'ivCircle2'", ImageView.class);
        target.ivCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_3, "field 'ivCircle3'", ImageView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.tv_chongxing_chakan = Utils.findRequiredViewAsType(source, R.id.tv_chongxing_chakan, "field 'tv_chongxing_chakan'", TextView.class);
        View view;
        // tv_tag_set is both a bound field and a click source, so it is found once as a plain View
        // and then cast. The description string names both uses so that a failure points at either
        // one.
        view = Utils.findRequiredView(source, R.id.tv_tag_set, "field 'tv_tag_set' and method 'click'");
        target.tv_tag_set = Utils.castView(view, R.id.tv_tag_set, "field 'tv_tag_set'", TextView.class);
        viewTagSet = view;
        // The debouncing listener drops rapid repeated taps. All three listeners call the same
        // target.click, so that method must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.filter_layout_lunci = Utils.findRequiredViewAsType(source, R.id.filter_layout_lunci, "field 'filter_layout_lunci'", FlowLayout.class);
        target.ll_tag_add = Utils.findRequiredViewAsType(source, R.id.ll_tag_add, "field 'll_tag_add'", LinearLayout.class);

        // rl_back and ll_search have no field on the activity; the only reference to them is kept
        // here, for unbind.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'click'");
        viewLlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AiStageResultActivity target = this.target;
        // A second unbind, or one that follows a failed bind, ends here instead of touching fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means that any later call fails the check
        // above.
        this.target = null;

        target.tv_title_commond = null;
        target.tv_request_data = null;
        target.tv_definition = null;
        target.tv_expansion = null;
        target.tv_expansion_title = null;
        target.tf_flowlayout_touzifang = null;
        target.rv_tag_list = null;
        target.ll_tag_set = null;
        target.ns_layout = null;
        target.tv_guanjianci = null;
        target.ll_guanjianci = null;
        target.ivCircle1 = null;
        target.ivCircle2 = null;
        target.ivCircle3 = null;
        target.ll_loading = null;
        target.tv_chongxing_chakan = null;
        target.tv_tag_set = null;
        target.filter_layout_lunci = null;
        target.ll_tag_add = null;

        // Removing the listeners drops the anonymous listeners, which capture the activity, so the
        // views stop pointing back at it.
        viewTagSet.setOnClickListener(null);
        viewTagSet = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
    }
}
