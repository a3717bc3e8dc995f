/*
 * Connects BangLinkProjectDetailActivity to its layout. The constructor looks up each required
 * view under the given root, assigns it to the matching activity field, and attaches debounced
 * click listeners that call the activity's handler methods. It keeps the clickable views in its
 * own fields so that unbind can detach their listeners and null out the activity's view fields.
 * unbind can run only once after construction.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;

public class BangLinkProjectDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private BangLinkProjectDetailActivity target;
    /**
     * The five views below are kept only so unbind can clear the listeners set in the constructor.
     */
    private View viewTvAssociationMore;
    private View viewTvYouzhiMore;
    private View viewTvNewsMore;
    private View viewTvWenquan;
    private View viewRlBack;

    /**
     * Uses the window's decor view as the root, so every id must exist anywhere in the activity's
     * current content.
     */
    public BangLinkProjectDetailActivity_ViewBinding(BangLinkProjectDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView and findRequiredViewAsType fail with an exception naming the field
     * when an id is absent or the view has the wrong type. In that case the rest of the binding
     * does not happen.
     */
    public BangLinkProjectDetailActivity_ViewBinding(final BangLinkProjectDetailActivity target, View source) {
        this.target = target;
        View view;

        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
        target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_back_white = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
        target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);

        // This view serves both as a field and as a click target, so it is found once, cast for
        // the field, and then kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_association_more, "field 'tv_association_more' and method 'on_association_more'");
        target.tv_association_more = Utils.castView(view, R.id.tv_association_more, "field 'tv_association_more'", TextView.class);
        viewTvAssociationMore = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_association_more();
            }
        });
        target.rv_association = Utils.findRequiredViewAsType(source, R.id.rv_association, "field 'rv_association'", RecyclerView.class);
        target.mRadioGroupType = Utils.findRequiredViewAsType(source, R.id.radio_group_type, "field 'mRadioGroupType'", RadioGroup.class);

        view = Utils.findRequiredView(source, R.id.tv_youzhi_more, "field 'tv_youzhi_more' and method 'on_youzhi_more'");
        target.tv_youzhi_more = Utils.castView(view, R.id.tv_youzhi_more, "field 'tv_youzhi_more'", TextView.class);
        viewTvYouzhiMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_youzhi_more();
            }
        });
        target.rv_youzhi = Utils.findRequiredViewAsType(source, R.id.rv_youzhi, "field 'rv_youzhi'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_news_more, "field 'tv_news_more' and method 'on_news_more'");
        target.tv_news_more = Utils.castView(view, R.id.tv_news_more, "field 'tv_news_more'", TextView.class);
        viewTvNewsMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_news_more();
            }
        });
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
        target.ll_news_title = Utils.findRequiredViewAsType(source, R.id.ll_news_title, "field 'll_news_title'", LinearLayout.class);

        // tv_wenquan and rl_back have handler methods but no activity fields, so only the listener
        // is attached.
        view = Utils.findRequiredView(source, R.id.tv_wenquan, "method 'on_tv_wenquan_more'");
        viewTvWenquan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_tv_wenquan_more();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'on_rl_back_more'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_rl_back_more();
            }
        });
    }

    @Override
    public void unbind() {
        BangLinkProjectDetailActivity target = this.target;
        // A second unbind fails here instead of clearing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer references views from the layout.
        target.tvTitleCommond = null;
        target.rlGif = null;
        target.rl_top = null;
        target.rl_top_alpha = null;
        target.ns_read = null;
        target.iv_back = null;
        target.iv_back_white = null;
        target.tv_right_title = null;
        target.tv_association_more = null;
        target.rv_association = null;
        target.mRadioGroupType = null;
        target.tv_youzhi_more = null;
        target.rv_youzhi = null;
        target.tv_news_more = null;
        target.rv_news = null;
        target.ll_news_title = null;

        // Removes each listener so the views stop holding the anonymous listeners, which reference
        // the activity through target.
        viewTvAssociationMore.setOnClickListener(null);
        viewTvAssociationMore = null;
        viewTvYouzhiMore.setOnClickListener(null);
        viewTvYouzhiMore = null;
        viewTvNewsMore.setOnClickListener(null);
        viewTvNewsMore = null;
        viewTvWenquan.setOnClickListener(null);
        viewTvWenquan = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
    }
}
