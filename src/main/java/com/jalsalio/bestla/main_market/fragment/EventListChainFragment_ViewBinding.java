/*
 * Connects the fragment's view fields to the views in a layout. The constructor finds each of the
 * fifteen views by id in the given root and assigns it to the matching field of the fragment.
 * unbind sets those fifteen fields back to null and drops the fragment reference. A second call to
 * unbind is rejected.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

import pl.droidsonroids.gif.GifImageView;

public class EventListChainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; null means unbind has already run.
     */
    private EventListChainFragment target;

    public EventListChainFragment_ViewBinding(EventListChainFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from source or the view is not of the
        // requested class. The quoted field name identifies the field in that failure.
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
        target.gif1 = Utils.findRequiredViewAsType(source, R.id.gif1, "field 'gif1'", GifImageView.class);
        target.ivPulltorefreshIcon = Utils.findRequiredViewAsType(source, R.id.iv_pulltorefresh_icon, "field 'ivPulltorefreshIcon'", ImageView.class);
        target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
        target.ivErrorImage = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'ivErrorImage'", ImageView.class);
        target.ivSearchImage = Utils.findRequiredViewAsType(source, R.id.iv_search_image, "field 'ivSearchImage'", ImageView.class);
        target.ivZixunZuixinImageGif = Utils.findRequiredViewAsType(source, R.id.iv_zixun_zuixin_image_gif, "field 'ivZixunZuixinImageGif'", GifImageView.class);
        target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
        target.noDataSms = Utils.findRequiredViewAsType(source, R.id.no_data_sms, "field 'noDataSms'", TextView.class);
        target.tvReloadError = Utils.findRequiredViewAsType(source, R.id.tv_reload_error, "field 'tvReloadError'", TextView.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", FrameLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    }

    @Override
    public void unbind() {
        // The reference is cleared before the fields are reset, so a repeated unbind meets the
        // null check and throws instead of resetting again.
        EventListChainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind every bound field is null, so fragment code that runs later must not touch
        // these views.
        target.ivRefresh = null;
        target.gif1 = null;
        target.ivPulltorefreshIcon = null;
        target.ivCommentEmpty = null;
        target.ivErrorImage = null;
        target.ivSearchImage = null;
        target.ivZixunZuixinImageGif = null;
        target.rlImage = null;
        target.noDataSms = null;
        target.tvReloadError = null;
        target.swipeTarget = null;
        target.progressbar = null;
        target.ivSuccess = null;
        target.tvLoadMore = null;
        target.mMarketFilterView = null;
    }
}
