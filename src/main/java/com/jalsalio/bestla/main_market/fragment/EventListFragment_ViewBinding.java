/*
 * Binds EventListFragment's annotated view fields to the views in a given root and clears them
 * again. The constructor looks up every field by id through findRequiredViewAsType, which includes
 * the quoted field name in its error if a view is missing or has the wrong type. unbind nulls the
 * same fields and the stored target.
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

public class EventListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbind; null means the bindings were already cleared.
     */
    private EventListFragment target;
    /**
     * Each id must exist in source with the declared type, for example market_filter_view as a
     * MarketFilterView.
     */
    public EventListFragment_ViewBinding(EventListFragment target, View source) {
        this.target = target;
        target.ivRefresh = Utils.findRequiredViewAsType(source,R.id.ivRefresh,"field 'ivRefresh'", ImageView.class);
        target.gif1 = Utils.findRequiredViewAsType(source,R.id.gif1,"field 'gif1'", GifImageView.class);
        target.ivPulltorefreshIcon = Utils.findRequiredViewAsType(source,R.id.iv_pulltorefresh_icon,"field 'ivPulltorefreshIcon'", ImageView.class);
        target.ivCommentEmpty = Utils.findRequiredViewAsType(source,R.id.iv_comment_empty,"field 'ivCommentEmpty'", ImageView.class);
        target.ivErrorImage = Utils.findRequiredViewAsType(source,R.id.iv_error_image,"field 'ivErrorImage'", ImageView.class);
        target.ivSearchImage = Utils.findRequiredViewAsType(source,R.id.iv_search_image,"field 'ivSearchImage'", ImageView.class);
        target.ivZixunZuixinImageGif = Utils.findRequiredViewAsType(source,R.id.iv_zixun_zuixin_image_gif,"field 'ivZixunZuixinImageGif'", GifImageView.class);
        target.rlImage = Utils.findRequiredViewAsType(source,R.id.rl_image,"field 'rlImage'", RelativeLayout.class);
        target.noDataSms = Utils.findRequiredViewAsType(source,R.id.no_data_sms,"field 'noDataSms'", TextView.class);
        target.tvReloadError = Utils.findRequiredViewAsType(source,R.id.tv_reload_error,"field 'tvReloadError'", TextView.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source,R.id.swipe_target,"field 'swipeTarget'", FrameLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source,R.id.progressbar,"field 'progressbar'", ProgressBar.class);
        target.ivSuccess = Utils.findRequiredViewAsType(source,R.id.ivSuccess,"field 'ivSuccess'", ImageView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source,R.id.tvLoadMore,"field 'tvLoadMore'", TextView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source,R.id.market_filter_view,"field 'mMarketFilterView'", MarketFilterView.class);
    }
    @Override
    public void unbind() {
        EventListFragment target = this.target;
        // A second unbind throws, because the target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls every field the constructor set, so the fragment holds no views once unbound.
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
