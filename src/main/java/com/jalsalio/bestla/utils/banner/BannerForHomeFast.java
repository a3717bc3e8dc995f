/*
 * Turns news item beans into looping banner pages, one per bean. setData copies the beans, and the
 * inherited start() calls createPage for every page, copies included, to build a vertical
 * title-and-summary view. A tap on a page goes first to the base OnBannerListener through
 * super.onPageClick; then the bean for that item reaches the IPushViewPointListener.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.bean.NewsMoringItemBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * Morning-news banner of the market home: each page shows one news item's title and summary; a
 * tap hands the item to the IPushViewPointListener.
 */
public class BannerForHomeFast extends LoopBanner<BannerForHomeFast> {

    /**
     * Own copy of the caller's list; changes take effect when start() builds the pages again.
     */
    private final List<NewsMoringItemBeen> data = new ArrayList<>();
    /**
     * Optional; checked for null at each tap.
     */
    private IPushViewPointListener pushViewPointListener;

    public BannerForHomeFast(Context context) {
        super(context);
    }

    public BannerForHomeFast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerForHomeFast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerForHomeFast setData(List<NewsMoringItemBeen> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        return this;
    }

    public BannerForHomeFast setIPushViewPointListener(IPushViewPointListener listener) {
        this.pushViewPointListener = listener;
        return this;
    }

    @Override
    protected int getRealCount() {
        return data.size();
    }

    @Override
    protected View createPage(int realIndex) {
        NewsMoringItemBeen bean = data.get(realIndex);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(bean.getTitle());
        tvTitle.setTextSize(15);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // The title is kept to one line and cut with an ellipsis at the end; the summary below
        // allows two lines.
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        TextView tvContent = new TextView(context);
        tvContent.setText(bean.getDescription());
        tvContent.setTextSize(13);
        tvContent.setMaxLines(2);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        page.addView(tvTitle);
        page.addView(tvContent);
        return page;
    }

    @Override
    protected void onPageClick(int realIndex) {
        super.onPageClick(realIndex);
        // realIndex comes from the base class mapping, so a tap on a copy page reports the same
        // bean as its real page.
        if (pushViewPointListener != null) {
            pushViewPointListener.clickToPushViewPoint(data.get(realIndex));
        }
    }

    /**
     * Tap on a page; receives that page's news item.
     */
    public interface IPushViewPointListener {
        void clickToPushViewPoint(NewsMoringItemBeen bean);
    }
}
