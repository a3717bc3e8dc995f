/*
 * Binds the views of FinanceLookPdfNewActivity's layout into the activity's fields and wires click
 * handling, then undoes both on unbind. The constructor looks up each view by id under a source
 * view, casts it to the field's type and stores it on the target. Four views (rl_back, iv_share,
 * rl_finish, tv_pay) also get a debouncing listener that forwards to target.click. Those four are
 * kept in this object so unbind can detach their listeners, and unbind may run only once per
 * binding.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.FolderTextView;
import com.github.barteksc.pdfviewer.PDFView;

public class FinanceLookPdfNewActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null value marks a binding
     * that is already cleared.
     */
    private FinanceLookPdfNewActivity target;

    /**
     * The four fields from here on keep the views that got click listeners, because unbind still
     * needs them to call setOnClickListener(null) after the target's own fields have been nulled.
     */
    private View view7f09088c;
    private View view7f09051b;
    private View view7f0908ac;
    private View view7f090d1d;

    /**
     * Binds against the window's decor view, so every id in the activity's content view can be
     * found. It must be called after setContentView, otherwise the lookups find nothing and throw.
     */
    public FinanceLookPdfNewActivity_ViewBinding(FinanceLookPdfNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing under source makes findRequiredView throw, with the quoted description naming
     * the field and method in the message; a view of the wrong type fails in the cast the same
     * way. Fields are filled in order, so a failure partway through leaves the earlier fields set.
     */
    public FinanceLookPdfNewActivity_ViewBinding(final FinanceLookPdfNewActivity target, View source) {
        this.target = target;

        View view;
        target.ivNewBack = Utils.findRequiredViewAsType(source, R.id.iv_new_back, "field 'ivNewBack'", ImageView.class);
        // Clickable views are fetched as plain Views first, so the same reference can be cast into
        // the field, saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'click'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f09088c = view;
        // DebouncingOnClickListener drops a click that comes right after one it has already
        // handled, so a double tap calls click only once. The view is passed on so click can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        target.ivShareDetail = Utils.findRequiredViewAsType(source, R.id.iv_share_detail, "field 'ivShareDetail'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'click'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        view7f09051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.ivShareZhuanti = Utils.findRequiredViewAsType(source, R.id.iv_share_zhuanti, "field 'ivShareZhuanti'", ImageView.class);
        target.ivFavor = Utils.findRequiredViewAsType(source, R.id.iv_favor, "field 'ivFavor'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        // Kept as a plain View, so no cast is done.
        target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
        target.ivShareDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_share_detail2, "field 'ivShareDetail2'", ImageView.class);
        // Bound as a CheckBox despite its tv prefix; the cast checks for CheckBox, so the layout
        // must use one at this id.
        target.tvGuanzhu2 = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu2, "field 'tvGuanzhu2'", CheckBox.class);
        target.rlShareCollect = Utils.findRequiredViewAsType(source, R.id.rl_share_collect, "field 'rlShareCollect'", RelativeLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'click'");
        target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        view7f0908ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rlBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back_layout, "field 'rlBackLayout'", RelativeLayout.class);
        target.pbWebview = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'pbWebview'", ProgressBar.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_jianjie_content2 = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content2, "field 'tv_jianjie_content2'", FolderTextView.class);
        target.rl_all_pdf = Utils.findRequiredViewAsType(source, R.id.rl_all_pdf, "field 'rl_all_pdf'", RelativeLayout.class);
        target.rl_image_list = Utils.findRequiredViewAsType(source, R.id.rl_image_list, "field 'rl_image_list'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'click'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        view7f090d1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        FinanceLookPdfNewActivity target = this.target;
        // A second call to unbind fails here instead of running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding cannot be used again even if a later step
        // throws.
        this.target = null;

        // Nulling each field drops the activity's references into the view tree; code that touches
        // these fields after unbind gets a NullPointerException.
        target.ivNewBack = null;
        target.rlBack = null;
        target.tvTitleCommond = null;
        target.tv_time = null;
        target.tvRightText = null;
        target.ivShareDetail = null;
        target.iv_share = null;
        target.ivCollect = null;
        target.ivShareZhuanti = null;
        target.ivFavor = null;
        target.tvEmpty = null;
        target.tvFinish = null;
        target.ivSetting = null;
        target.ivFilter = null;
        target.vvv = null;
        target.ivShareDetail2 = null;
        target.tvGuanzhu2 = null;
        target.rlShareCollect = null;
        target.ivSearch = null;
        target.rlFinish = null;
        target.rlBackLayout = null;
        target.pbWebview = null;
        target.llTitle = null;
        target.pdfView = null;
        target.rv_list = null;
        target.tv_jianjie_content2 = null;
        target.rl_all_pdf = null;
        target.rl_image_list = null;
        target.tv_pay = null;
        target.tv_title = null;

        // Each anonymous listener holds the activity, so leaving one attached would keep the
        // activity reachable from its view.
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
        view7f09051b.setOnClickListener(null);
        view7f09051b = null;
        view7f0908ac.setOnClickListener(null);
        view7f0908ac = null;
        view7f090d1d.setOnClickListener(null);
        view7f090d1d = null;
    }
}
